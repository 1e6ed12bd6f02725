/*
 * Checks MainApplication's static cache. An entry written with a time unit and amount expires
 * after that time, and getUrlPrefix reads the first URL of a cached JSON list, or else falls back
 * to the main URL, without its trailing slash.
 */
package com.lorsator.android.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cache the screens and the network layer share. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void expiringEntriesLiveUntilTheirTime() {
        MainApplication.putToCache("lastBanner", "1", Calendar.MINUTE, 30);
        // A negative amount puts the expiry in the past, so the entry is already gone on the first
        // read.
        MainApplication.putToCache("old", "2", Calendar.SECOND, -1);

        assertEquals("1", MainApplication.getFromCache("lastBanner"));
        assertNull(MainApplication.getFromCache("old"));
        // a later plain write of the same key no longer expires
        MainApplication.putToCache("old", "3");
        assertEquals("3", MainApplication.getFromCache("old"));
    }

    @Test
    public void urlPrefixIsTheFirstCachedOneWithoutSlash() {
        MainApplication.putToCache("urlprefix", "[\"http://a.example/\",\"http://b.example\"]", true);
        assertEquals("http://a.example", MainApplication.getUrlPrefix());
        MainApplication.removeFromCache("urlprefix");
        assertEquals(MainApplication.getMainUrl().replaceAll("/$", ""), MainApplication.getUrlPrefix());
    }
}
