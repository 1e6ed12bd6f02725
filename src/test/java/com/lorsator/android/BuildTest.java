package com.lorsator.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's own output under Robolectric: aapt's resource apk and R ids, and the manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildTest {
    @Test
    public void resourcesAndManifestLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.app_name), context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }
}
