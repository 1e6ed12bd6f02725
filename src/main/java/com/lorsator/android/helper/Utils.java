/*
 * Static helpers for date text, month names, the device ID, random numbers, connectivity and
 * capitalising words. None of them keep state between calls.
 */
package com.lorsator.android.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.lorsator.android.application.MainApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Utils {
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

    public static String dateToStr(Date date) {
        // A new SimpleDateFormat is built for each call, because the class is not thread-safe;
        // Locale.US keeps the digits ASCII whatever the device language.
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
    }

    /** Null when the text is not a date of dateToStr's form. */
    public static Date strToDate(String text) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** month from 1 to 12: "Jan", "Feb", ... */
    public static String intToMonth(int month) {
        return intToMonthFull(month).substring(0, 3);
    }

    /** month from 1 to 12: "Januari", "Februari", ... */
    public static String intToMonthFull(int month) {
        // Month 1 gives MONTHS[0], "Januari"; 0 or 13 throws ArrayIndexOutOfBoundsException.
        return MONTHS[month - 1];
    }

    public static String getImei(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int randomInteger(int min, int max) {
        // Both ends are inclusive: min 1 and max 6 give nextInt(6), which is 0 to 5, so the result
        // is 1 to 6. A max below min throws, because nextInt needs a positive bound.
        return min + new Random().nextInt(max - min + 1);
    }

    public static boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String capitailizeWord(String text) {
        StringBuilder words = new StringBuilder();
        // Lower-cases first, then splits on single spaces; the empty pieces left by repeated
        // spaces are skipped, so "  bUdI  santoso" becomes "Budi Santoso".
        for (String word : text.toLowerCase().split(" ")) {
            if (word.isEmpty()) continue;
            if (words.length() > 0) words.append(' ');
            words.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return words.toString();
    }
}
