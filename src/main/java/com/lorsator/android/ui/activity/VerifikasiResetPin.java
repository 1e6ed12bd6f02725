/*
 * Runs the one-time-code step of a PIN reset. It shows a six-digit code field, fills it from SMS
 * broadcasts when it can, and posts the code together with the new PIN to the server's otp-pin
 * endpoint. In automatic mode a completed code is sent at once. In manual mode the user presses
 * the verify button; this mode is set by a "manual" launch extra or by a resend reply saying so. A
 * 61-second countdown gates resending, and each resend posts a fresh reset-pin request carrying a
 * random two-digit prefix that the local receiver later matches against incoming codes. The manual
 * flag, the resendClicked guard and the view model's resend state are shared by the listeners set
 * up in onCreate, the network callbacks and the receiver.
 */
package com.lorsator.android.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.PopupOtpManualBinding;
import com.lorsator.android.databinding.VerifikasiPinBinding;
import com.lorsator.android.helper.AppSignatureHelper;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.SmsReceiver;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.otp_manual.OtpManualBody;
import com.lorsator.android.model.otp_manual.OtpManualResponse;
import com.lorsator.android.model.reset_pin.ResetPinBody;
import com.lorsator.android.model.reset_pin.ResetPinResponse;
import com.lorsator.android.model.verifikasi_reset_pin.VerifikasiResetPinBody;
import com.lorsator.android.model.verifikasi_reset_pin.VerifikasiResetPinResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.VerifikasiViewModel;

import java.util.Random;

import retrofit2.Call;

public class VerifikasiResetPin extends BaseActivity {

