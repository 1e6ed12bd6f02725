/*
 * Signs a user in by pairing the phone number typed on screen with a Google account, then
 * registering that pair with the backend. A valid login tap shows a spinner and launches Google
 * sign-in. onActivityResult hands the chosen account to firebaseAuthWithGoogle, which turns it
 * into a Firebase user and posts a LoginBody to the login endpoint. The reply either opens
 * Verifikasi at once or first shows a popup that requests the OTP by SMS or WA. Error broadcasts
 * go to the receiver from setNetworkErrorReceiver; codes 202 and 203 open a referral popup whose
 * confirm button sets noReferrer and repeats the login tap, so loading, mAuth and noReferrer carry
 * state between these steps.
 */
package com.lorsator.android.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LoginBaruBinding;
import com.lorsator.android.databinding.PopupBelumTerdaftarBinding;
import com.lorsator.android.databinding.PopupOtpManualBinding;
import com.lorsator.android.helper.AppSignatureHelper;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.login.LoginBody;
import com.lorsator.android.model.login.LoginResponse;
import com.lorsator.android.model.otp_manual.OtpManualBody;
import com.lorsator.android.model.otp_manual.OtpManualResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.LoginViewModel;
import com.lorsator.android.viewmodel.PopupBelumTerdaftarViewModel;

import java.security.SecureRandom;
import java.util.Random;

import retrofit2.Call;

public class Login extends BaseActivity {

    /**
     * Bound to the login_baru layout in onCreate; the keyboard listener, the callbacks and
     * onDestroy all read it, so none may run before onCreate has set it.
     */
    private LoginBaruBinding binding;

    /**
     * Holds the phone number read by the login tap and copied into the request body; it is also
     * passed to the login request as its owner.
     */
    private LoginViewModel viewModel;

    /**
     * Builder shared by every non-referral error broadcast; created on the first such broadcast
     * and reused afterwards, so title, message and button are overwritten each time.
     */
    private AlertDialog.Builder dialog;

    /**
     * Last dialog shown from the shared builder; while it is still showing, later error broadcasts
     * are ignored so alerts do not stack.
     */
    private AlertDialog alertDialog;

    private String noHP = "";

    /**
     * Built on each valid login tap; firebaseAuthWithGoogle relies on mAuth set there, which holds
     * because the sign-in screen is only launched from that tap.
     */
    private GoogleSignInClient mGoogleSignInClient;

    private FirebaseAuth mAuth;

    /**
     * Request code attached to the Google sign-in launch; onActivityResult acts only on results
     * carrying this value.
     */
    private static int RC_SIGN_IN = 234;

    /**
     * Read from the launching Intent and sent as the lokasi field in latitude,longitude order.
     */
    private double longitude, latitude;

    /**
     * Spinner opened by the login tap and kept up across the whole Google round trip; it is
     * dismissed on sign-in failure, on Firebase failure or when the login request answers.
     */
    private Dialog loading;

    /**
     * True after the referral popup is confirmed with an empty code; the next login body then sets
     * autoRef. It stays as set until the popup is confirmed again.
     */
    private boolean noReferrer = false;

    //inisiasi keyboard untuk layout
    private Keyboard keyboard;
    /**
     * Detects the soft keyboard by height: when the window shrinks, the root view is taller than
     * rootLayout by more than the content's top offset. Example: root 2000 px, rootLayout 1200 px,
     * content top 80 px gives diff 800, so onShowKeyboard gets 720; a diff of 80 or less counts as
     * hidden and clears focus from the number field.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int diff = binding.rootLayout.getRootView().getHeight() - binding.rootLayout.getHeight();
                    int contentViewTop = getWindow().findViewById(android.R.id.content).getTop();

                    if (diff <= contentViewTop) {
                        onHideKeyboard();
                    } else {
                        int keyboardSize = diff - contentViewTop;
                        onShowKeyboard(keyboardSize);
                    }
                }
            };

    /**
     * Empty hook that receives the keyboard height in pixels computed by the layout listener;
     * subclasses can override it.
     */
    protected void onShowKeyboard(int keyboardSize) {
    }

