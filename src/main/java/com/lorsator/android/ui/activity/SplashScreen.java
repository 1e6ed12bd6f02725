/*
 * Runs the start-up checks before any main screen opens. Remote config is fetched on each start,
 * then a permission result is awaited, and once permission is granted with a network present the
 * Play install referrer is read a single time. A successful referrer read triggers a server call
 * through the view model. Its response is cached and checked against this app's package, while
 * location is fetched by a background task after the GPS detector reports the setting enabled.
 * startApp is called only when both the server check and a location are in place, by whichever
 * arrives second, and it routes to the PIN check, main screen, live chat or login. Diagnostic text
 * about the referrer connection accumulates in stringBuilder and is logged under REFERRER.
 */
package com.lorsator.android.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.SplashscreenBinding;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.viewmodel.SplashScreenViewModel;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.LocationProvider;

import java.util.Calendar;
import java.util.concurrent.ExecutionException;

import net.alexandroid.gps.GpsStatusDetector;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the listener for install referrer connection results, GPS setting results from
 * GpsStatusDetector and EasyPermissions callbacks.
 */
public class SplashScreen extends BaseActivity implements InstallReferrerStateListener, GpsStatusDetector.GpsStatusDetectorCallBack, EasyPermissions.PermissionCallbacks {


    private InstallReferrerClient mReferrerClient;
    /**
     * Number of reconnects made after the referrer service disconnects;
     * onInstallReferrerServiceDisconnected allows three before giving up.
     */
    private int attemps = 0;

    /**
     * Set once the referrer connection is started, so later onStart runs, which call init again,
     * do not open a second connection.
     */
    private boolean done;

    private SplashscreenBinding binding;
    private SplashScreenViewModel viewModel;
    /**
     * Diagnostic log of referrer connection steps; it only grows, and the whole text is logged
     * each time a referrer callback ends.
     */
    private StringBuilder stringBuilder;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Set by the view model's fetch-failed listener; once true, loadData ignores every later
     * response, including those of its own retries.
     */
    private boolean fetchFailed;
    /**
     * True once the server response passed the package check; updateLocation reads it to decide
     * whether it may start the app.
     */
    private boolean loadServer;
    /**
     * Latest known location, null until updateLocation or LoadLocationTask sets it; startApp reads
     * its coordinates for the Login screen.
     */
    private Location location;
    private LocationProvider provider;
    /**
     * Guards the branch of startApp where login equals 1, so repeated view model responses open
     * the PIN or main screen only once.
     */
    private boolean startApp;

    private GpsStatusDetector mGpsStatusDetector;
    /**
     * Counts retries of loadData when the server returns no URL prefixes and main_url_order holds
     * a value other than 2.
     */
    private int loop = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate, so both flags already hold these values while the base
        // class's onCreate runs.
        shouldChangeStatusBarTintToDark = true;
        solid = true;
        super.onCreate(savedInstanceState);
        // Removes popup_closed at each launch, so a value stored in an earlier session is not
        // carried into this one.
        if (Prefs.contains("popup_closed")) Prefs.remove("popup_closed");

        Log.i("CHECK REFERRER", "onCreate: " + MainApplication.getFromCache("referrer"));
        Log.i("USER AGENT", "onCreate: " + System.getProperty("http.agent"));

