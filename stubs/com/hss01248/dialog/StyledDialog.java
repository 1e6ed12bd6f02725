// Stand-in for hss01248's StyledDialog (not served by any registry here): the loading dialog the app shows with
// buildLoading(message).show() and closes with dismiss(dialog...) or dismissLoading(activity). The app never hands it a
// context, so it shows the dialog over the activity in front, which it learns from the Application's activity
// lifecycle callbacks (registered on first use; before that, from the ActivityThread's list of activities).
package com.hss01248.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StyledDialog {
    private static final String TAG = "StyledDialog";

    private static WeakReference<Activity> front = new WeakReference<>(null);
    private static Application registeredOn;
    /** The loading dialogs shown and not yet dismissed, so dismissLoading(activity) can find them. */
    private static final List<WeakReference<Dialog>> loadings = new ArrayList<>();

    private StyledDialog() {
    }

    /** A loading dialog with the message, to be shown by show(). */
    public static LoadingBuilder buildLoading(CharSequence message) {
        track();
        return new LoadingBuilder(message);
    }

    /** Dismisses each non-null dialog that is showing. */
    public static void dismiss(DialogInterface... dialogs) {
        if (dialogs == null) return;
        for (DialogInterface dialog : dialogs) {
            if (dialog == null) continue;
            if (dialog instanceof Dialog && !((Dialog) dialog).isShowing()) continue;
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // The window may already be gone with its activity.
                Log.w(TAG, "dismiss", e);
            }
        }
    }

    /** Dismisses every loading dialog this class showed over the activity. */
    public static void dismissLoading(Activity activity) {
        for (Iterator<WeakReference<Dialog>> it = loadings.iterator(); it.hasNext(); ) {
            Dialog dialog = it.next().get();
            if (dialog == null) {
                it.remove();
            } else if (ownerOf(dialog) == activity) {
                it.remove();
                dismiss(dialog);
            }
        }
    }

    public static final class LoadingBuilder {
        private final CharSequence message;
        private boolean cancelable = true;
        private boolean outsideTouchable = false;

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
            Activity activity = frontActivity();
            Context context = activity != null ? activity : registeredOn;
            if (context == null) throw new IllegalStateException("StyledDialog: no activity to show the dialog over");
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setIndeterminate(true);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable && outsideTouchable);
            if (activity == null || !activity.isFinishing()) {
                try {
                    dialog.show();
                    for (Iterator<WeakReference<Dialog>> it = loadings.iterator(); it.hasNext(); ) {
                        Dialog old = it.next().get();
                        if (old == null || !old.isShowing()) it.remove();
                    }
                    loadings.add(new WeakReference<>(dialog));
                } catch (WindowManager.BadTokenException e) {
                    // No window to attach to (no activity in front): the dialog stays unshown.
                    Log.w(TAG, "show", e);
                }
            }
            return dialog;
        }
    }

    private static Activity ownerOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static Activity frontActivity() {
        Activity activity = front.get();
        if (live(activity)) return activity;
        activity = fromActivityThread();
        if (activity != null) front = new WeakReference<>(activity);
        return activity;
    }

    /** An activity that can show a dialog: not finishing, and of the application running now. */
    private static boolean live(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && (registeredOn == null || activity.getApplication() == registeredOn);
    }

    /**
     * Registers the lifecycle callbacks that keep track of the activity in front, once per application (a process has
     * one; a test run under Robolectric has one per test).
     */
    private static void track() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application == null || application == registeredOn) return;
            front = new WeakReference<>(null);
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
                    // A dialog left open would leak the activity's window.
                    dismissLoading(activity);
                    if (front.get() == activity) front = new WeakReference<>(null);
                }
            });
            registeredOn = application;
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "no application to track activities on", e);
        }
    }

    /** The resumed activity in ActivityThread's records (or any live one), for before the callbacks knew any. */
    private static Activity fromActivityThread() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            if (thread == null) return null;
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) activitiesField.get(thread);
            if (records == null) return null;
            Activity anyLive = null;
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (!live(activity)) continue;
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) return activity;
                anyLive = activity;
            }
            return anyLive;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