    //disabling focus when keyboard hide
    protected void onHideKeyboard() {
        binding.edtNoHp.clearFocus();
    }

    /**
     * The flag makes repeated calls add the listener only once, and onDestroy removes it only when
     * the flag says it was added.
     */
    protected void attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return;
        }

        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        keyboardListenersAttached = true;
    }

    private boolean keyboardListenersAttached = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login_baru);

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setViewmodel(viewModel);

        binding.btnBack.setOnClickListener(v->{
            onBackPressed();
        });

        // The launching Intent must carry extras; a missing longitude or latitude key reads as
        // 0.0, which then goes into lokasi.
        Bundle extra = getIntent().getExtras();
        longitude = extra.getDouble("longitude");
        latitude = extra.getDouble("latitude");

        // Shows the empty-number error as soon as the field becomes empty and clears it once any
        // character is present.
        binding.edtNoHp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.edtNoHp.length() > 0){
                    binding.ilNoHp.setError(null);
                } else {
                    binding.ilNoHp.setError("Nomor HP tidak boleh kosong");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Accepts only a number of 10 to 13 characters that starts with 08, e.g. 081234567890 (12
        // chars) passes, 0812345 (7) and 6281234567890 (wrong prefix) get the invalid error. An
        // empty number does nothing here; the text watcher already shows that error.
        binding.btnLogin.setOnClickListener(v -> {
            if (viewModel.getNoHP() != null && !viewModel.getNoHP().equals("")){
                if (viewModel.getNoHP().length() > 2){
                    Log.i("NOL LAPAN", "startLocation: " + viewModel.getNoHP().substring(0, 2));
                }
                if (viewModel.getNoHP().length() > 9 && viewModel.getNoHP().length() < 14){
                    if (viewModel.getNoHP().substring(0, 2).equals("08")){
                        // The spinner is opened before the sign-in screen starts so it covers the
                        // round trip; firebaseAuthWithGoogle dismisses it on every path.
                        loading = StyledDialog.buildLoading("Loading").show();
                        // The ID token is needed by GoogleAuthProvider.getCredential in
                        // firebaseAuthWithGoogle, and the email is later cached and sent in the
                        // login body.
                        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(getString(R.string.default_web_client_id))
                                .requestEmail()
                                .build();

                        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

                        mAuth = FirebaseAuth.getInstance();
                        // Firebase messages for this auth instance are requested in Indonesian.
                        mAuth.setLanguageCode("id");

                        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                        startActivityForResult(signInIntent, RC_SIGN_IN);
                    } else {
                        binding.ilNoHp.setError("Nomor HP tidak valid");
                    }
                } else {
                    binding.ilNoHp.setError("Nomor HP tidak valid");
                }
            }
        });

        // Pressing Done on the keyboard runs the same validation and sign-in path as tapping the
        // login button.
        binding.edtNoHp.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnLogin.performClick();
                return true;
            }
            return false;
        });

        binding.btnLogin.requestFocusFromTouch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {

            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                Log.w("Google Sign In", "Google sign in failed", e);
                StyledDialog.dismiss(loading);
            }
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential; the listener is tied to this
     * activity and runs on completion, where success caches the profile and posts the login
     * request and failure shows a snackbar.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d("Google Sign In", "firebaseAuthWithGoogle:" + acct.getId());

        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (loading.isShowing()) {
                        StyledDialog.dismiss(loading);
                    }

                    if (task.isSuccessful()) {
                        // Sign in success, cache the signed-in user's information
                        Log.d("Google Sign In", "signInWithCredential:success");
                        FirebaseUser user = mAuth.getCurrentUser();

                        // Profile fields are cached for later screens; a user without a photo
                        // stores an empty string instead of a URL.
                        MainApplication.putToCache("email", user.getEmail(), true);
                        MainApplication.putToCache("foto", user.getPhotoUrl() == null ? "" : user.getPhotoUrl().toString(), true);
                        MainApplication.putToCache("namapemilik", user.getDisplayName(), true);

                        LoginBody body = new LoginBody();
                        body.setEmail(user.getEmail());
                        body.setNohp(viewModel.getNoHP());
                        body.setImei(Utils.getImei(this));

                        // The referrer comes from the cache, written either by the referral popup
                        // or by an earlier successful login reply; a missing value is sent as an
                        // empty string.
                        String referrer = MainApplication.getFromCache("referrer");
                        body.setReferrer(referrer == null ? "" : referrer);
                        // autoRef is touched only when the popup was confirmed without a code;
                        // otherwise the body keeps its default.
                        if (noReferrer) {
                            body.setAutoRef(true);
                        }
                        // Example: latitude -6.2 and longitude 106.8 give "-6.2,106.8".
                        body.setLokasi(latitude + "," + longitude);

                        // nextInt(99) yields 0 to 98, and values below 10 are zero-padded, so 7
                        // becomes "07" and 42 stays "42"; the same two digits are cached under
                        // 2digit_otp for later steps.
                        Random obj = new SecureRandom();
                        int rand_num = obj.nextInt(99);
                        String s;
                        if (rand_num < 10){
                            s = "0" + rand_num;
                        } else {
                            s = String.valueOf(rand_num);
                        }

                        body.setOtp(s);

                        MainApplication.putToCache("2digit_otp", body.getOtp());

                        // The first app signature is attached as hash only when the helper returns
                        // at least one; otherwise hash is left unset.
                        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(Login.this);
                        if (appSignatureHelper.getAppSignatures().size() > 0){
                            body.setHash(appSignatureHelper.getAppSignatures().get(0));
                        }

                        MainApplication.putToCache("lokasi", body.getLokasi(), true);

                        Log.i("LOGIN BODY", "onCreate: " + new Gson().toJson(body));

                        // The number and location are cached with the same true flag as the
                        // profile fields, and any error401 marker is removed before the new login
                        // starts.
                        MainApplication.putToCache("no_hp", body.getNohp(), true);
                        MainApplication.removeFromCache("error401");

                        // Posts the body to the URL prefix plus /login; onResult receives the
                        // parsed reply or null, and the retry time is set to 0 on the request
                        // object.
                        new RequestObservableAPI<LoginResponse>(viewModel, LoginResponse.class, true, false) {
                            @Override
                            public void onResult(LoginResponse response) {
                                if (response != null) {
                                    // A status of ok, in any case, counts as success: the header
                                    // helper is cleared, then the returned authorization is
                                    // stored, and a non-empty returned referrer replaces the
                                    // cached one.
                                    if (response.getStatus().toLowerCase().equals("ok")) {
                                        HeadersUtil.clear();
                                        MainApplication.setAuth(response.getResult().getAuthorization());

                                        if (response.getResult().getReferrer() != null && !response.getResult().getReferrer().isEmpty()) {
                                            MainApplication.putToCache("referrer", response.getResult().getReferrer());
                                        }
                                        // An otp value of manual opens a popup where the user
                                        // picks SMS or WA delivery; any other value goes straight
                                        // to Verifikasi.
                                        if (response.getResult().getOtp().toLowerCase().equals("manual")) {
                                            Dialog dialog = new Dialog(Login.this);
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            PopupOtpManualBinding popupOtpManualBinding = DataBindingUtil.inflate(LayoutInflater.from(Login.this),
                                                    R.layout.popup_otp_manual, null, false);
                                            dialog.setContentView(popupOtpManualBinding.getRoot());
                                            // Requests the OTP by SMS from /request-otp-login with
                                            // current headers; the popup is closed on every reply,
                                            // including null, and an ok status opens Verifikasi
                                            // with manual set to sms.
                                            popupOtpManualBinding.btnSms.setOnClickListener(view -> {
                                                new RequestObservableAPI<OtpManualResponse>(Login.this,
                                                        OtpManualResponse.class,
                                                        true) {


                                                    @Override
                                                    public void onResult(OtpManualResponse otpManualResponse) {
                                                        dialog.dismiss();
                                                        if (otpManualResponse != null) {
                                                            if (otpManualResponse.getStatus().toLowerCase().equals("ok")) {
                                                                startActivity(new Intent(Login.this, Verifikasi.class)
                                                                        .putExtra("manual", "sms"));
                                                            } else {
                                                                // Code 207 shows nothing. Other codes show a
                                                                // non-cancelable warning whose OK clears Prefs and
                                                                // restarts at SplashScreen in a fresh task for 401,
                                                                // or closes the task's activities for 206; code 135
                                                                // adds a Tidak button that only closes it.
                                                                if (otpManualResponse.getErrorCode() != 207) {
                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
                                                                    builder.setTitle("Peringatan!");
                                                                    builder.setMessage(otpManualResponse.getDescription());

                                                                    builder.setPositiveButton("OK", (dialog, which) -> {
                                                                        if (otpManualResponse.getErrorCode() == 401) {
                                                                            Prefs.clear();
                                                                            startActivity(new Intent(Login.this, SplashScreen.class)
                                                                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                                        } else if (otpManualResponse.getErrorCode() == 206) {
                                                                            finishAffinity();
                                                                        }
                                                                    });

                                                                    if (otpManualResponse.getErrorCode() == 135) {
                                                                        builder.setNegativeButton("Tidak", null);
                                                                    }

                                                                    builder.setCancelable(false);

                                                                    // The warning is skipped when the activity is
                                                                    // already finishing, since a dialog cannot attach to
                                                                    // a closing window.
                                                                    if (!isFinishing()) {
                                                                        builder.show();
                                                                    }
                                                                }
                                                            }

                                                        }

                                                    }

                                                    @Override
                                                    public Call<OtpManualResponse> createCall() {
                                                        return api.otpManual(MainApplication.getUrlPrefix(Login.this) + "/request-otp-login",
                                                                HeadersUtil.getInstance(Login.this).getHeaders(),
                                                                new OtpManualBody("sms"));
                                                    }

                                                };
                                            });

                                            // Same flow as the SMS button but sends wa and passes
                                            // wa to Verifikasi. Only when the description matches
                                            // the exact sentence does it also open an external
                                            // chat link built from the cached idwacenter value;
                                            // any other wording skips that step.
                                            popupOtpManualBinding.btnWa.setOnClickListener(view -> {
                                                new RequestObservableAPI<OtpManualResponse>(Login.this,
                                                        OtpManualResponse.class,
                                                        true) {

                                                    @Override
                                                    public void onResult(OtpManualResponse otpManualResponse) {
                                                        dialog.dismiss();
                                                        if (otpManualResponse != null) {
                                                            if (otpManualResponse.getStatus().toLowerCase().equals("ok")) {
                                                                startActivity(new Intent(Login.this, Verifikasi.class)
                                                                        .putExtra("manual", "wa"));
                                                                if (otpManualResponse.getDescription().equals("Silahkan request OTP via WhatsApp.")) {
                                                                    String url = "https://wa.me/" + MainApplication.getFromCache("idwacenter") + "?text=OTP";
                                                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                                                    i.setData(Uri.parse(url));
                                                                    startActivity(i);
                                                                }
                                                            } else {
                                                                if (otpManualResponse.getErrorCode() != 207) {
                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(Login.this);
                                                                    builder.setTitle("Peringatan!");
                                                                    builder.setMessage(otpManualResponse.getDescription());

                                                                    builder.setPositiveButton("OK", (dialog, which) -> {
                                                                        if (otpManualResponse.getErrorCode() == 401) {
                                                                            Prefs.clear();
                                                                            startActivity(new Intent(Login.this, SplashScreen.class)
                                                                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                                        } else if (otpManualResponse.getErrorCode() == 206) {
                                                                            finishAffinity();
                                                                        }
                                                                    });

                                                                    if (otpManualResponse.getErrorCode() == 135) {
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
                                                        return api.otpManual(MainApplication.getUrlPrefix(Login.this) + "/request-otp-login", HeadersUtil.getInstance(Login.this).getHeaders(), new OtpManualBody("wa"));
                                                    }

                                                };
                                            });
                                            // The popup is shown only while the activity is alive;
                                            // the transparent background and full-width layout are
                                            // applied after show(), when the dialog window has
                                            // been created.
                                            if (!isFinishing()) {
                                                dialog.show();
                                                Window window = dialog.getWindow();
                                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                            }

                                        } else {
                                            startActivity(new Intent(Login.this, Verifikasi.class));
                                        }
                                    } else {
                                        // Error codes 200 and 201 show the description in a
                                        // centred toast and close this screen. Any other code
                                        // shows a non-cancelable framework alert, but only while
                                        // the app is in the foreground.
                                        if (response.getErrorCode() == 200 || response.getErrorCode() == 201) {
                                            Toast toast = Toast.makeText(Login.this, response.getDescription(), Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                            finish();
                                        } else {
                                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Login.this);
                                            builder.setTitle("Peringatan!");
                                            builder.setMessage(response.getDescription());

                                            builder.setPositiveButton("OK", null);

                                            builder.setCancelable(false);

                                            if (MainApplication.isForeground()) {
                                                builder.show();
                                            }
                                        }
                                    }
                                }

                                // Runs for every reply, including null, so the spinner never
                                // outlives the login request.
                                if (loading != null)
                                    StyledDialog.dismiss(loading);
                            }

                            @Override
                            public Call<LoginResponse> createCall() {
                                return api.login(MainApplication.getUrlPrefix(Login.this) + "/login", body);
                            }
                        }.setRetryTime(0);

                    } else {
                        // Firebase rejected the credential: the spinner is closed and a short
                        // snackbar reports the failure.
                        StyledDialog.dismiss(loading);
                        // If sign in fails, display a message to the user.
                        Log.w("Google Sign In", "signInWithCredential:failure", task.getException());
                        Snackbar.make(binding.getRoot(), "Authentication Failed.", Snackbar.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public BroadcastReceiver setNetworkErrorReceiver() {

        return new BroadcastReceiver() {

            @Override
            public void onReceive(final Context context, Intent intent) {


                final Bundle extra = intent.getExtras();

                if ((extra.getInt("code") == 202) || (extra.getInt("code") == 203)) {
                    final Dialog dialog = new Dialog(Login.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    PopupBelumTerdaftarBinding popupBelumTerdaftarBinding = DataBindingUtil.inflate(LayoutInflater.from(Login.this),
                            R.layout.popup_belum_terdaftar, null, false);
                    PopupBelumTerdaftarViewModel popupBelumTerdaftarViewModel = new PopupBelumTerdaftarViewModel();
                    popupBelumTerdaftarBinding.setViewmodel(popupBelumTerdaftarViewModel);

                    popupBelumTerdaftarViewModel.setTitle("Peringatan!");
                    popupBelumTerdaftarViewModel.setMessage(extra.getString("message"));

                    // Appends an all-caps filter after the layout's own filters, so typing abc12
                    // shows ABC12 while earlier length or character filters still apply.
                    InputFilter[] filters = popupBelumTerdaftarBinding.edtKodeReferrer.getFilters();
                    InputFilter[] newFilters = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, newFilters, 0, filters.length);
                    newFilters[filters.length] = new InputFilter.AllCaps();
                    popupBelumTerdaftarBinding.edtKodeReferrer.setFilters(newFilters);

                    new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (popupBelumTerdaftarBinding.edtKodeReferrer.length() > 0) {
                                popupBelumTerdaftarBinding.ilKodeReferrer.setError(null);
                            } else {
                                popupBelumTerdaftarBinding.ilKodeReferrer.setError("Kode Referral tidak boleh kosong");
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };

                    // An empty code sets noReferrer and caches isAutoRef as 1, otherwise 0; the
                    // typed code, even empty, replaces the cached referrer. Repeating the login
                    // tap then reruns validation and Google sign-in, so the next body carries the
                    // new referrer and autoRef.
                    popupBelumTerdaftarBinding.btnDaftar.setOnClickListener(v -> {
                        if (popupBelumTerdaftarBinding.edtKodeReferrer.getText().toString().isEmpty()) {
                            noReferrer = true;
                        } else {
                            noReferrer = false;
                        }

                        MainApplication.putToCache("isAutoRef", noReferrer ? "1" : "0");
                        MainApplication.putToCache("referrer", popupBelumTerdaftarBinding.edtKodeReferrer.getText().toString());
                        binding.btnLogin.performClick();
                        dialog.dismiss();
                    });

                    popupBelumTerdaftarBinding.btnBatal.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    dialog.setContentView(popupBelumTerdaftarBinding.getRoot());

                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    // On the first error, alertDialog is null and the else branch shows one.
                    // Afterwards a new alert appears only when the previous one has been closed.
                    if (dialog == null) {
                        dialog = new AlertDialog.Builder(Login.this);
                    }

                    if (alertDialog != null) {
                        if (!alertDialog.isShowing()) {
                            dialog.setTitle("Peringatan!");
                            dialog.setMessage(extra.getString("message"));

                            // Code 100 only closes the alert. Code 401 clears Prefs and restarts
                            // at SplashScreen in a fresh task; codes 206, 212, 201 and 406 open
                            // Bantuan in a fresh task. Every path then closes the alert and any
                            // loading dialog.
                            dialog.setPositiveButton("OK", (dialog1, which) -> {
                                if(extra.getInt("code") != 100){
                                    if (extra.getInt("code") == 401) {
                                        Prefs.clear();
                                        startActivity(new Intent(MainApplication.getContext(), SplashScreen.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    } else if ((extra.getInt("code") == 206) || (extra.getInt("code") == 212) || (extra.getInt("code") == 201) || extra.getInt("code") == 406) {
                                        startActivity(new Intent(MainApplication.getContext(), Bantuan.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    }
                                }
                                dialog1.dismiss();
                                StyledDialog.dismissLoading(Login.this);
                            });

                            dialog.setCancelable(false);

                            // The alert is shown only while the app is in the foreground;
                            // otherwise alertDialog keeps its previous value.
                            if (MainApplication.isForeground()) {
                                alertDialog = dialog.show();
                            }
                        }
                    } else {
                        dialog.setTitle("Peringatan!");
                        dialog.setMessage(extra.getString("message"));

                        // The button reads Daftar when the code is 202 and OK otherwise; the click
                        // handling matches the branch above.
                        dialog.setPositiveButton(extra.getInt("code") == 202 ? "Daftar" : "OK", (dialog1, which) -> {
                            if(extra.getInt("code") != 100){
                                if (extra.getInt("code") == 401) {
                                    Prefs.clear();
                                    startActivity(new Intent(MainApplication.getContext(), SplashScreen.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if ((extra.getInt("code") == 206) || (extra.getInt("code") == 212) || (extra.getInt("code") == 201) || extra.getInt("code") == 406) {
                                    startActivity(new Intent(MainApplication.getContext(), Bantuan.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }
                            }
                            dialog1.dismiss();
                            StyledDialog.dismissLoading(Login.this);
                        });

                        dialog.setCancelable(false);

                        if (MainApplication.isForeground()) {
                            alertDialog = dialog.show();
                        }
                    }
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The layout listener is removed only if attachKeyboardListeners added it, so the view
        // tree stops calling back into a destroyed activity.
        if (keyboardListenersAttached) {
            binding.rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
        }
    }
}
