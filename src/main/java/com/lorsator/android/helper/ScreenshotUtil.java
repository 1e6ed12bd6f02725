/*
 * Captures a view, or an activity's whole window, into a new bitmap by drawing it onto a Canvas. A
 * single lazily created instance is handed out. It holds no state, so callers share nothing
 * through it.
 */
package com.lorsator.android.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class ScreenshotUtil {
    private static final String TAG = "ScreenshotUtil";
    private static ScreenshotUtil instance;

    private ScreenshotUtil() {
    }

    /**
     * synchronized so that two first callers cannot each create an instance.
     */
    public static synchronized ScreenshotUtil getInstance() {
        if (instance == null) {
            instance = new ScreenshotUtil();
        }

        return instance;
    }

    /** Draws the whole window of activity; null when it cannot be captured. */
    public Bitmap takeScreenshotForScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) return null;
        return takeScreenshotForView(activity.getWindow().getDecorView().getRootView());
    }

    /** Draws view into a new bitmap; null when it is not laid out yet or memory runs out. */
    public Bitmap takeScreenshotForView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;

        try {
            // ARGB_8888 takes four bytes a pixel, so a 1080 by 2400 window needs about 10.4 MB,
            // which is why OutOfMemoryError is caught.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A white base keeps transparent areas, such as rounded card corners, from turning
            // black when the bitmap is saved as JPEG.
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            Log.e(TAG, "takeScreenshotForView: ", e);
            return null;
        }
    }
}