        // The token is fetched only for logging; a failed fetch is ignored and start-up does not
        // wait for it.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.i("TOKEN FIREBASE", "onCreate: " + task.getResult());
            }
        });

        binding = DataBindingUtil.setContentView(SplashScreen.this, R.layout.splashscreen);
        viewModel = new ViewModelProvider(this).get(SplashScreenViewModel.class);

        stringBuilder = new StringBuilder();

        stringBuilder.append("\nonCreate");

        // The detector reports back through onGpsSettingStatus or onGpsAlertCanceledByUser, and
        // location lookups begin from the enabled result.
        mGpsStatusDetector = new GpsStatusDetector(this);
        mGpsStatusDetector.checkGpsStatus();

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();


    }


    @Override
    protected void onStart() {
        super.onStart();

        // The listener is bound to this activity, so it is dropped if the activity stops first.
        // init runs whether or not the fetch succeeded, so a config failure does not block
        // start-up.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                boolean updated = task.getResult();
                Log.d("REMOTE CONFIG", "Config params updated: " + updated);

            }

            init();
        });

    }

    /**
     * Returns false when there is no active network or it is not connected.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getActiveNetworkInfo() != null && connectivity.getActiveNetworkInfo().isConnected();
    }

    /**
     * startConnection is asynchronous: its result arrives later in onInstallReferrerSetupFinished
     * or onInstallReferrerServiceDisconnected, which is why isReady is logged before and after.
     */
    private void initReferrer() {
        mReferrerClient = InstallReferrerClient.newBuilder(SplashScreen.this).build();
        stringBuilder.append("\n1. onCreate.isReady == " + mReferrerClient.isReady());
        mReferrerClient.startConnection(SplashScreen.this);
        stringBuilder.append("\nstartConnection");
        stringBuilder.append("\n2. onCreate.isReady == " + mReferrerClient.isReady());
    }

    private void init() {

        // Installed before gpsPermissions runs. Only a granted result with a live network starts
        // the referrer, and done keeps that to once; with no network a toast shows and done stays
        // false, so the next onStart, which calls init again, can retry.
        setOnPermissionResultListener(isGranted -> {
            if (isGranted) {

                if (isNetworkAvailable(SplashScreen.this)) {
                    if (!done) {
                        initReferrer();
                        done = true;
                    }
                } else {
                    Toast toast = Toast.makeText(SplashScreen.this, "Periksa koneksi internet Anda.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        gpsPermissions();
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {


        stringBuilder.append("\nonInstallReferrerSetupFinished");

        // Only case 0 leads on to the server call; every other code shows a toast and start-up
        // goes no further from here.
        switch (responseCode) {
            case 0:
                // Connection established.
                stringBuilder.append("\nonInstallReferrerSetupFinished. InstallReferrer conneceted. Success");
                stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
                try {
                    // getInstallReferrer is a remote call, hence the RemoteException catch; when
                    // the details are null the server call is skipped.
                    ReferrerDetails installReferrerDetails = mReferrerClient.getInstallReferrer();
                    if (installReferrerDetails == null) {
                        stringBuilder.append("\ninstallReferrerDetails == NULL");
                    }
                    if (installReferrerDetails != null) {
                        stringBuilder.append("\ngetInstallReferrer = " + installReferrerDetails.getInstallReferrer());
                        stringBuilder.append("\ngetInstallBeginTimestampSeconds = " + installReferrerDetails.getInstallBeginTimestampSeconds());
                        stringBuilder.append("\ngetReferrerClickTimestampSeconds = " + installReferrerDetails.getReferrerClickTimestampSeconds());

                        // Only referrers of 1 to 20 characters are cached as the referrer code;
                        // for example a 6-character code is kept, while an empty or 40-character
                        // string is not, and loadData runs either way.
                        if (installReferrerDetails.getInstallReferrer().length() >= 1 && installReferrerDetails.getInstallReferrer().length() <= 20) {
                            MainApplication.putToCache("referrer", installReferrerDetails.getInstallReferrer());
                            Log.i("CODE_REFERRER", installReferrerDetails.getInstallReferrer());
                            Log.i("REFERRER", stringBuilder.toString());
                        }

                        // Attached before loadData starts the first request; the flag it sets
                        // stops all later response handling in loadData.
                        viewModel.setOnFetchFailedListener(() -> {
                            fetchFailed = true;
                        });
                        Prefs.remove("main_url_order");
                        loadData();
                    }

                } catch (RemoteException e) {
                    stringBuilder.append("\nonInstallReferrerSetupFinished. exception: " + e.getMessage());
                    Log.i("REFERRER", stringBuilder.toString());
                    e.printStackTrace();
                }
                break;
            case 1:
                // Connection can't be established
                stringBuilder.append("\nonInstallReferrerSetupFinished. Could not initiate connection to the Install Referrer service.");
                stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
                Toast.makeText(SplashScreen.this, "Terjadi kesalahan pada jaringan Anda, coba beberapa saat lagi.", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                // API not available on the current Play Store app
                stringBuilder.append("\nonInstallReferrerSetupFinished. Install Referrer API not supported by the installed Play Store app.");
                stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
                Toast.makeText(SplashScreen.this, "Playstore Anda sudah usang, silakan update playstore Anda terlebih dahulu", Toast.LENGTH_LONG).show();

                break;
            case 3:
                // General errors caused by incorrect usage
                stringBuilder.append("\nonInstallReferrerSetupFinished. General errors caused by incorrect usage.");
                stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
                Toast.makeText(SplashScreen.this, "Terjadi kesalahan pada jaringan Anda, coba beberapa saat lagi.", Toast.LENGTH_SHORT).show();

                break;
            case -1:
                stringBuilder.append("\nonInstallReferrerSetupFinished. Play Store service is not connected now - potentially transient state");
                stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
                Toast.makeText(SplashScreen.this, "Terjadi kesalahan pada jaringan Anda, coba beberapa saat lagi.", Toast.LENGTH_SHORT).show();
                break;
            default:
                stringBuilder.append("\nonInstallReferrerSetupFinished. responseCode not found. code = " + responseCode);
                stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
                Toast.makeText(SplashScreen.this, "Terjadi kesalahan pada jaringan Anda, coba beberapa saat lagi.", Toast.LENGTH_SHORT).show();

        }
        // Runs after every response code, success or failure, so the service connection is closed
        // once setup has reported back.
        stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
        mReferrerClient.endConnection();
        stringBuilder.append("\nendConnection");
        stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
        Log.i("REFERRER", stringBuilder.toString());
    }


    /**
     * Observes the view model's server response with this activity as lifecycle owner. A null
     * response, a set fetchFailed flag or a status other than ok, compared case-insensitively,
     * ends the chain without a retry; only an empty urlprefix list leads to a retry.
     */
    private void loadData() {
        viewModel.loadData(true).observe(this, response -> {
            if (response != null) {
                if (!fetchFailed) {
                    if (response.getStatus().toLowerCase().equals("ok")) {

                        if(response.getResult().getUrlprefix().size()>0) {
                            Prefs.remove("main_url_order");
                            Prefs.remove("/menu");
                            Prefs.remove("otp_sms");

                            String login = MainApplication.getFromCache("login");

                            MainApplication.putToCache("idlivechat", response.getResult().getIdlivechat(), true);
                            MainApplication.putToCache("idwacenter", response.getResult().getIdwacenter(), true);
                            MainApplication.putToCache("idinstagram", response.getResult().getIdinstagram(), true);
                            MainApplication.putToCache("idyoutube", response.getResult().getIdyoutube(), true);
                            MainApplication.putToCache("urlprefix", new Gson().toJson(response.getResult().getUrlprefix()), true);

                            // Compares this app's package name with the text after id= in the Play
                            // Store URL, so the URL must contain id= with text after it; for
                            // example details?id=com.lorsator.android yields com.lorsator.android
                            // and continues, while any other value shows the update dialog.
                            if (getApplicationContext().getPackageName().equals(response.getResult().getUrlplaystore().split("id=")[1])) {

                                // Whichever of the server check and the location finishes second
                                // starts the app: with a location already stored startApp runs
                                // now, otherwise startLocation fetches one and updateLocation then
                                // sees loadServer.
                                loadServer = true;
                                if (location != null) {
                                    startApp(login);
                                } else {
                                    startLocation();
                                }

                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle("Peringatan!");
                                builder.setMessage("Versi Aplikasi yang Anda gunakan sudah usang, silakan download versi terbaru.");
                                builder.setPositiveButton("Download", (dialog, which) -> {

                                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(response.getResult().getUrlplaystore())));

                                });
                                // The dialog cannot be dismissed by back or outside taps, and
                                // start-up goes no further on this path.
                                builder.setCancelable(false);
                                builder.show();
                            }
                        }
                        else {
                            // An empty prefix list retries. With main_url_order null or 2 the
                            // retry is immediate and unlimited; any other value allows two retries
                            // through loop, so loop 0 and 1 each retry and at loop 2 a
                            // connection-failure toast ends it.
                            String s = MainApplication.getFromCache("main_url_order");

                            Log.i("URUTAN PREFIX", "loadData: "+s);

                            if(s!=null) {
                                if (s.equals("2")) {
                                    loadData();
                                } else {
                                    if(loop < 2) {
                                        loop++;
                                        loadData();
                                    }else{
                                        Toast toast = Toast.makeText(SplashScreen.this, "Gagal terhubung ke server.", Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                }
                            }
                            else{
                                loadData();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Called once the server check and a location are both ready. The bantuan response fills the
     * support contact cache and then routes: login equal to 1 goes to the PIN or main screen,
     * while null or any other value goes to Login with the stored coordinates, which needs
     * location to be non-null.
     */
    private void startApp(String login) {
        viewModel.bantuan(true, SplashScreen.this)
                .observe(SplashScreen.this, response -> {

                    MainApplication.putToCache("wa_cs", response.getResult().getWhatsAppCS());
                    MainApplication.putToCache("telegram_cs", response.getResult().getTelegramCS());
                    MainApplication.putToCache("telpon_cs", response.getResult().getTelponCS());

                    // Once Login has been opened this screen is finishing, so a second response
                    // (a second location update) opens no second Login.
                    if (isFinishing()) return;

                    if (login != null) {
                        if (login.equals("1")) {

                            if (!startApp) {
                                startApp = true;

                                // lastPin holds epoch milliseconds; when absent, 0 is used, so the
                                // 30-minute limit has long passed and CekPin opens. For example,
                                // with a PIN at 10:00, at 10:20 the limit of 10:30 is not reached
                                // and MainActivity opens, while at 10:45 CekPin opens.
                                long lPinTime = MainApplication.getFromCache("lastPin") != null ? Long.parseLong(MainApplication.getFromCache("lastPin")) : 0;
                                Calendar last = Calendar.getInstance();
                                Calendar now = Calendar.getInstance();
                                last.setTimeInMillis(lPinTime);
                                last.add(Calendar.MINUTE, 30);
                                Log.i("REPIN", "loadData: " + new Gson().toJson(last) + " " + new Gson().toJson(now) + " " + now.getTime().after(last.getTime()));

                                Intent intent = null;

                                // NEW_TASK with CLEAR_TASK replaces the current task, this screen
                                // included, before the target starts; this branch calls no finish.
                                if (now.getTime().after(last.getTime()))
                                    intent = new Intent(SplashScreen.this, CekPin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                else
                                    intent = new Intent(SplashScreen.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                // Notification extras from the launching intent are copied onto
                                // the chosen target: news, chat, trx and saldo each forward their
                                // own keys, and any other notif value forwards nothing.
                                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("notif")) {
                                    if (getIntent().getExtras().getString("notif").equals("news") && getIntent().getExtras().containsKey("news")) {

                                        intent.putExtra("notif", "news").putExtra("news", getIntent().getExtras().getString("news"));
                                    } else if (getIntent().getExtras().getString("notif").equals("chat")) {

                                        // A chat notification while the PIN is still fresh swaps
                                        // the target for LiveChat, built without the task flags,
                                        // so this screen stays beneath it; once the PIN has
                                        // expired, the chat extras go to CekPin instead.
                                        if (!now.getTime().after(last.getTime()))
                                            intent = new Intent(SplashScreen.this, LiveChat.class);

                                        intent.putExtra("notif", "chat").putExtra("kode", getIntent().getExtras().getString("kode"));
                                    } else if (getIntent().getExtras().getString("notif").equals("trx")) {

                                        intent.putExtra("notif", "trx");
                                        if (getIntent().getExtras().containsKey("id_trx")) {
                                            intent.putExtra("id_trx", getIntent().getExtras().getString("id_trx"));
                                        }
                                        if (getIntent().getExtras().containsKey("trx")) {
                                            intent.putExtra("trx", getIntent().getExtras().getString("trx"));
                                        }
                                        if (getIntent().getExtras().containsKey("notifikasi")) {
                                            intent
                                                    .putExtra("jenis", getIntent().getExtras().getString("jenis"))
                                                    .putExtra("notifikasi", true)
                                                    .putExtra("waktu", getIntent().getExtras().getLong("waktu"))
                                                    .putExtra("tujuan", getIntent().getExtras().getString("tujuan"));
                                        }

                                    } else if (getIntent().getExtras().getString("notif").equals("saldo")) {

                                        intent.putExtra("notif", "saldo")
                                                .putExtra("jumlah", getIntent().getExtras().getDouble("jumlah"))
                                                .putExtra("timestamp", getIntent().getExtras().getLong("timestamp"))
                                                .putExtra("jenis", getIntent().getExtras().getString("jenis"));

                                    }
                                }

                                startActivity(intent);


                            }
                        } else {
                            // Opening Login finishes this screen, and the isFinishing check above
                            // then drops any later response.
                            startActivity(new Intent(SplashScreen.this, Login.class).putExtra("longitude", location.getLongitude()).putExtra("latitude", location.getLatitude()));
                            finish();
                        }
                    } else {
                        startActivity(new Intent(SplashScreen.this, Login.class).putExtra("longitude", location.getLongitude()).putExtra("latitude", location.getLatitude()));
                        finish();
                    }
                });
    }

    /**
     * Reconnects up to three times: with attemps at 0, 1 and 2 the connection restarts and the
     * count rises, and at 3 the connection is ended and a toast shows, so no server call is made.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
        stringBuilder.append("\nonInstallReferrerServiceDisconnected. attemptCount = " + attemps);
        stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
        if (attemps < 3) {
            attemps++;
            stringBuilder.append("\nonInstallReferrerServiceDisconnected. RE-startConnection");
            mReferrerClient.startConnection(SplashScreen.this);
        } else {
            stringBuilder.append("\nonInstallReferrerServiceDisconnected. endConnection");
            stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
            mReferrerClient.endConnection();
            stringBuilder.append("\nendConnection");
            stringBuilder.append("\nisReady == " + mReferrerClient.isReady());
            Toast.makeText(SplashScreen.this, "Terjadi kesalahan pada jaringan Anda, coba beberapa saat lagi.", Toast.LENGTH_SHORT).show();
        }
        Log.i("REFERRER", stringBuilder.toString());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only logs the referrer state; mReferrerClient stays null until initReferrer has run.
        if (mReferrerClient != null) {
            stringBuilder.append("\nonResume. isReady == " + mReferrerClient.isReady());
        }
    }

    /**
     * Called by GpsStatusDetector. Loading is shown first and updateLocation hides it; a disabled
     * result re-runs the detector's check instead of continuing without GPS.
     */
    @Override
    public void onGpsSettingStatus(boolean enabled) {
        viewModel.setLoading(true);

        if (enabled) {
            startLocation();
        } else {
            mGpsStatusDetector.checkGpsStatus();
        }

        Log.i("LOCATION UPDATER", "onGpsSettingStatus: " + enabled);
    }

    @Override
    public void onGpsAlertCanceledByUser() {
        // A cancelled GPS alert re-runs the check rather than letting start-up continue without
        // GPS.
        mGpsStatusDetector.checkGpsStatus();
    }

    private void startLocation() {

        // Each call starts a new task, and calls from onGpsSettingStatus and loadData can overlap;
        // startApp's guards keep repeated results from reopening screens.
        new LoadLocationTask().execute();


    }

    /**
     * Runs on the main thread from the getLastLocation listener. It stores and caches the
     * coordinates, then starts the app only if loadServer shows the server check already passed;
     * otherwise loadData starts it when its response arrives.
     */
    private void updateLocation(Location location) {
        viewModel.setLoading(false);
        this.location = location;
        Log.i("GPS", "updateLocation: " + location.getLatitude() + " " + location.getLongitude());

        MainApplication.putToCache("longitude", String.valueOf(location.getLongitude()), true);
        MainApplication.putToCache("latitude", String.valueOf(location.getLatitude()), true);

        if (loadServer && this.location != null) {

            String login = MainApplication.getFromCache("login");
            startApp(login);
        }
    }

    private void stopLocation() {
        SmartLocation.with(this).location().stop();
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Forwards activity results to the detector so it can handle the result of its GPS dialog;
        // the result for request code 500 from the settings resolution also arrives here.
        mGpsStatusDetector.checkOnActivityResult(i, i1);
    }

    /**
     * Does the location lookup on a background thread so Tasks.await can block. It yields a
     * location in two ways: the last known location, passed to updateLocation, and a fresh
     * high-accuracy fix returned to onPostExecute.
     */
    private class LoadLocationTask extends AsyncTask<Void, Void, Location> {

        @Override
        protected Location doInBackground(Void... voids) {
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(SplashScreen.this);
            // With neither fine nor coarse permission the task returns null at once, so no
            // location is set and the app is not started from here.
            if (ActivityCompat.checkSelfPermission(SplashScreen.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(SplashScreen.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }

            // The success listener runs on the main thread rather than this worker, so
            // updateLocation runs on the UI thread.
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    // Logic to handle location object

                    String msg = location.getProvider() + ":" + "Accu:(" + location.getAccuracy() + "). Lat:" + location.getLatitude() + ",Lon:" + location.getLongitude();
                    Log.i("LOCATION", "startLocation: " + msg);
                    updateLocation(location);
                } else {
                    // With no last location, each of ten checks reuses a location already stored
                    // on the activity if there is one. If none is found, a gps-provider location
                    // at 0,0 is passed on, so startApp still proceeds; for example Login would
                    // then receive latitude 0 and longitude 0.
                    for (int i = 0; i < 10; i++) {
                        new Handler().postDelayed(() -> {
                        }, 1000);

                        if (SplashScreen.this.location != null) {
                            updateLocation(SplashScreen.this.location);
                            return;
                        }
                    }

                    Location gps = new Location("gps");

                    gps.setLatitude(0);
                    gps.setLongitude(0);

                    updateLocation(gps);
                }
            });

            // The settings check asks for high accuracy with a 10-second interval and a 5-second
            // fastest interval; it only verifies device settings and requests no updates itself.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);


            SettingsClient client = LocationServices.getSettingsClient(SplashScreen.this);
            Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

            task.addOnFailureListener(e -> {
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // Request code 500 comes back through onActivityResult, which passes it on
                        // to the detector.
                        resolvable.startResolutionForResult(SplashScreen.this,
                                500);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            });

            // Tasks.await blocks this worker until a current high-accuracy fix arrives, and it
            // must not be called on the main thread, which doInBackground avoids. A fix is cached
            // as in updateLocation, but this path neither hides loading nor starts the app.
            Task<Location> task1 = fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, new CancellationTokenSource().getToken());

            try {
                Location loc = Tasks.await(task1);
                if (loc != null) {
                    Log.i("GPS ACCURATE", "updateLocation: " + loc.getLatitude() + " " + loc.getLongitude());
                    MainApplication.putToCache("longitude", String.valueOf(loc.getLongitude()), true);
                    MainApplication.putToCache("latitude", String.valueOf(loc.getLatitude()), true);
                    return loc;
                } else {
                    return null;
                }
            } catch (ExecutionException e) {
                // A failed or interrupted location request returns null, so the background task
                // ends without a location.
                Log.e("GPS ACCURATE", "getCurrentLocation failed", e);
                return null;
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the worker thread still sees the interruption
                // after the task returns null.
                Thread.currentThread().interrupt();
                return null;
            }

        }


        @Override
        protected void onPostExecute(Location current) {
            super.onPostExecute(current);
            // This only replaces the stored location when a fix was returned. It does not start
            // the app; startApp runs from updateLocation or from loadData.
            if (current != null) location = current;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops SmartLocation's location updates for this context when the screen is destroyed.
        stopLocation();
    }
}
