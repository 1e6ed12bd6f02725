/*
 * Takes a six-digit PIN, checks it, and starts the OTP step that sets it. selanjutnya validates
 * and caches the PIN; for a new user it first sends the profile through kirimProfil, which
 * continues into resetPin on success, and otherwise it calls resetPin straight away. resetPin
 * sends the PIN with a two-digit prefix and the app signature hash. The answer either opens the
 * verification screen or, for a manual OTP, a popup where mintaOtp asks for the code by SMS or
 * WhatsApp. Every failure goes through peringatan, whose action depends on the error code and on
 * which request failed.
 */
package com.lorsator.android.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.PopupOtpManualBinding;
import com.lorsator.android.databinding.ResetPinBinding;
import com.lorsator.android.helper.AppSignatureHelper;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.model.otp_manual.OtpManualBody;
import com.lorsator.android.model.otp_manual.OtpManualResponse;
import com.lorsator.android.model.reset_pin.ResetPinBody;
import com.lorsator.android.model.reset_pin.ResetPinResponse;
import com.lorsator.android.model.update_profile.UpdateProfileBody;
import com.lorsator.android.model.update_profile.UpdateProfileResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.ResetPinViewModel;

import java.util.Random;

import retrofit2.Call;

/**
 * Sets a new PIN. The PIN is cached as "pin_baru" and /reset-pin asks the server for an OTP; the
 * code is entered in VerifikasiResetPin, which gets the PIN as "cek_pin". A new user comes from
 * Alamat with the profile ("body", "alamat") that Alamat did not send: it is sent here first.
 */
public class ResetPin extends BaseActivity {

