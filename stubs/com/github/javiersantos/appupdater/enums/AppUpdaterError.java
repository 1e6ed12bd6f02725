// Stand-in for javiersantos' AppUpdater AppUpdaterError (not served by any registry here): why an update check failed.
package com.github.javiersantos.appupdater.enums;

/**
 * One reason only, where AppUpdater's enum names several.
 */
public enum AppUpdaterError {
    NETWORK_NOT_AVAILABLE
}
