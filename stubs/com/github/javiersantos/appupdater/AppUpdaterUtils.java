// Stand-in for javiersantos' AppUpdater AppUpdaterUtils (not served by any registry here): only its UpdateListener,
// which the app implements (ui/activity/AppUpdateListener). The app starts no update check, so nothing here calls it.
package com.github.javiersantos.appupdater;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

/**
 * Holds only the listener; AppUpdater's class also builds and runs the update check.
 */
public class AppUpdaterUtils {
    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }
}
