/*
 * Checks the agent's PIN with the server, or accepts an enrolled fingerprint, then opens the home
 * screen. onCreate picks one of two layouts and binds edtPin, ilPin and the buttons from whichever
 * it inflated, so cekPin works on both. cekPin checks for six digits, sends them once to /cek-pin
 * and acts on the status and error code. masuk records the unlock, tetapMasuk waits for the
 * messaging token, and home then starts MainActivity, possibly with LiveChat on top.
 */
package com.lorsator.android.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.CekPin2Binding;
import com.lorsator.android.databinding.CekPinBinding;
import com.lorsator.android.databinding.PopupFingerprintBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.model.cek_pin.CekPinBody;
import com.lorsator.android.model.cek_pin.CekPinResponse;
import com.lorsator.android.network.RequestObservableAPI;

import retrofit2.Call;

/**
 * The PIN gate, after logging in and whenever the PIN is more than 30 minutes old (SplashScreen).
 * The server checks the PIN; once it is right the PIN is kept (MainApplication.setPin), "lastPin"
 * is set to now, the agent stays signed in ("login") and the home screen opens with the push
 * extras SplashScreen passed on.
 */
public class CekPin extends BaseActivity {

    /**
     * Bound in onCreate from whichever layout was inflated; cekPin reads the PIN and shows errors
     * through these.
     */
    private TextInputEditText edtPin;
    private TextInputLayout ilPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        AppCompatButton btnMasuk;
        TextView btnLupaPin;
        // A PIN entered on this device before means the app locked itself again: cek_pin_2 greets
        // the owner and offers the fingerprint. Right after logging in, cek_pin asks for the PIN.
        if (MainApplication.getFromCache("lastPin") != null) {
            CekPin2Binding binding = DataBindingUtil.setContentView(this, R.layout.cek_pin_2);
            String nama = MainApplication.getFromCache("namapemilik");
            // Greets by the kept owner name, or a plain "Halo" when none is kept.
            binding.tvNama.setText(nama != null ? "Halo, " + nama : "Halo");
            FingerprintManager fingerprintManager = fingerprintManager();
            // Shown and wired only when fingerprintManager returns a reader; otherwise the button
            // keeps the layout's setting.
            if (fingerprintManager != null) {
                binding.btnFingerprint.setVisibility(View.VISIBLE);
                binding.btnFingerprint.setOnClickListener(v -> sidikJari(fingerprintManager));
            }
            edtPin = binding.edtPin;
            ilPin = binding.ilPin;
            btnMasuk = binding.btnMasuk;
            btnLupaPin = binding.btnLupaPin;
        } else {
            CekPinBinding binding = DataBindingUtil.setContentView(this, R.layout.cek_pin);
            edtPin = binding.edtPin;
            ilPin = binding.ilPin;
            btnMasuk = binding.btnMasuk;
            btnLupaPin = binding.btnLupaPin;
        }

