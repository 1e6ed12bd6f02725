/*
 * Saves a Bitmap as an image file through one shared instance, creating the parent folders first;
 * the class keeps no state beyond that instance.
 */
package com.lorsator.android.helper;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    private static final String TAG = "FileUtil";
    private static FileUtil instance;

    private FileUtil() {
    }

    public static synchronized FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }

        return instance;
    }

    /**
     * Writes bitmap to target, as PNG when the name ends with ".png" and as JPEG otherwise (the
     * shared receipts are ".jpg"). The target is returned even when writing fails, because
     * callers pass it straight on; the failure is logged.
     */
    public File storeBitmap(Bitmap bitmap, File target) {
        File parent = target.getParentFile();
        // If the folders cannot be made, writing still goes ahead; the FileOutputStream then fails
        // and that failure is logged below.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Log.e(TAG, "storeBitmap: cannot create " + parent);
        }

        // Case is ignored, so "A.PNG" is written as PNG too.
        boolean png = target.getName().toLowerCase().endsWith(".png");
        try (FileOutputStream out = new FileOutputStream(target)) {
            // Quality 90 applies to JPEG only; PNG is lossless and ignores it.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "storeBitmap: " + target, e);
        }

        return target;
    }
}
