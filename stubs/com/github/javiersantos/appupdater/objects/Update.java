// Stand-in for javiersantos' AppUpdater Update (not served by any registry here): the update an update check found,
// with the address to download it from.
package com.github.javiersantos.appupdater.objects;

import java.net.URL;

/**
 * Carries only the download URL, where AppUpdater's Update also holds the version and release
 * notes.
 */
public class Update {
    private final URL urlToDownload;

    public Update(URL urlToDownload) {
        this.urlToDownload = urlToDownload;
    }

    public URL getUrlToDownload() {
        return urlToDownload;
    }
}
