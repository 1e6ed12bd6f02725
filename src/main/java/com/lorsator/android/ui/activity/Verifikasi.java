/*
 * Runs the OTP step of login for the phone number cached under "no_hp" and then chooses the next
 * screen. A code arrives either automatically, through SMS Retriever and a local broadcast
 * carrying an "otp" extra, or by the user typing it; either way verifyOtp posts it to
 * "/otp-login". If verification succeeds, verifyOtp caches profile fields and calls route. The
 * resend button posts to "/login" again with a new two-digit prefix that incoming codes must start
 * with. The server can answer that OTP is "manual", which switches the screen into manual mode and
 * offers SMS or WA delivery through "/request-otp-login". The manual flag, the viewModel's resend
 * flag and the cached "2digit_otp" value tie these paths together.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.PopupOtpManualBinding;
import com.lorsator.android.databinding.VerifikasiBinding;
import com.lorsator.android.helper.AppSignatureHelper;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.SmsReceiver;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.login.LoginBody;
import com.lorsator.android.model.login.LoginResponse;
import com.lorsator.android.model.otp_manual.OtpManualBody;
import com.lorsator.android.model.otp_manual.OtpManualResponse;
import com.lorsator.android.model.verifikasi.VerifikasiBody;
import com.lorsator.android.model.verifikasi.VerifikasiResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.VerifikasiViewModel;

import dmax.dialog.SpotsDialog;

import java.security.SecureRandom;
import java.util.Random;

import retrofit2.Call;

/**
 * Activity with two entry modes: the manual field decides whether a completed code is verified at
 * once or waits for a press of btnVerifikasi.
 */
public class Verifikasi extends BaseActivity {