    private ResetPinBinding binding;
    private ResetPinViewModel viewModel;
    /**
     * Read from the extra once in onCreate; it is cleared once the profile is sent, so a later tap
     * goes straight to resetPin.
     */
    private boolean newUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.reset_pin);
        viewModel = new ViewModelProvider(this).get(ResetPinViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        newUser = getIntent().getBooleanExtra("new_user", false);
        viewModel.setSubTitle(newUser
                ? "Buat PIN 6 angka untuk mengamankan transaksi Anda"
                : "Masukkan PIN baru Anda (6 angka), lalu kode OTP yang dikirim ke nomor Anda");

        binding.btnSelanjutnya.setOnClickListener(v -> selanjutnya());
    }

    private void selanjutnya() {
        String pin = viewModel.getPin();
        // The pattern needs exactly six digits: "123456" passes, while "12345", "12a456" and a
        // null PIN are refused.
        if (pin == null || !pin.matches("\\d{6}")) {
            binding.ilPin.setError("PIN terdiri dari 6 angka");
            return;
        }
        // Clears an earlier error once the PIN is valid.
        binding.ilPin.setError(null);
        MainApplication.putToCache("pin_baru", pin);
        if (newUser) {
            kirimProfil(pin);
        } else {
            resetPin(pin);
        }
    }

    /**
     * The profile of a new user, as Alamat would have sent it for an existing one; on success the
     * same values are cached and the user counts as logged in.
     */
    private void kirimProfil(String pin) {
        UpdateProfileBody body = new Gson().fromJson(getIntent().getStringExtra("body"), UpdateProfileBody.class);
        String alamat = getIntent().getStringExtra("alamat");
        new RequestObservableAPI<UpdateProfileResponse>(this, UpdateProfileResponse.class, true) {
            @Override
            public void onResult(UpdateProfileResponse result) {
                // Removed on every answer, ok or not, before the status is checked.
                Prefs.remove("/profile");
                if (result.getStatus().toLowerCase().equals("ok")) {
                    MainApplication.removeFromCache("isAutoRef");
                    MainApplication.putToCache("namapemilik", body.getNamaPemilik(), true);
                    MainApplication.putToCache("nama_konter", body.getNama(), true);
                    MainApplication.putToCache("email", body.getEmail(), true);
                    // The reseller code is kept only when the server returned one.
                    if (result.getResult() != null && result.getResult().getKodereseller() != null)
                        MainApplication.putToCache("kodereseller", result.getResult().getKodereseller(), true);
                    MainApplication.putToCache("alamat", alamat, true);
                    // Runs after the new values are cached and before resetPin builds its request
                    // headers.
                    HeadersUtil.clear();
                    // Nothing more is needed once this completes, so the callback is empty.
                    CekPin.tetapMasuk(() -> { });
                    // Sent once: a second tap must not send the profile again.
                    newUser = false;
                    resetPin(pin);
                } else {
                    peringatan(result.getDescription(), result.getErrorCode(), true);
                }
            }

            @Override
            public Call<UpdateProfileResponse> createCall() {
                return api.updateProfile(MainApplication.getUrlPrefix(ResetPin.this) + "/profile", HeadersUtil.getInstance(ResetPin.this).getHeaders(), body);
            }
        }.setRetryTime(0);
    }

    /** The same request VerifikasiResetPin sends to resend the code. */
    private void resetPin(String pin) {
        ResetPinBody body = new ResetPinBody();
        body.setPin(pin);
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(this);
        // The hash is sent only when a signature was found, and then the first one is used.
        if (appSignatureHelper.getAppSignatures().size() > 0) {
            body.setHash(appSignatureHelper.getAppSignatures().get(0));
        }
        // The SMS is matched against this 2-digit prefix ("00" to "98").
        int random = new Random().nextInt(99);
        // For example, 7 becomes "07" and 42 stays "42", so the prefix always has two characters.
        body.setOtp(random < 10 ? "0" + random : String.valueOf(random));
        // Cached with the same value the request carries; it is written before the request, so it
        // changes even if the request fails.
        MainApplication.putToCache("2digit_otp", body.getOtp());

        new RequestObservableAPI<ResetPinResponse>(this, ResetPinResponse.class, true) {
            @Override
            public void onResult(ResetPinResponse response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The comparison ignores case; a null result or any other value goes straight
                    // to verification.
                    if (response.getResult() != null && "manual".equalsIgnoreCase(response.getResult().getOtp())) {
                        pilihOtpManual(pin);
                    } else {
                        verifikasi(pin, null);
                    }
                } else {
                    peringatan(response.getDescription(), response.getErrorCode(), false);
                }
            }

            @Override
            public Call<ResetPinResponse> createCall() {
                return api.resetPin(MainApplication.getUrlPrefix(ResetPin.this) + "/reset-pin", HeadersUtil.getInstance(ResetPin.this).getHeaders(), body);
            }
        };
    }

    /** The server sends no SMS by itself: the user picks SMS or WhatsApp. */
    private void pilihOtpManual(String pin) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupOtpManualBinding bindingPopup = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_otp_manual, null, false);
        dialog.setContentView(bindingPopup.getRoot());
        bindingPopup.btnSms.setOnClickListener(v -> mintaOtp(dialog, pin, "sms"));
        bindingPopup.btnWa.setOnClickListener(v -> mintaOtp(dialog, pin, "wa"));
        if (!isFinishing()) {
            dialog.show();
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void mintaOtp(Dialog dialog, String pin, String jenis) {
        new RequestObservableAPI<OtpManualResponse>(this, OtpManualResponse.class, true) {
            @Override
            public void onResult(OtpManualResponse response) {
                // The popup closes on every answer, so a failed request leaves only the alert.
                dialog.dismiss();
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The verification screen starts before WhatsApp opens, so returning from
                    // WhatsApp lands on it.
                    verifikasi(pin, jenis);
                    // Only this answer opens WhatsApp, with the centre's number and the text "OTP".
                    if (jenis.equals("wa") && "Silahkan request OTP via WhatsApp.".equals(response.getDescription())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + MainApplication.getFromCache("idwacenter") + "?text=OTP")));
                    }
                } else if (response.getErrorCode() != 207) {
                    peringatan(response.getDescription(), response.getErrorCode(), false);
                }
            }

            @Override
            public Call<OtpManualResponse> createCall() {
                // The user's choice, "sms" or "wa", is the only content of the body.
                return api.otpManual(MainApplication.getUrlPrefix(ResetPin.this) + "/request-otp-pin", HeadersUtil.getInstance(ResetPin.this).getHeaders(), new OtpManualBody(jenis));
            }
        };
    }

    /** manual: "sms" or "wa" when the user asked for the code, so it is typed rather than read. */
    private void verifikasi(String pin, String manual) {
        Intent intent = new Intent(this, VerifikasiResetPin.class).putExtra("cek_pin", pin);
        if (manual != null) intent.putExtra("manual", manual);
        startActivity(intent);
    }

    /**
     * 100 closes this screen when the profile was refused (as Alamat does) and otherwise goes back
     * to InfoPersonal (as VerifikasiResetPin does for /reset-pin); 401 logs out, 206 closes the
     * app; other codes only show the message.
     */
    private void peringatan(String message, int errorCode, boolean profil) {
        // Returns before building anything when the screen is closing, since answers can arrive
        // late.
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Peringatan!");
        builder.setMessage(message);
        builder.setPositiveButton("OK", (dialog, which) -> {
            // For example, 100 from /reset-pin opens InfoPersonal on a cleared task, so Back
            // cannot return to this screen.
            if (errorCode == 100 && profil) {
                finish();
            } else if (errorCode == 100) {
                startActivity(new Intent(this, InfoPersonal.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (errorCode == 401) {
                Prefs.clear();
                startActivity(new Intent(this, SplashScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (errorCode == 206) {
                finishAffinity();
            }
        });
        // Not cancelable, so the code handling always runs through OK.
        builder.setCancelable(false);
        builder.show();
    }
}
