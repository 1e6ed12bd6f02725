/*
 * Produces the app-signature codes for the SMS Retriever flow. getAppSignatures reads this
 * package's signing certificates from PackageManager and passes each one, together with the
 * package name, to hash. hash digests "package certificate" with SHA-256, keeps the first 9 bytes
 * and Base64-encodes them into an 11-character code. A certificate that cannot be hashed is
 * skipped, and a failed package lookup is logged and returns an empty list.
 */
package com.lorsator.android.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the 11-character app hash the SMS Retriever API expects at the end of the OTP SMS.
 * The server puts this hash in the message, otherwise Play services does not deliver it.
 */
public class AppSignatureHelper extends ContextWrapper {
    private static final String TAG = AppSignatureHelper.class.getSimpleName();
    private static final String HASH_TYPE = "SHA-256";
    /**
     * 9 bytes are 72 bits, which Base64 writes as exactly 12 characters with no padding; of these,
     * NUM_BASE64_CHAR keeps the first 11.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHelper(Context context) {
        super(context);
    }

    /** One hash per signing certificate of this package; empty when none can be read. */
    @SuppressWarnings("deprecation")
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appCodes = new ArrayList<>();

        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            Signature[] signatures;
            // From API 28 the certificates come from signingInfo; getApkContentsSigners gives the
            // signers of the installed APK, not the rotation history.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }

            if (signatures != null) {
                for (Signature signature : signatures) {
                    // toCharsString gives the certificate as hex text, and it is that text, not
                    // the raw bytes, that is hashed.
                    String hash = hash(packageName, signature.toCharsString());
                    if (hash != null) {
                        appCodes.add(hash);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unable to find package to obtain hash.", e);
        }

        return appCodes;
    }

    private static String hash(String packageName, String signature) {
        // The single space between name and certificate is part of the hashed input; changing it
        // changes every code.
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);

            // NO_WRAP keeps a trailing newline out of the string, so the substring cuts only code
            // characters.
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);

            Log.d(TAG, String.format("pkg: %s -- hash: %s", packageName, base64Hash));
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e);
        }

        // Reached only when SHA-256 is unavailable; the caller then skips this certificate.
        return null;
    }
}