    /**
     * Intent extras captured in onCreate. verifyOtp reads "cek_pin" from it, so the screen must be
     * launched with that extra for verification to build its request body.
     */
    private Bundle bundle;
    private VerifikasiViewModel viewModel;
    private VerifikasiResetPinResponse verifikasiResetPinResponse;
    private VerifikasiPinBinding binding;
    /**
     * While true, the completion listener never sends the code and the verify button does instead.
     * It is only ever set to true, either from the launch extra or from a resend reply whose otp
     * is "manual".
     */
    private boolean manual;
    private AlertDialog dialog;
    /**
     * Local-broadcast receiver that fills in the code. It is registered in onResume and removed in
     * onPause, and it is also removed once it has filled a matching code or verification has
     * succeeded.
     */
    private BroadcastReceiver receiver;
    /**
     * System receiver for SMS Retriever broadcasts. Each resend replaces it with a new instance,
     * and onDestroy releases it.
     */
    private SmsReceiver smsReceiver;
    /**
     * Blocks a second resend request while one is in flight; the reset-pin result callback clears
     * it.
     */
    private boolean resendClicked;
    /**
     * Kept so a resend can restart the SMS Retriever listening window with the same client.
     */
    private SmsRetrieverClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.verifikasi_pin);
        viewModel = new ViewModelProvider(this).get(VerifikasiViewModel.class);
        binding.setViewmodel(viewModel);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        viewModel.setNoHp(MainApplication.getFromCache("no_hp"));
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // The mere presence of the "manual" key switches to manual entry. Its value only picks
            // the channel, and any value other than "wa" or "sms" leaves the channel unset.
            if (bundle.containsKey("manual")) {
                manual = true;
                binding.otpView.setEnabled(true);
                viewModel.setManual(true);
                String jenis = bundle.getString("manual");
                switch (jenis) {
                    case "wa":
                        viewModel.setJenis("wa");
                        break;
                    case "sms":
                        viewModel.setJenis("sms");
                        break;
                }
            }
        }
        // The verify button is shown only in manual mode; in automatic mode the completion
        // listener sends the code.
        if (manual) {
            binding.btnVerifikasi.setVisibility(View.VISIBLE);
        } else {
            binding.btnVerifikasi.setVisibility(View.GONE);
        }

        if (smsReceiver == null) {
            smsReceiver = new SmsReceiver();
        }

        // Filter for the SMS Retriever broadcast, reused by the resend handler when it registers a
        // fresh receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        }else{
            //register broadcast receiver on pre android 13 devices
            registerReceiver(smsReceiver, intentFilter);
        }

        // Opens the SMS Retriever listening window. Success and failure are only logged, so a
        // failure simply leaves the user to type the code.
        client = SmsRetriever.getClient(this);
        client.startSmsRetriever()
                .addOnSuccessListener(aVoid -> Log.d("Sms Retriver", "Sms listener started!"))
                .addOnFailureListener(e -> Log.e("Sms Retriver", "Failed to start sms retriever: ${e.message}"));


        // Accepts a code only while the view model's resend flag is false, which is the span of
        // the countdown after a request. Example: if "2digit_otp" is "07", the code "071234" has
        // six characters and starts with "07", so it fills the field, while "081234" or "07123" is
        // ignored. After accepting one code, the receiver unregisters itself from the local
        // broadcast manager.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!viewModel.isResend()) {
                    String otp = intent.getStringExtra("otp");
                    String otpTerakhir = MainApplication.getFromCache("2digit_otp");
                    // Logs the cached prefix, the received code and whether the first two
                    // characters match. The length check stops substring from failing on codes
                    // shorter than two characters.
                    Log.i("OTP", "run: " + otpTerakhir + " " + otp + " " +
                            (otp != null && otp.length() >= 2
                                    ? otp.substring(0, 2) + " " + otp.substring(0, 2).equals(otpTerakhir)
                                    : "")
                    );
                    if (otp != null && otpTerakhir != null) {
                        if (otp.length() == 6 && otp.substring(0, 2).equals(otpTerakhir)) {
                            // Setting the text fires the text watcher below, which enables the
                            // verify button for six or more characters.
                            binding.otpView.setText(otp);
                            try {
                                LocalBroadcastManager.getInstance(VerifikasiResetPin.this).unregisterReceiver(this);
                            } catch (IllegalArgumentException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            }
        };

        binding.otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The verify button is enabled only when at least six characters are present; for
                // example, five typed digits leave it disabled.
                binding.btnVerifikasi.setEnabled(s.length() >= 6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // First checks that a device identifier can be read. If it cannot, the listener shows a
        // permission hint and restarts at SplashScreen on a cleared task. In manual mode nothing
        // is sent here, because the verify button does the sending.
        binding.otpView.setOtpCompletionListener(otp -> {
            if (Utils.getImei(VerifikasiResetPin.this) == null) {
                Toast.makeText(VerifikasiResetPin.this, "Maaf IMEI Anda tidak terbaca, pastikan Anda telah memberikan izin READ PHONE STATE", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(VerifikasiResetPin.this, SplashScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                if (!manual) {
                    verifyOtp(otp);
                }
            }
        });

        // Manual-mode path: sends whatever the field holds, and the text watcher ensures that is
        // at least six characters whenever the button is enabled.
        binding.btnVerifikasi.setOnClickListener(view -> verifyOtp(binding.otpView.getText().toString()));

        // Runs for 61 seconds with one-second ticks, and each tick publishes the remaining whole
        // seconds to the view model. When it finishes it sets the resend flag to true, which the
        // local receiver reads to stop accepting codes. The same timer instance is restarted after
        // each successful resend.
        CountDownTimer countDownTimer = new CountDownTimer(61 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewModel.setCountdown(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                viewModel.setResend(true);
            }
        };
        countDownTimer.start();

        // Resend handler. It ignores taps while a request is pending, then restarts SMS listening,
        // replaces the system SMS receiver, clears the field and posts a new reset-pin request.
        binding.btnResend.setOnClickListener(v -> {
            if (!resendClicked) {
                resendClicked = true;
                viewModel.setResendLoading(true);

                Log.i("RESEND", "onCreate: CLICKED");

                client.startSmsRetriever()
                        .addOnSuccessListener(aVoid -> Log.d("Sms Retriver", "Sms listener started!"))
                        .addOnFailureListener(e -> Log.e("Sms Retriver", "Failed to start sms retriever: ${e.message}"));

                // Unregisters the old receiver before registering a new one, so the activity never
                // holds two. Any failure to unregister is printed and ignored.
                if (smsReceiver != null) {
                    try {
                        unregisterReceiver(smsReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    smsReceiver = new SmsReceiver();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                    }else{
                        //register broadcast receiver on pre android 13 devices
                        registerReceiver(smsReceiver, intentFilter);
                    }
                }

                // Clearing the field also disables the verify button through the text watcher.
                binding.otpView.setText("");
                ResetPinBody body = new ResetPinBody();
                // The new PIN comes from cache key "pin_baru". Without it the request cannot be
                // built, so the screen shows a short failure toast and closes.
                if (MainApplication.getFromCache("pin_baru") != null) {
                    body.setPin(MainApplication.getFromCache("pin_baru"));
                    AppSignatureHelper appSignatureHelper = new AppSignatureHelper(VerifikasiResetPin.this);
                    // Only the first app signature is sent as the hash; if there is none, the hash
                    // stays unset.
                    if (appSignatureHelper.getAppSignatures().size() > 0) {
                        body.setHash(appSignatureHelper.getAppSignatures().get(0));
                    }
                    // nextInt(99) yields 0 to 98, zero-padded to two characters: 7 becomes "07"
                    // and 42 stays "42". The prefix is cached so the local receiver can match the
                    // next code against it.
                    int random = new Random().nextInt(99);
                    body.setOtp(random < 10 ? "0" + random : String.valueOf(random));
                    MainApplication.putToCache("2digit_otp", body.getOtp());
                    MainApplication.getFromCache("kodereseller");
                    // createCall builds the request to the reset-pin endpoint with the body
                    // prepared above, and onResult handles the reply.
                    new RequestObservableAPI<ResetPinResponse>(VerifikasiResetPin.this, ResetPinResponse.class, true) {
                        @Override
                        public void onResult(ResetPinResponse response) {
                            // Sets resend to true and clears the loading state and the guard
                            // first, so every failure branch leaves the button usable. The success
                            // branches set resend back to false after restarting the countdown.
                            viewModel.setResend(true);
                            resendClicked = false;
                            viewModel.setResendLoading(false);
                            // Status is compared case-insensitively. A result otp of "manual"
                            // means the code must be requested through the popup rather than
                            // arriving by SMS.
                            if (response.getStatus().toLowerCase().equals("ok")) {
                                if (response.getResult().getOtp().toLowerCase().equals("manual")) {
                                    manual = true;
                                    binding.btnVerifikasi.setVisibility(View.VISIBLE);
                                    // Reinstalls the same completion handler. Because manual is
                                    // now true, it only performs the identifier check and never
                                    // sends, leaving sending to the verify button.
                                    binding.otpView.setOtpCompletionListener(otp -> {
                                        if (Utils.getImei(VerifikasiResetPin.this) == null) {
                                            Toast.makeText(VerifikasiResetPin.this, "Maaf IMEI Anda tidak terbaca, pastikan Anda telah memberikan izin READ PHONE STATE", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(VerifikasiResetPin.this, SplashScreen.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        } else {
                                            if (!manual) {
                                                verifyOtp(otp);
                                            }
                                        }
                                    });
                                    binding.otpView.setEnabled(true);

                                    // A popup lets the user choose SMS or the "wa" channel. Each
                                    // choice posts to request-otp-pin with that channel and
                                    // dismisses the popup when the reply arrives.
                                    final Dialog dialog = new Dialog(VerifikasiResetPin.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                    PopupOtpManualBinding bindingPopup = DataBindingUtil.inflate(LayoutInflater.from(VerifikasiResetPin.this), R.layout.popup_otp_manual, null, false);
                                    dialog.setContentView(bindingPopup.getRoot());

                                    bindingPopup.btnSms.setOnClickListener(v1 -> new RequestObservableAPI<OtpManualResponse>(VerifikasiResetPin.this, OtpManualResponse.class, true) {
                                        @Override
                                        public void onResult(OtpManualResponse response) {
                                            dialog.dismiss();
                                            if (response != null) {
                                                // On success the countdown restarts and resend goes
                                                // back to false, so the local receiver accepts codes
                                                // again.
                                                if (response.getStatus().toLowerCase().equals("ok")) {
                                                    Toast toast = Toast.makeText(VerifikasiResetPin.this, response.getDescription(), Toast.LENGTH_SHORT);
                                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                                    toast.show();
                                                    countDownTimer.start();
                                                    viewModel.setResend(false);
                                                } else {
                                                    // Error code 207 is ignored without any message.
                                                    // Other errors show a non-cancellable alert whose OK
                                                    // clears Prefs and restarts at SplashScreen for 401,
                                                    // or closes the task stack for 206. Code 135 adds a
                                                    // second button that only closes the alert.
                                                    if (response.getErrorCode() != 207) {
                                                        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(VerifikasiResetPin.this);
                                                        alertDialog.setTitle("Peringatan!");
                                                        alertDialog.setMessage(response.getDescription());
                                                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                                                            if (response.getErrorCode() == 401) {
                                                                Prefs.clear();
                                                                Intent intent = new Intent(VerifikasiResetPin.this, SplashScreen.class);
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                startActivity(intent);
                                                            }else if(response.getErrorCode() == 206){
                                                                finishAffinity();
                                                            }
                                                        });

                                                        if(response.getErrorCode() == 135){
                                                            alertDialog.setNegativeButton("Tidak", null);
                                                        }
                                                        alertDialog.setCancelable(false);
                                                        // The alert is shown only if the activity is not
                                                        // finishing, because the reply can arrive after the
                                                        // screen has started closing.
                                                        if (!isFinishing()) {
                                                            alertDialog.show();
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public Call<OtpManualResponse> createCall() {
                                            return api.otpManual(MainApplication.getUrlPrefix(VerifikasiResetPin.this) + "/request-otp-pin", HeadersUtil.getInstance(VerifikasiResetPin.this).getHeaders(), new OtpManualBody("sms"));
                                        }
                                    });

                                    bindingPopup.btnWa.setOnClickListener(v12 -> new RequestObservableAPI<OtpManualResponse>(VerifikasiResetPin.this, OtpManualResponse.class, true) {
                                        @Override
                                        public void onResult(OtpManualResponse response) {
                                            dialog.dismiss();
                                            if (response != null) {
                                                if (response.getStatus().toLowerCase().equals("ok")) {
                                                    // Only when the description matches this exact text
                                                    // does it open a chat link to the number cached as
                                                    // "idwacenter", with a prefilled message. Any other
                                                    // success description only shows the toast.
                                                    if (response.getDescription().equals("Silahkan request OTP via WhatsApp.")) {
                                                        String url = "https://wa.me/" + MainApplication.getFromCache("idwacenter") + "?text=" + "OTP";
                                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                                        i.setData(Uri.parse(url));
                                                        startActivity(i);
                                                    }
                                                    Toast toast = Toast.makeText(VerifikasiResetPin.this, response.getDescription(), Toast.LENGTH_SHORT);
                                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                                    toast.show();
                                                    countDownTimer.start();
                                                    viewModel.setResend(false);
                                                } else {
                                                    // Handles errors the same way as the SMS choice: 207
                                                    // is ignored, 401 and 206 are routed on OK, and 135
                                                    // adds a dismiss button.
                                                    if (response.getErrorCode() != 207) {
                                                        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(VerifikasiResetPin.this);
                                                        alertDialog.setTitle("Peringatan!");
                                                        alertDialog.setMessage(response.getDescription());
                                                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                                                            if (response.getErrorCode() == 401) {
                                                                Prefs.clear();
                                                                Intent intent = new Intent(VerifikasiResetPin.this, SplashScreen.class);
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                startActivity(intent);
                                                            }else if(response.getErrorCode() == 206){
                                                                finishAffinity();
                                                            }
                                                        });

                                                        if(response.getErrorCode() == 135){
                                                            alertDialog.setNegativeButton("Tidak", null);
                                                        }
                                                        alertDialog.setCancelable(false);
                                                        if (!isFinishing()) {
                                                            alertDialog.show();
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public Call<OtpManualResponse> createCall() {
                                            return api.otpManual(MainApplication.getUrlPrefix(VerifikasiResetPin.this) + "/request-otp-pin", HeadersUtil.getInstance(VerifikasiResetPin.this).getHeaders(), new OtpManualBody("wa"));
                                        }
                                    });
                                    // The popup is shown only while the activity is not finishing.
                                    // After it is shown, its window gets a transparent background
                                    // and full width. Any exception is printed, so a failed popup
                                    // does not end the callback.
                                    try {
                                        if (!isFinishing()) {
                                            dialog.show();
                                            Window window = dialog.getWindow();
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Automatic delivery: confirms with a toast and restarts the
                                    // countdown so the receiver accepts the coming code.
                                    Toast toast = Toast.makeText(VerifikasiResetPin.this, "SMS OTP telah dikirim ke Nomor Anda", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    countDownTimer.start();
                                    viewModel.setResend(false);
                                }
                            } else {
                                // A reset-pin failure uses the platform AlertDialog and skips the
                                // isFinishing check. OK sends 100 to InfoPersonal, 401 to a Prefs
                                // clear and SplashScreen, and 206 to finishAffinity; other codes
                                // only close the alert.
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(VerifikasiResetPin.this);
                                alertDialog.setTitle("Peringatan!");
                                alertDialog.setMessage(response.getDescription());
                                alertDialog.setPositiveButton("OK", (dialog, which) -> {
                                    if (response.getErrorCode() == 100) {
                                        Intent intent = new Intent(VerifikasiResetPin.this, InfoPersonal.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    } else if (response.getErrorCode() == 401) {
                                        Prefs.clear();
                                        Intent intent = new Intent(VerifikasiResetPin.this, SplashScreen.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }else if(response.getErrorCode() == 206){
                                        finishAffinity();
                                    }
                                });
                                alertDialog.setCancelable(false);
                                alertDialog.show();
                            }
                        }

                        @Override
                        public Call<ResetPinResponse> createCall() {
                            return api.resetPin(MainApplication.getUrlPrefix(VerifikasiResetPin.this) + "/reset-pin", HeadersUtil.getInstance(VerifikasiResetPin.this).getHeaders(), body);
                        }
                    };

                } else {
                    Toast toast = Toast.makeText(VerifikasiResetPin.this, "Gagal", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    finish();
                }
            }
        });

        // Consumes every touch itself. It forwards the event to the OTP view and, 200 ms later,
        // scrolls the scroll view to its bottom.
        binding.otpView.setOnTouchListener((v, event) -> {
            new Handler().postDelayed(() -> binding.nestedScrollView.post(() -> binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)), 200);
            binding.otpView.onTouchEvent(event);
            return true;
        });
    }

    /**
     * Builds the verification body from the "cek_pin" launch extra and the given code, then posts
     * it to the otp-pin endpoint. The request is created with setRetryTime(0).
     */
    private void verifyOtp(String otp) {
        VerifikasiResetPinBody body = new VerifikasiResetPinBody();
        body.setPin(bundle.getString("cek_pin"));
        body.setOtp(otp);
        MainApplication.getFromCache("kodereseller");
        // The stored SMS values otp_sms and otp_sender are removed from Prefs before sending,
        // whatever the outcome.
        Prefs.remove("otp_sms");
        Prefs.remove("otp_sender");
        new RequestObservableAPI<VerifikasiResetPinResponse>(VerifikasiResetPin.this, VerifikasiResetPinResponse.class, true) {
            @Override
            public void onResult(final VerifikasiResetPinResponse response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    try {
                        // Stops autofill once the server has accepted the code; an
                        // IllegalArgumentException from unregistering is printed and ignored.
                        LocalBroadcastManager.getInstance(VerifikasiResetPin.this).unregisterReceiver(receiver);
                    }catch (IllegalArgumentException e){
                        e.printStackTrace();
                    }
                    verifikasiResetPinResponse = response;
                    // The PIN is saved only after the server confirms the code; the agent stays
                    // signed in as after CekPin, and MainActivity is then started on a cleared
                    // task, so back does not return here.
                    MainApplication.setPin(bundle.getString("cek_pin"));
                    Toast toast = Toast.makeText(VerifikasiResetPin.this, response.getResult().getDescription(), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent intent = new Intent(VerifikasiResetPin.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    CekPin.tetapMasuk(() -> startActivity(intent));
                } else {
                    // On failure the alert stays up until OK is pressed. Then 100 closes this
                    // screen, 401 restarts at SplashScreen without clearing Prefs, and 103 or 104
                    // clear the field so the user can retype; other codes only close the alert.
                    AlertDialog.Builder builder = new AlertDialog.Builder(VerifikasiResetPin.this);
                    builder.setTitle("Peringatan!");
                    builder.setMessage(response.getDescription());
                    builder.setPositiveButton("OK", (dialog, i) -> {
                        if (response.getErrorCode() == 100) {
                            finish();
                        }else
                        if(response.getErrorCode() == 401){
                            Intent intent = new Intent(VerifikasiResetPin.this, SplashScreen.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }else
                        if(response.getErrorCode() == 103 || response.getErrorCode() == 104){
                            binding.otpView.setText("");
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                }
            }

            @Override
            public Call<VerifikasiResetPinResponse> createCall() {
                return api.verifikasiResetPin(MainApplication.getUrlPrefix(VerifikasiResetPin.this)+ "/otp-pin", HeadersUtil.getInstance(VerifikasiResetPin.this).getHeaders(), body);
            }
        }.setRetryTime(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens for the app-local action "data_mpn_otp_sms" only while the screen is in the
        // foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("data_mpn_otp_sms"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver may already have been removed by onReceive or verifyOtp; an
        // IllegalArgumentException here is printed and ignored.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the system SMS receiver. Any exception from unregistering is printed and
        // ignored, and the field is then nulled so this cleanup runs only once.
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            smsReceiver = null;
        }
    }
}
