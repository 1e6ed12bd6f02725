// Stand-in for hss01248's StyledDialog (not served by any registry here): the loading dialog the app shows with
// buildLoading(message).show() and closes with dismiss(dialog...) or dismissLoading(activity). The app never hands it
// a context, so init(application) (called by MainApplication) tracks the activity in front, which shows the dialog.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class StyledDialog {
    private static WeakReference<Activity> front = new WeakReference<>(null);
    /** The loading dialogs shown and not yet dismissed, so dismissLoading(activity) can find them. */
    private static final List<Dialog> loadings = new ArrayList<>();

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                front = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                front = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                dismissLoading(activity);
            }
        });
    }

    public static LoadingBuilder buildLoading(CharSequence message) {
        return new LoadingBuilder(message);
    }

    /** Dismisses each dialog given that is showing. */
    public static void dismiss(DialogInterface... dialogs) {
        for (DialogInterface dialog : dialogs) {
            if (dialog instanceof Dialog && ((Dialog) dialog).isShowing()) dialog.dismiss();
            loadings.remove(dialog);
        }
    }

    /** Dismisses the loading dialogs shown over the activity. */
    public static void dismissLoading(Activity activity) {
        for (Dialog dialog : new ArrayList<>(loadings)) {
            if (dialog.getOwnerActivity() == activity) dismiss(dialog);
        }
    }

    public static final class LoadingBuilder {
        private final CharSequence message;
        private boolean cancelable = true;
        private boolean outsideTouchable;

        private LoadingBuilder(CharSequence message) {
            this.message = message;
        }

        /** Whether back cancels the dialog, and whether a touch outside it does. */
        public LoadingBuilder setCancelable(boolean cancelable, boolean outsideTouchable) {
            this.cancelable = cancelable;
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /** Shows the dialog over the activity in front and returns it. */
        public Dialog show() {
            Activity activity = front.get();
            // A plain ProgressDialog takes the place of the library's own styled loading view.
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.setIndeterminate(true);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable && outsideTouchable);
            if (!activity.isFinishing()) {
                dialog.show();
                loadings.add(dialog);
            }
            return dialog;
        }
    }
}