        btnMasuk.setOnClickListener(v -> cekPin());
        // ResetPin opens on top of this screen, which stays in the back stack.
        btnLupaPin.setOnClickListener(v -> startActivity(new Intent(this, ResetPin.class)));
    }

    private void cekPin() {
        // getText can be null; that is treated as an empty PIN.
        String pin = edtPin.getText() != null ? edtPin.getText().toString() : "";
        // Exactly six ASCII digits: "123456" passes, while "12345" or "12a456" stop here and send
        // no request.
        if (!pin.matches("\\d{6}")) {
            ilPin.setError("PIN terdiri dari 6 angka");
            return;
        }
        // Clears the error left by an earlier try before the new request.
        ilPin.setError(null);
        // The Context form: a progress dialog shows while it runs, refresh is true and nothing is
        // stored. setRetryTime(0) below means a network failure is not resent.
        new RequestObservableAPI<CekPinResponse>(this, CekPinResponse.class, true) {
            @Override
            public void onResult(CekPinResponse response) {
                // Status is compared ignoring case, so "OK" also unlocks.
                if (response.getStatus().toLowerCase().equals("ok")) {
                    masuk(pin);
                } else if (response.getErrorCode() == 207) {
                    // Wrong PIN: the message stays under the emptied field for another try.
                    edtPin.setText("");
                    ilPin.setError(response.getDescription());
                } else if (!isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CekPin.this);
                    builder.setTitle("Peringatan!");
                    builder.setMessage(response.getDescription());
                    builder.setPositiveButton("OK", (dialog, which) -> {
                        // 401 clears the preferences and restarts at SplashScreen on a new task,
                        // 206 closes every activity of this task, and any other code only closes
                        // the dialog.
                        if (response.getErrorCode() == 401) {
                            Prefs.clear();
                            startActivity(new Intent(CekPin.this, SplashScreen.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        } else if (response.getErrorCode() == 206) {
                            finishAffinity();
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                }
            }

            @Override
            public Call<CekPinResponse> createCall() {
                // The PIN travels in CekPinBody with the headers from HeadersUtil; the URL prefix
                // is read from MainApplication on each call.
                return api.cekPin(MainApplication.getUrlPrefix(CekPin.this) + "/cek-pin", HeadersUtil.getInstance(CekPin.this).getHeaders(), new CekPinBody(pin));
            }
        }.setRetryTime(0);
    }

    /**
     * Opens the home screen on a new task. pin is null after a fingerprint, which unlocks the app
     * without a PIN: a transaction asks for its PIN anyway (AskPinHelper).
     */
    private void masuk(String pin) {
        // Only a server-checked PIN replaces the kept one.
        if (pin != null) MainApplication.setPin(pin);
        // Milliseconds since the epoch as a string, the value SplashScreen measures the PIN age
        // from.
        MainApplication.putToCache("lastPin", String.valueOf(System.currentTimeMillis()), true);
        tetapMasuk(this::home);
    }

    /**
     * Keeps the agent signed in ("login"), as after the profile (Alamat): home opens once the
     * messaging token is cached, with "update_firebase" at "0" so that MainActivity sends it to the
     * server. Also after a new PIN (ResetPin, VerifikasiResetPin).
     */
    static void tetapMasuk(Runnable home) {
        // Stored at once; everything else waits for the token.
        MainApplication.putToCache("login", "1", true);
        // home runs only from the success listener, after both keys below are written, so
        // MainActivity finds the token cached.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            MainApplication.putToCache("update_firebase", "0", true);
            MainApplication.putToCache("token", token, true);
            home.run();
        });
    }

    private void home() {
        // NEW_TASK with CLEAR_TASK removes this screen and everything beneath it, so back does not
        // return to the PIN gate.
        Intent main = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle extras = getIntent().getExtras();
        // extras come from the intent that started this screen; a "notif" of "chat" selects the
        // two-screen start.
        if (extras != null && "chat".equals(extras.getString("notif"))) {
            // As SplashScreen does for a chat push while the PIN is fresh: the chat opens, here
            // over the home screen.
            startActivities(new Intent[]{main, new Intent(this, LiveChat.class).putExtras(extras)});
        } else {
            // Any other extras are handed to MainActivity unchanged.
            if (extras != null) main.putExtras(extras);
            startActivity(main);
        }
    }

    /** The reader, when there is one with a finger enrolled and the permission is granted. */
    @SuppressWarnings("deprecation")
    private FingerprintManager fingerprintManager() {
        // FingerprintManager exists from API 23 (M); below that, or without USE_FINGERPRINT
        // granted, no reader is offered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        FingerprintManager manager = getSystemService(FingerprintManager.class);
        // All three must hold: the service is present, the hardware is detected and at least one
        // finger is enrolled.
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints() ? manager : null;
    }

    @SuppressWarnings("deprecation")
    private void sidikJari(FingerprintManager manager) {
        Dialog dialog = new Dialog(this);
        // No title bar; the popup layout supplies all the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupFingerprintBinding popup = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popup_fingerprint, null, false);
        dialog.setContentView(popup.getRoot());

        // Closing the popup stops the reader.
        CancellationSignal cancel = new CancellationSignal();
        dialog.setOnDismissListener(d -> cancel.cancel());
        // btnBatal dismisses the dialog, which through the listener above also cancels the scan.
        popup.btnBatal.setOnClickListener(v -> dialog.dismiss());

        // No CryptoObject, flags 0, and a null handler so callbacks arrive on the main looper; the
        // scan runs until success, an error or cancel.
        manager.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                dialog.dismiss();
                masuk(null);
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match: the reader keeps listening and only the status
                // text changes.
                popup.tvStatus.setText("Sidik jari tidak dikenali, coba lagi");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancelling also reports an error; the check keeps that from overwriting the text
                // once the popup has closed.
                if (!cancel.isCanceled()) popup.tvStatus.setText(errString);
            }
        }, null);
        // authenticate is already running when the dialog is shown; on a finishing screen the
        // dialog itself is skipped.
        if (!isFinishing()) dialog.show();
    }
}
