/*
 * Runs the app inside Robolectric the way Android would. The constructor clears process-wide state
 * and starts the backend, and launch starts the LAUNCHER activity. runUntil steps the main looper,
 * moves the clock on, handles one requested start per step and delivers recorded pushes. A stack
 * of the activities below the current one lets a finished activity hand its result back to the one
 * beneath. Starts inside the app's own package are run; sign-in, Bluetooth and contact-pick
 * intents are answered by Phone; any other intent is kept in elsewhere. describe, texts and tap
 * read and act on the visible view tree.
 */
package com.lorsator.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.HeadersUtil;

import backend.Push;
import backend.StandInBackend;

/**
 * Runs the app as its host would: the stand-in backend on this machine, the phone's part (Phone),
 * the manifest's LAUNCHER activity, and each activity the app starts after it.
 */
public class Host {
    /**
     * Public so that callers can read its URL, its served requests and its agents' pushes.
     */
    public final StandInBackend backend;
    /**
     * The activity on top. Every start and every return to an activity below replaces it.
     */
    public Activity current;
    /** The intents the app started for other apps (a share's chooser, ...), oldest first. */
    public final List<Intent> elsewhere = new ArrayList<>();
    /**
     * Controller of current; its lifecycle calls move the top activity through pause, stop and
     * destroy.
     */
    private ActivityController<? extends Activity> controller;
    /** The activities below the current one; each with the intent and request code it started the one above with. */
    private final Deque<Below> below = new ArrayDeque<>();
    /**
     * deliverPushes rescans every recorded push on each step, so this set makes each push reach
     * the app only once.
     */
    private final Set<Push> delivered = new HashSet<>();
    /** The activities the app started that are not started yet, oldest first, each with its request code. */
    private final Deque<Started> started = new ArrayDeque<>();
    /** Whether the user left the app for the home screen, so its screen is stopped already. */
    private boolean away;

    private record Below(ActivityController<? extends Activity> controller, Intent started, int requestCode) {
    }

    private record Started(Intent intent, int requestCode) {
    }

    public Host() throws Exception {
        // a new process: nothing of an earlier test's session is kept, nor the PIN it entered
        HeadersUtil.clear();
        MainApplication.setPin(null);
        // nor an earlier test's screens, still listening on the app's local broadcasts
        Field localBroadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        localBroadcasts.setAccessible(true);
        localBroadcasts.set(null, null);
        // The backend is started and registered as a URL prefix before any activity launches,
        // because the properties below point the app's URLs at it.
        backend = new StandInBackend("lorsator", BuildConfig.APPLICATION_ID);
        backend.start();
        backend.addSelfAsPrefix();
        System.setProperty("lorsator.main_url", backend.getUrl());
        System.setProperty("lorsator.rekap_tagihan_url", backend.getUrl() + "rekap-tagihan/print");
    }

    /** Launches the LAUNCHER activity as the home screen does. */
    public Activity launch() throws Exception {
        // getLaunchIntentForPackage resolves the manifest's launcher activity, the same one a home
        // screen would open.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        // Needs an explicit intent: only the component's class name picks the activity class.
        // runUntil checks for a component before it calls this method.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the activity that is
        // returned is already resumed.
        controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
        return current;
    }

    /** The user leaves the app for the home screen: its screen is paused and stopped. */
    public void pressHome() {
        // away tells the next start or return not to pause and stop again a screen that has
        // already been paused and stopped here.
        controller.pause().stop();
        away = true;
    }

