/*
 * Handles the SMS Retriever broadcast. onReceive checks the action and the status, and extractOtp
 * picks a code out of the message body. A found code is sent through LocalBroadcastManager, so
 * only this app's receivers get it. Timeouts are only logged, other statuses are ignored, and
 * nothing is sent when no code matches.
 */
package com.lorsator.android.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lorsator.android.application.MainApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS delivered by the SMS Retriever API, takes the 6-digit OTP out of it and
 * re-broadcasts it locally as "data_mpn_otp_sms" with extra "otp" for the verification screens.
 */
public class SmsReceiver extends BroadcastReceiver {
    private static final String TAG = "SmsReceiver";
    public static final String ACTION_OTP = "data_mpn_otp_sms";
    public static final String EXTRA_OTP = "otp";

    // A run of exactly six digits, not part of a longer number.
    private static final Pattern OTP_PATTERN = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    public SmsReceiver() {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        // Any other action is dropped here, so the receiver reacts only to SMS Retriever results.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;

        Status status = extras.getParcelable(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;

        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            String otp = extractOtp(message);
            // Only whether a code was found is logged, never the code itself.
            Log.d(TAG, "onReceive: otp " + (otp == null ? "not found" : "found"));
            if (otp != null) {
                Intent local = new Intent(ACTION_OTP);
                local.putExtra(EXTRA_OTP, otp);
                LocalBroadcastManager.getInstance(context).sendBroadcast(local);
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            Log.d(TAG, "onReceive: SMS retriever timed out");
        }
    }

    /**
     * Returns the 6-digit code in message, preferring one that starts with the 2-digit prefix
     * cached for the latest request ("2digit_otp"), or null when there is none.
     */
    private static String extractOtp(String message) {
        if (message == null) return null;
        // Read for each message, so the prefix of the latest request applies; when none is cached
        // it is null, and the first match wins.
        String prefix = MainApplication.getFromCache("2digit_otp");
        String first = null;

        Matcher matcher = OTP_PATTERN.matcher(message);
        // Take prefix "48" and message "ref 123456, OTP 481234": 123456 is kept as first, then
        // 481234 starts with 48 and is returned.
        while (matcher.find()) {
            String code = matcher.group();
            if (prefix != null && code.startsWith(prefix)) return code;
            if (first == null) first = code;
        }

        return first;
    }
}