    private VerifikasiBinding binding;
    private VerifikasiViewModel viewModel;
    /**
     * Local-broadcast receiver for action "data_mpn_otp_sms". It is registered in onResume and
     * removed in onPause, after it accepts a matching code, or after a successful verification.
     */
    private BroadcastReceiver receiver;
    /**
     * False means automatic mode, where a completed code is verified immediately. A "manual"
     * intent extra or a resend reply whose otp is "manual" sets it to true, and nothing in this
     * class sets it back to false.
     */
    private boolean manual = false;
    private Dialog loading;
    /**
     * Assigned only on a successful verifyOtp reply and read by route, so route must run after
     * that assignment.
     */
    private VerifikasiResponse verifikasiResponse;
    private AlertDialog dialog;
    /**
     * True from a resend tap until the login reply arrives, so further taps in between send no
     * second request.
     */
    private boolean resendClicked;
    /**
     * Context-registered receiver for SMS Retriever broadcasts. It is replaced on every resend,
     * and onDestroy unregisters it and sets it to null.
     */
    private SmsReceiver smsReceiver;
    /**
     * Kept so that resend can restart listening with the same client.
     */
    private SmsRetrieverClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.verifikasi);
        viewModel = new ViewModelProvider(this).get(VerifikasiViewModel.class);
        binding.setViewmodel(viewModel);
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        Bundle bundle = getIntent().getExtras();
        // Any "manual" extra switches to manual mode. The values "wa" and "sms" also set the
        // viewModel's jenis; any other value leaves jenis unchanged.
        if (bundle != null && bundle.containsKey("manual")) {
            manual = true;
            binding.otpView.setEnabled(true);
            viewModel.setManual(true);
            switch (bundle.getString("manual")) {
                case "wa":
                    viewModel.setJenis("wa");
                    break;
                case "sms":
                    viewModel.setJenis("sms");
                    break;
            }
        }
        // The verify button is shown only in manual mode; in automatic mode the completion
        // listener sends the code instead.
        if (manual) binding.btnVerifikasi.setVisibility(View.VISIBLE);
        else binding.btnVerifikasi.setVisibility(View.GONE);

        binding.btnUbah.setOnClickListener(v -> {
            finish();
        });

        viewModel.setNoHp(MainApplication.getFromCache("no_hp"));
        if (smsReceiver == null) {
            smsReceiver = new SmsReceiver() ;
        }

        // Registering with SmsRetriever.SEND_PERMISSION means only a sender holding that
        // permission can deliver this action to the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // The overload that takes a receiver-export flag exists from API 33 onward. The receiver
        // is marked exported because the broadcast comes from outside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver,filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        }else {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }

        // Starting the retriever lets Play services pass a matching SMS to smsReceiver. A failure
        // is only logged; typing the code by hand still works.
        client = SmsRetriever.getClient(this);
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(aVoid -> Log.d("Sms Retriver", "Sms listener started!"))
                .addOnFailureListener(e -> Log.e("Sms Retriver", "Failed to start sms retriever: ${e.message}"));

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Codes are ignored while isResend is true, that is, after the countdown has ended
                // or while a resend reply is being handled.
                if (!viewModel.isResend()) {
                    String otp = intent.getStringExtra("otp");
                    String otpTerakhir = MainApplication.getFromCache("2digit_otp");
                    Log.i("OTP", "run: " + (otp != null && otp.length() >= 2 && otp.substring(0, 2).equals(otpTerakhir)));
                    // A code is accepted only if it has exactly six characters and starts with the
                    // prefix cached by the last resend. For example, prefix "07" accepts "071234"
                    // but not "421234". When no prefix is cached yet, every code is rejected.
                    if (otp != null && otpTerakhir != null && otp.length() == 6 && otp.substring(0, 2).equals(otpTerakhir)) {
                        binding.otpView.setText(otp);
                        try {
                            // The receiver accepts one code per registration and removes itself
                            // after filling the field. Any IllegalArgumentException from
                            // unregistering is printed and ignored.
                            LocalBroadcastManager.getInstance(Verifikasi.this).unregisterReceiver(receiver);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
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
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Enables btnVerifikasi once at least six characters are entered. The button only matters
        // in manual mode, since it is hidden otherwise.
        binding.otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnVerifikasi.setEnabled(s.length() >= 6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Called when the OTP view reports a complete code. If the IMEI cannot be read, the app
        // restarts at SplashScreen with a cleared task; otherwise only automatic mode verifies
        // from here.
        binding.otpView.setOtpCompletionListener(otp -> {
            if (Utils.getImei(Verifikasi.this) == null) {
                Toast.makeText(Verifikasi.this, "Maaf IMEI Anda tidak terbaca, pastikan Anda telah memberikan izin READ PHONE STATE", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(Verifikasi.this, SplashScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                if (!manual) verifyOtp(otp);
            }
        });

        // Manual path: sends whatever text the field holds, and the six-character rule above
        // decides when the button is enabled.
        binding.btnVerifikasi.setOnClickListener(v -> {
            verifyOtp(binding.otpView.getText().toString());
        });
        // A 61-second countdown that ticks once per second. Integer division turns the remaining
        // milliseconds into whole seconds, so 59400 ms shows "59". When it finishes,
        // setResend(true) allows a resend. Every successful resend restarts this same timer
        // object.
        CountDownTimer countDownTimer = new CountDownTimer(61000, 1000) {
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
        // Resend flow: restart SMS listening, replace the system receiver, clear the field, then
        // post a new login request carrying a fresh two-digit prefix.
        binding.btnResend.setOnClickListener(v -> {
            if (!resendClicked) {
                resendClicked = true;
                viewModel.setResendLoading(true);
                Log.i("RESEND", "onCreate: CLICKED");
                // Restarts listening so that the SMS answering this resend can be caught.
                Task<Void> task2 = client.startSmsRetriever();
                task2.addOnSuccessListener(aVoid -> Log.d("Sms Retriver", "Sms listener started!"))
                        .addOnFailureListener(e -> Log.e("Sms Retriver", "Failed to start sms retriever: ${e.message}"));
                // The old receiver is unregistered, and any exception, such as one for a receiver
                // that is already unregistered, is printed and ignored. A new receiver is then
                // registered with the same action, permission and API-level choice as in onCreate.
                if (smsReceiver != null) {
                    try {
                        unregisterReceiver(smsReceiver);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    smsReceiver = new SmsReceiver();
                    IntentFilter filter2 = new IntentFilter();
                    filter2.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        registerReceiver(smsReceiver,filter2,SmsRetriever.SEND_PERMISSION,null,Context.RECEIVER_EXPORTED);
                    }else {
                        registerReceiver(smsReceiver, filter2, SmsRetriever.SEND_PERMISSION, null);
                    }
                }

                // Empties the field so that the new code fills it from the start.
                binding.otpView.setText("");
                RequestObservableAPI api;
                String nohp = MainApplication.getFromCache("no_hp");
                String lokasi = MainApplication.getFromCache("lokasi");
                // The login body reuses the cached phone number, email, location and referrer. A
                // missing referrer is sent as an empty string.
                LoginBody body = new LoginBody();
                body.setNohp(nohp);
                body.setEmail(MainApplication.getFromCache("email"));
                body.setImei(Utils.getImei(this));
                String referrer = MainApplication.getFromCache("referrer");
                body.setReferrer(referrer == null ? "" : referrer);
                body.setLokasi(lokasi);

                // Two-digit prefix used to match the incoming OTP SMS to this request
                Random random = new SecureRandom();
                // nextInt(99) returns 0 to 98. Values below 10 get a leading zero so the prefix
                // always has two characters: 7 becomes "07" and 42 stays "42".
                int r = random.nextInt(99);

                String otp_ = r < 10 ? "0"+r : String.valueOf(r);
                body.setOtp(otp_);
                // Cached so that the local receiver can check the first two digits of the incoming
                // code against this request.
                MainApplication.putToCache("2digit_otp", body.getOtp());
                AppSignatureHelper helper = new AppSignatureHelper(this);
                // When at least one app signature hash exists, the first one is sent. This lets
                // the SMS carry the hash that SMS Retriever uses to deliver it to this app.
                if (helper.getAppSignatures().size() > 0) {
                    body.setHash(helper.getAppSignatures().get(0));
                }

                // JSON of the exact body being sent. After a non-null reply, it is used to build
                // the Prefs key that gets removed.
                String json = new Gson().toJson(body);
                MainApplication.putToCache("no_hp", body.getNohp(), true);

                StyledDialog.dismiss(dialog);

                // Login request: createCall builds the Retrofit call to "/login" with the body
                // above, and onResult handles the reply.
                api = new RequestObservableAPI<LoginResponse>(Verifikasi.this, LoginResponse.class, true, false) {
                    @Override
                    public void onResult(LoginResponse response) {
                        // Any reply, even a null one, ends the resend cycle: the spinner stops and
                        // the tap guard is released. setResend(true) keeps the local receiver
                        // ignoring codes until a success branch sets it back to false.
                        viewModel.setResend(true);
                        resendClicked = false;
                        viewModel.setResendLoading(false);
                        if (response != null) {
                            // On status "ok" (case-insensitive), headers are cleared before the
                            // new authorization is stored.
                            if (response.getStatus().toLowerCase().equals("ok")) {
                                HeadersUtil.clear();
                                MainApplication.setAuth(response.getResult().getAuthorization());
                                // A result otp of "manual" (case-insensitive) turns on manual mode
                                // and shows a channel-choice popup instead of waiting for an
                                // automatic SMS.
                                if (response.getResult().getOtp().toLowerCase().equals("manual")) {
                                    manual = true;
                                    binding.btnVerifikasi.setVisibility(View.VISIBLE);
                                    // Replacement completion listener. Because manual is now true,
                                    // it never calls verifyOtp, so the code is sent through
                                    // btnVerifikasi.
                                    binding.otpView.setOtpCompletionListener(otp -> {
                                        if (Utils.getImei(Verifikasi.this) == null) {
                                            Toast.makeText(Verifikasi.this, "Maaf IMEI Anda tidak terbaca, pastikan Anda telah memberikan izin READ PHONE STATE", Toast.LENGTH_SHORT).show();
                                            startActivity(new Intent(Verifikasi.this, SplashScreen.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        } else {
                                            if (!manual) verifyOtp(otp);
                                        }
                                    });
                                    binding.otpView.setEnabled(true);
                                    // This local dialog and binding hide the fields of the same
                                    // name. Inside the popup handlers, binding means the popup's
                                    // views and dialog means the popup.
                                    Dialog dialog = new Dialog(Verifikasi.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    PopupOtpManualBinding binding = DataBindingUtil.inflate(LayoutInflater.from(Verifikasi.this), R.layout.popup_otp_manual, null, false);
                                    dialog.setContentView(binding.getRoot());
                                    // SMS channel: asks "/request-otp-login" to send an OTP by
                                    // SMS.
                                    binding.btnSms.setOnClickListener(view -> {
                                        new RequestObservableAPI<OtpManualResponse>(Verifikasi.this, OtpManualResponse.class, true) {
                                            @Override
                                            public void onResult(OtpManualResponse response) {
                                                // The popup closes on any reply, including null.
                                                dialog.dismiss();
                                                if (response != null) {
                                                    // On success, a centered toast shows, resend is set
                                                    // back to false so the local receiver accepts codes
                                                    // again, and the 61-second countdown restarts.
                                                    if (response.getStatus().toLowerCase().equals("ok")) {
                                                        Toast toast = Toast.makeText(Verifikasi.this, response.getDescription(), Toast.LENGTH_SHORT);
                                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                                        toast.show();
                                                        viewModel.setResend(false);
                                                        countDownTimer.start();
                                                    } else {
                                                        // Error 207 shows nothing. Any other error shows a
                                                        // non-cancelable alert whose OK clears Prefs and
                                                        // restarts at SplashScreen on 401, or calls
                                                        // finishAffinity on 206. Code 135 also adds a
                                                        // "Tidak" button that only dismisses the alert.
                                                        if (response.getErrorCode() != 207) {
                                                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Verifikasi.this);
                                                            builder.setTitle("Peringatan!");
                                                            builder.setMessage(response.getDescription());
                                                            builder.setPositiveButton("OK", (dialogInterface, i) -> {
                                                                if (response.getErrorCode() == 401) {
                                                                    Prefs.clear();
                                                                    startActivity(new Intent(Verifikasi.this, SplashScreen.class)
                                                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                                } else if (response.getErrorCode() == 206) {
                                                                    finishAffinity();
                                                                }
                                                            });
                                                            if (response.getErrorCode() == 135) {
                                                                builder.setNegativeButton("Tidak", null);
                                                            }
                                                            builder.setCancelable(false);
                                                            // The alert is shown only if this activity is not
                                                            // finishing, so it is never attached to a window
                                                            // that is closing.
                                                            if (!isFinishing()) {
                                                                builder.show();
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public Call<OtpManualResponse> createCall() {
                                                return Verifikasi.this.api.otpManual(MainApplication.getUrlPrefix(Verifikasi.this) + "/request-otp-login", HeadersUtil.getInstance(Verifikasi.this).getHeaders(), new OtpManualBody("sms"));
                                            }
                                        };
                                    });
                                    // WA channel: the same request with "wa" and the same reply
                                    // handling, plus possibly opening a chat link.
                                    binding.btnWa.setOnClickListener(view -> {
                                        new RequestObservableAPI<OtpManualResponse>(Verifikasi.this, OtpManualResponse.class, true) {
                                            @Override
                                            public void onResult(OtpManualResponse response) {
                                                dialog.dismiss();
                                                if (response != null) {
                                                    if (response.getStatus().toLowerCase().equals("ok")) {
                                                        // Only this exact description opens a wa.me chat
                                                        // with the cached "idwacenter" number and the text
                                                        // "OTP". Any other "ok" description just shows the
                                                        // toast and restarts the countdown.
                                                        if (response.getDescription().equals("Silahkan request OTP via WhatsApp.")) {
                                                            String url = "https://wa.me/" + MainApplication.getFromCache("idwacenter") + "?text=OTP";
                                                            Intent i = new Intent(Intent.ACTION_VIEW);
                                                            i.setData(Uri.parse(url));
                                                            startActivity(i);
                                                        }
                                                        Toast toast = Toast.makeText(Verifikasi.this, response.getDescription(), Toast.LENGTH_SHORT);
                                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                                        toast.show();
                                                        viewModel.setResend(false);
                                                        countDownTimer.start();
                                                    } else {
                                                        if (response.getErrorCode() != 207) {
                                                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Verifikasi.this);
                                                            builder.setTitle("Peringatan!");
                                                            builder.setMessage(response.getDescription());
                                                            builder.setPositiveButton("OK", (dialogInterface, i) -> {
                                                                if (response.getErrorCode() == 401) {
                                                                    Prefs.clear();
                                                                    startActivity(new Intent(Verifikasi.this, SplashScreen.class)
                                                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                                } else if (response.getErrorCode() == 206) {
                                                                    finishAffinity();
                                                                }
                                                            });
                                                            if (response.getErrorCode() == 135) {
                                                                builder.setNegativeButton("Tidak", null);
                                                            }
                                                            builder.setCancelable(false);
                                                            if (!isFinishing()) {
                                                                builder.show();
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public Call<OtpManualResponse> createCall() {
                                                return Verifikasi.this.api.otpManual(MainApplication.getUrlPrefix(Verifikasi.this) + "/request-otp-login", HeadersUtil.getInstance(Verifikasi.this).getHeaders(), new OtpManualBody("wa"));
                                            }
                                        };
                                    });
                                    // After the popup closes, the scroll view jumps to the bottom
                                    // 200 ms later; post runs the scroll after any pending layout
                                    // pass.
                                    dialog.setOnDismissListener(d -> {
                                        new Handler().postDelayed(() -> Verifikasi.this.binding.nestedScrollView.post(() -> Verifikasi.this.binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)), 200);
                                    });
                                    // The popup is shown only while the activity is not finishing.
                                    // The window background and size are set right after show. Any
                                    // exception here is printed instead of propagating.
                                    try {
                                        if (!isFinishing()) {
                                            dialog.show();
                                            Window window = dialog.getWindow();
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // SMS path: confirms the send with a centered toast, restarts
                                    // the countdown and sets resend back to false so incoming
                                    // codes are accepted.
                                    Toast toast = Toast.makeText(Verifikasi.this, "SMS OTP telah dikirim ke Nomor Anda", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    countDownTimer.start();
                                    viewModel.setResend(false);
                                }
                            } else {
                                // Non-"ok" login replies with codes 200 or 201 close this screen
                                // after a toast. Other codes show a plain alert, and only when the
                                // app is in the foreground.
                                if (response.getErrorCode() == 200 || response.getErrorCode() == 201) {
                                    Toast.makeText(Verifikasi.this, response.getDescription(), Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Verifikasi.this);

                                    builder.setTitle("Peringatan!");
                                    builder.setMessage(response.getDescription());

                                    builder.setPositiveButton("OK", null);
                                    builder.setCancelable(false);
                                    if (MainApplication.isForeground())
                                        builder.show();
                                }
                            }
                            // Runs for every non-null reply, on both the "ok" and error paths. It
                            // removes the Prefs entry whose key is "/login" followed by the
                            // request JSON built above.
                            String key = "/login" + json;
                            Prefs.remove(key);
                        }
                        if (loading != null)
                            StyledDialog.dismiss(loading);
                    }

                    @Override
                    public Call<LoginResponse> createCall() {
                        return Verifikasi.this.api.login(MainApplication.getUrlPrefix(Verifikasi.this) + "/login", body);
                    }
                };
                api.setRetryTime(0);

                // A failure only dismisses loading; resendClicked and the resend spinner are reset
                // only in onResult.
                api.setOnFailureListener(() -> {
                    StyledDialog.dismiss(loading);
                });
            }

        });

        // Consumes every touch on the OTP view. It schedules a scroll to the bottom after 200 ms,
        // then passes the event to the view's own onTouchEvent so the view still handles it.
        binding.otpView.setOnTouchListener((v, event) -> {
            new Handler().postDelayed(() -> binding.nestedScrollView.post(() -> binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)), 200);
            binding.otpView.onTouchEvent(event);
            return true;
        });

    }

    /**
     * Posts the code to "/otp-login". First it removes the cached "otp_sms" and "otp_sender"
     * entries and clears HeadersUtil, so createCall reads its headers from HeadersUtil.getInstance
     * after that reset. On "ok" it caches the profile and hands off to route; error codes choose
     * between restarting the app, closing the task or closing this screen.
     */
    private void verifyOtp(String otp) {
        VerifikasiBody body = new VerifikasiBody();
        body.setOtp(otp);

        Prefs.remove("otp_sms");
        Prefs.remove("otp_sender");
        HeadersUtil.clear();

        RequestObservableAPI api = new RequestObservableAPI<VerifikasiResponse>(Verifikasi.this, VerifikasiResponse.class, true) {
            @Override
            public void onResult(VerifikasiResponse response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    try {
                        // Verification succeeded, so auto-filled codes are no longer needed; an
                        // already-removed receiver is tolerated.
                        LocalBroadcastManager.getInstance(Verifikasi.this).unregisterReceiver(receiver);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    // Stored for route, which compares it against the cached values written below.
                    verifikasiResponse = response;
                    String json = new Gson().toJson(response);
                    MainApplication.putToCache("info_personal", json, true);
                    // The owner name is cached only when it is non-null and non-empty, so an empty
                    // name leaves any earlier cached value in place.
                    if (response.getResult().getNamaPemilik() != null && !response.getResult().getNamaPemilik().equals(""))
                        MainApplication.putToCache("namapemilik", response.getResult().getNamaPemilik(), true);
                    MainApplication.putToCache("nama_konter", response.getResult().getNama(), true);
                    MainApplication.putToCache("alamat", response.getResult().getAlamat(), true);


                    HeadersUtil.clear();

                    // A non-null kodereseller is cached whether empty or not; a null one leaves
                    // the cache untouched.
                    if (response.getResult().getKodereseller() != null) {
                        if (response.getResult().getKodereseller().equals(""))
                            MainApplication.putToCache("kodereseller", "", true);
                        else
                            MainApplication.putToCache("kodereseller", response.getResult().getKodereseller(), true);
                    }

                    if (response.getResult().getNama() != null)
                        MainApplication.putToCache("nama_konter", response.getResult().getNama(), true);
                    dialog = new SpotsDialog.Builder().setContext(Verifikasi.this).setCancelable(false).build();
                    Log.i("KODE RESELLER", "onResult: " + MainApplication.getFromCache("kodereseller"));
                    route();

                } else {
                    // Error handling: 401 shows a toast with the code and restarts at
                    // SplashScreen; 200 or 201 shows a toast and calls finishAffinity; 202 to 206
                    // shows an alert whose OK calls finishAffinity; 103 or 104 shows a centered
                    // toast and finishes. Any other code does nothing.
                    if (response.getErrorCode() == 401) {
                        Toast.makeText(Verifikasi.this, response.getDescription() + "\n Error Code : " + response.getErrorCode(), Toast.LENGTH_LONG).show();
                        startActivity(new Intent(Verifikasi.this, SplashScreen.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else if (response.getErrorCode() == 200 || response.getErrorCode() == 201) {
                        Toast.makeText(Verifikasi.this, response.getDescription() + "\n Error Code : " + response.getErrorCode(), Toast.LENGTH_LONG).show();
                        finishAffinity();
                    } else if (response.getErrorCode() >= 202 && response.getErrorCode() <= 206) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Verifikasi.this);
                        builder.setTitle("Peringatan!");
                        builder.setMessage(response.getDescription());

                        builder.setPositiveButton("OK", (dialog, which) -> finishAffinity());
                        builder.setCancelable(false);
                        builder.show();
                    } else if (response.getErrorCode() == 103 || response.getErrorCode() == 104) {
                        Toast toast = Toast.makeText(Verifikasi.this, response.getDescription(), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        finish();
                    }
                }
            }

            @Override
            public Call<VerifikasiResponse> createCall() {
                return Verifikasi.this.api.verifikasi(MainApplication.getUrlPrefix(Verifikasi.this) + "/otp-login", HeadersUtil.getInstance(Verifikasi.this).getHeaders(), body);
            }
        };
        api.setRetryTime(0);
    }

    /**
     * Chooses the next screen from verifikasiResponse, and every target clears the task. If
     * kodereseller, nama, namaPemilik or alamat is null in the response, InfoPersonal opens as a
     * new user.
     */
    private void route() {
        Log.i("KODE RESELLER", "route: " + MainApplication.getFromCache("kodereseller"));
        Log.i("KODE RESELLER CACHE", "route: " + verifikasiResponse.getResult().getKodereseller());
        // The null check reads the response, not the cache, so a null field always leads to
        // InfoPersonal with new_user true.
        if (verifikasiResponse.getResult().getKodereseller() == null || verifikasiResponse.getResult().getNama() == null ||
                verifikasiResponse.getResult().getNamaPemilik() == null || verifikasiResponse.getResult().getAlamat() == null) {
            startActivity(new Intent(Verifikasi.this, InfoPersonal.class).putExtra("new_user", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            String kodeReseller, nama, namaPemilik, alamat;
            kodeReseller = MainApplication.getFromCache("kodereseller");
            nama = MainApplication.getFromCache("nama_konter");
            namaPemilik = MainApplication.getFromCache("namapemilik");
            alamat = MainApplication.getFromCache("alamat");
            // All four cached values must be present and equal to the response fields to reach
            // CekPin. For example, a response owner name of "" leaves namapemilik uncached; with
            // no earlier value it reads as null, and the user goes to InfoPersonal.
            if (kodeReseller != null && nama != null && namaPemilik != null && alamat != null) {
                boolean kodeResellerIsEqual = verifikasiResponse.getResult().getKodereseller().equals(kodeReseller);
                boolean namaIsEqual = verifikasiResponse.getResult().getNama().equals(nama);
                boolean namaPemilikIsEqual = verifikasiResponse.getResult().getNamaPemilik().equals(namaPemilik);
                boolean alamatIsEqual = verifikasiResponse.getResult().getAlamat().equals(alamat);
                if (kodeResellerIsEqual && namaIsEqual && namaPemilikIsEqual && alamatIsEqual) {
                    startActivity(new Intent(Verifikasi.this, CekPin.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    // On a mismatch, new_user is true only when the response's kodereseller is an
                    // empty string.
                    startActivity(new Intent(Verifikasi.this, InfoPersonal.class).putExtra("new_user", verifikasiResponse.getResult().getKodereseller().equals(""))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            } else {
                startActivity(new Intent(Verifikasi.this, InfoPersonal.class).putExtra("new_user", verifikasiResponse.getResult().getKodereseller().equals(""))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground scrolls to the bottom after 200 ms and re-registers the
        // local receiver, pairing with the unregistration in onPause.
        new Handler().postDelayed(() -> binding.nestedScrollView.post(() -> binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)), 200);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("data_mpn_otp_sms"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Removes the local receiver while the screen is paused; if it was already removed
            // after a matching code or a verification, the exception is printed and ignored.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // smsReceiver was registered with the Context, so it is unregistered here, ignoring any
        // exception. Setting it to null records that it is gone.
        super.onDestroy();
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            }catch (Exception e) {
                e.printStackTrace();
            }
            smsReceiver = null;
        }
    }
}