    /**
     * Lets the app run (main looper and network) until `until` holds for the current activity or
     * the time runs out; starts each activity the app asks for on the way and reports it.
     */
    public Activity runUntil(Predicate<Activity> until, long millis, List<String> screens) throws Exception {
        // A wall-clock deadline: the run lasts millis real milliseconds, whatever the app's own
        // clock says.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // one task at a time: an app that keeps asking the network never lets the looper idle
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                // the app's clock goes on as the real one does, for its delayed tasks
                Thread.sleep(10);
                // For example, a task posted 500 ms ahead falls due after about fifty idle steps.
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            // taken in the order the app started them (startActivities), as Robolectric hands them out newest first
            List<Started> newest = new ArrayList<>();
            // Each start recorded for the application is paired with the next for-result entry of
            // the current activity, which gives its request code. For example, starts A then B
            // come out as B, A and are inserted at the front as A, B.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                newest.add(0, new Started(i, shadowOf(current).getNextStartedActivityForResult().requestCode));
            }
            started.addAll(newest);
            // Only one start is handled per step; the others wait in started for the next steps.
            Started first = started.poll();
            Intent next = first == null ? null : first.intent;
            int requestCode = first == null ? -1 : first.requestCode;
            // These three kinds of intent get an answer from Phone in place of a real activity.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().endsWith(".signin.internal.SignInHubActivity")) {
                Phone.answerGoogleSignIn(current, next);
            } else if (next != null && BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(next.getAction())) {
                Phone.answerBluetoothPrompt(current, next);
            } else if (next != null && Intent.ACTION_PICK.equals(next.getAction())
                    && android.provider.ContactsContract.Contacts.CONTENT_URI.equals(next.getData())) {
                Phone.pickContact(current, next);
            } else if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(BuildConfig.APPLICATION_ID)) {
                // as Android does: the screen on top is paused, the new one starts over it, then the
                // one below is stopped; one that finished or whose task is cleared is destroyed
                ActivityController<? extends Activity> previous = controller;
                // With CLEAR_TASK, every activity below is destroyed and the stack is emptied
                // before the new one starts, so going back afterwards finds nothing.
                boolean clear = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
                // When away, pressHome has already paused and stopped the screen, so both calls
                // are skipped.
                if (!away) previous.pause();
                if (clear) {
                    for (Below b : below) b.controller.destroy();
                    below.clear();
                } else if (!current.isFinishing()) {
                    // An activity that is finishing is not kept below, so going back never returns
                    // to it. The intent and request code are kept for handing back a result later.
                    below.push(new Below(controller, next, requestCode));
                }
                start(next);
                if (!away) previous.stop();
                if (clear || previous.get().isFinishing()) previous.destroy();
                // Starting a screen brings the app to the front again.
                away = false;
                if (screens != null) screens.add(describe(current));
            } else if (next != null) {
                // Other apps' intents are not run; tests can inspect them in elsewhere.
                elsewhere.add(next);
            } else if (current.isFinishing() && !below.isEmpty() && !away) {
                // back to the activity below, with the result it asked for: the finished one is paused,
                // the one below restarted and resumed, then the finished one stopped and destroyed
                Activity finished = current;
                ActivityController<? extends Activity> top = controller;
                Below back = below.pop();
                controller = back.controller;
                current = controller.get();
                top.pause();
                controller.restart();
                // A request code of -1 marks a plain start, which gets no result. Otherwise the
                // finished activity's result code and intent arrive before resume, just as
                // onActivityResult comes before onResume.
                if (back.requestCode >= 0) {
                    shadowOf(current).receiveResult(back.started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
                controller.resume();
                top.stop().destroy();
                if (screens != null) screens.add(describe(current));
            }
            // Pushes are checked after every step, so a push recorded during the run reaches the
            // app on the next pass.
            deliverPushes();
            // The predicate sees the activity as it is after this step's navigation. If it never
            // holds, the activity on top at the deadline is returned.
            if (until.test(current)) return current;
        }
        return current;
    }

    /** The push service: delivers each push the backend recorded for this phone's messaging token. */
    private void deliverPushes() throws Exception {
        // The app's messaging token picks out which recorded pushes belong to this phone.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        for (StandInBackend.Agent agent : backend.agents.values()) {
            for (Push push : agent.pushes) {
                // delivered.add is false for a push that is already in the set, so a push found on
                // every scan is delivered once.
                if (push.token.equals(token) && delivered.add(push)) Phone.deliverPush(push.data);
            }
        }
    }

    /** The activity's name, the texts it shows and the dialog or toast in front of it. */
    public static String describe(Activity activity) {
        // The result reads "Name: [text] [text]", followed by indented lines for a dialog and a
        // toast.
        StringBuilder text = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        for (String t : texts(activity.getWindow().getDecorView())) text.append(" [").append(t).append(']');
        // Only the latest dialog counts, and only while it is still showing. The latest toast is
        // reported however long ago it was shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            text.append("\n  dialog:");
            for (String t : texts(dialog.getWindow().getDecorView())) text.append(" [").append(t).append(']');
        }
        if (ShadowToast.getTextOfLatestToast() != null) text.append("\n  toast: ").append(ShadowToast.getTextOfLatestToast());
        return text.toString();
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so neither it nor its children are
        // listed.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Empty texts are skipped. Order is depth-first, with a parent before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Taps the view showing this text as a user would: its nearest ancestor that takes clicks. */
    public static void tap(View root, String text) {
        // find returns the first visible TextView whose text matches exactly, searching
        // depth-first. For example, a label inside a clickable row makes the row the thing that is
        // tapped.
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        // Thrown when no visible view shows the text or nothing above it takes clicks. The message
        // lists the visible texts so the right one can be found.
        if (view == null) throw new AssertionError("nothing to tap shows " + text + ": " + texts(root));
        // performClick runs the listener at once. Anything the listener posts runs in a later
        // runUntil step.
        view.performClick();
    }

    private static View find(View view, String text) {
        // Invisible subtrees are not searched, so only what a user could see can be tapped.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void stop() {
        // Only the backend is stopped; the activities are left as they are.
        backend.stop();
    }
}
