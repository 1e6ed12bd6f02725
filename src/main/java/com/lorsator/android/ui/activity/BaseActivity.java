/*
 * Base activity that screens extend to share permission handling, status-bar styling and reactions
 * to app-wide local broadcasts. onCreate styles the status bar, takes the shared Retrofit API and
 * builds five broadcast receivers. onResume registers those receivers under fixed action names and
 * onPause unregisters them, while both flip MainApplication's foreground and background flags.
 * Each permission helper records which set it asked for in currentPermissionRequest and then
 * either asks through EasyPermissions or reports at once to the OnPermissionResultListener.
 * Answers come back through onRequestPermissionsResult, or through onActivityResult after the
 * system settings screen, which rechecks the recorded set.
 */
package com.lorsator.android.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.PopupBelumTerdaftarBinding;
import com.lorsator.android.databinding.PopupNotifBinding;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.NotificationGroup;
import com.lorsator.android.viewmodel.PopupBelumTerdaftarViewModel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {
    /**
     * Request code passed with every permission request in this class, whatever the set, so the
     * permission callbacks cannot tell sets apart by code and rely on currentPermissionRequest
     * instead.
     */
    private static int RC_CAMERA_AND_WIFI = 7683;
    private static int RC_GPS = 7263;
    /**
     * Last alert shown by the network-error receiver; while it is visible, later error broadcasts
     * do not open another one.
     */
    private AlertDialog alertDialog;
    RetrofitApi api;
    /**
     * Builder shared by every network-error broadcast; it is created on first use, and each use
     * overwrites its title, message and button.
     */
    private AlertDialog.Builder dialog;
    /**
     * Fetched in onCreate and used in onPause to hide the soft keyboard.
     */
    private InputMethodManager imm;
    /**
     * The three styling flags are read by refreshStatusBar. Dark tint wins over gradient, and
     * gradient wins over solid. onCreate applies them once, so a later change needs an explicit
     * refreshStatusBar(boolean) call.
     */
    public boolean shouldChangeStatusBarTintToDark = false;
    public boolean gradient = false;
    public boolean solid = false;
    /**
     * Chooses what onRationaleDenied does; with the default STAY it does nothing.
     */
    public OnRejectPermissions onRejectPermissions = OnRejectPermissions.STAY;
    /**
     * Built in onCreate, then registered in onResume and unregistered in onPause, so they must
     * exist before the first onResume.
     */
    private BroadcastReceiver receiver, receiverSukses, receiverChat, receiverNetworkError, receiverSaldo;
    private BaseActivity.OnPermissionResultListener onPermissionResultListener;
    /**
     * Permission set still waiting for an answer. It is reset to NOT_REQUEST only when the set was
     * already granted, and onActivityResult uses it to decide what to recheck.
     */
    private PermissionType currentPermissionRequest = PermissionType.NOT_REQUEST;
    /**
     * Set used from API 33 up, the only one that also asks for POST_NOTIFICATIONS.
     */
    private final String[] gpsPermissions = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET,
            Manifest.permission.USE_FINGERPRINT,
            Manifest.permission.POST_NOTIFICATIONS
    };

    /**
     * Set used on API 29 to 32.
     */
    private final String[] gpsPermissionsLess33 = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET,
            Manifest.permission.USE_FINGERPRINT
    };

    /**
     * Set used on API 23 to 28.
     */
    private final String[] gpsPermissionsLess29 = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET
    };

    /**
     * Set used below API 23, the only one that includes READ_PHONE_STATE.
     */
    private final String[] gpsPermissionsLess23 = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE
    };

    private final String[] contactPermissions = {
            Manifest.permission.READ_CONTACTS
    };

    private final String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };

    public final String[] bluetoothPermissions = {
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
    };

    /**
     * Asked for only on API 31 and higher; older devices fall back to bluetoothPermissions.
     */
    public final String[] bluetoothScanPermissions = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADMIN
    };

    public final String[] externalStoragePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Names the permission set behind a pending request. The GPS values match the API tiers picked
     * in gpsPermissions: GPS33 uses gpsPermissions, GPS29 uses gpsPermissionsLess33, GPS23 uses
     * gpsPermissionsLess29 and GPS uses gpsPermissionsLess23.
     */
    enum PermissionType {
        GPS,
        GPS23,
        GPS29,
        GPS33,
        CONTACT,
        CAMERA,
        BLUETOOTH,
        BLUETOOTH_SCAN,
        EXTERNAL_STORAGE,
        NOT_REQUEST
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs inside super.onCreate of a subclass, so the styling flags must be set before that
        // call to affect this first refresh.
        refreshStatusBar();

        api = RetrofitApiSingleton.getInstance().getApi();

        // Each set*Receiver method is public, so a subclass that overrides one replaces the
        // receiver registered in onResume.
        receiver = setTrxGagalReceiver();
        receiverSukses = setTrxSuccessReceiver();
        receiverChat = setChatReceiver();
        receiverNetworkError = setNetworkErrorReceiver();
        receiverSaldo = setSaldoReceiver();
    }

    /**
     * Builds the receiver for network-error broadcasts, which carry a "code" and a "message"
     * extra. Code 202 opens a custom popup. Every other code opens a non-cancelable alert whose OK
     * button routes by code: 401, 201, 206 and 212 clear Prefs and restart at SplashScreen in a
     * fresh task, 406 opens Bantuan in a fresh task, and 100 or any other code just closes the
     * alert.
     */
    public BroadcastReceiver setNetworkErrorReceiver() {
        receiverNetworkError = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                // Bundle.getInt gives 0 for a missing "code", so such a broadcast takes the alert
                // path and OK only closes it.
                final Bundle bundle = intent.getExtras();

                if (bundle.getInt("code") == 202) {
                    String title = "Peringatan!";
                    final Dialog dialog = new Dialog(BaseActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    // The layout is inflated with no parent because the dialog becomes its parent
                    // through setContentView.
                    PopupBelumTerdaftarBinding binding = (PopupBelumTerdaftarBinding) DataBindingUtil.inflate(LayoutInflater.from(BaseActivity.this), R.layout.popup_belum_terdaftar, null, false);
                    PopupBelumTerdaftarViewModel viewModel = new PopupBelumTerdaftarViewModel();
                    binding.setViewmodel(viewModel);

                    viewModel.setTitle(title);
                    viewModel.setMessage(bundle.getString("message"));

                    binding.btnDaftar.setOnClickListener(view -> {
                        try {
                            // The app name is URL-encoded so spaces and symbols survive in the
                            // query. The encoding exception is only a checked formality of
                            // URLEncoder and is just printed.
                            String url = "https://www.google.com/search?q=" + URLEncoder.encode(getString(R.string.app_name), "utf-8");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            intent1.setData(Uri.parse(url));
                            startActivity(intent1);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        // The popup closes whether or not the browser intent was started.
                        dialog.dismiss();
                    });
                    binding.btnBatal.setOnClickListener(view -> dialog.dismiss());

                    dialog.setContentView(binding.getRoot());

                    dialog.show();
                    Window window = dialog.getWindow();
                    // A transparent window background lets the layout's own background show, and
                    // the width is stretched to match the screen.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    if (dialog == null) {
                        dialog = new AlertDialog.Builder(BaseActivity.this);
                    }

                    // An alert was shown before. A new one is built only if that alert is gone, so
                    // a burst of errors shows one alert at a time.
                    if (alertDialog != null) {
                        if (!alertDialog.isShowing()) {
                            dialog.setTitle("Peringatan!");
                            dialog.setMessage(bundle.getString("message"));

                            // The lambda's dialog parameter hides the builder field; only the
                            // bundle captured from this broadcast decides the routing.
                            dialog.setPositiveButton("OK", (dialog, which) -> {
                                if (bundle.getInt("code") != 100) {
                                    if (bundle.getInt("code") == 401 || bundle.getInt("code") == 201 || bundle.getInt("code") == 206 || bundle.getInt("code") == 212) {
                                        Prefs.clear();
                                        Intent i = new Intent(MainApplication.getContext(), SplashScreen.class);
                                        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    } else if (bundle.getInt("code") == 406) {
                                        Intent i = new Intent(MainApplication.getContext(), Bantuan.class);
                                        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    }
                                }
                            });

                            dialog.setCancelable(false);

                            // The alert is shown only while MainApplication reports the app in the
                            // foreground, and only then is alertDialog replaced.
                            if (MainApplication.isForeground()) {
                                alertDialog = dialog.show();
                            }
                        }
                    } else {
                        // First error since this activity was created: no earlier alert exists, so
                        // one is built without a visibility check.
                        dialog.setTitle("Peringatan!");
                        dialog.setMessage(bundle.getString("message"));

                        dialog.setPositiveButton(bundle.getInt("code") == 202 ? "Daftar" : "OK", (dialog, which) -> {
                            if (bundle.getInt("code") != 100) {
                                if (bundle.getInt("code") == 401 || bundle.getInt("code") == 206 || bundle.getInt("code") == 212 || bundle.getInt("code") == 201) {
                                    Prefs.clear();
                                    Intent i = new Intent(MainApplication.getContext(), SplashScreen.class);
                                    startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if (bundle.getInt("code") == 406) {
                                    Intent i = new Intent(MainApplication.getContext(), Bantuan.class);
                                    startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }
                            }
                        });

                        dialog.setCancelable(false);

                        if (MainApplication.isForeground()) {
                            alertDialog = dialog.show();
                        }
                    }
                }
            }
        };
        return receiverNetworkError;
    }

    /**
     * Picks the location set for the running API level and records the matching PermissionType.
     * For example, on API 30 it chooses gpsPermissionsLess33 and GPS29. If anything is missing,
     * EasyPermissions asks and the answer arrives later through the callbacks. Otherwise the
     * listener hears true at once and the pending type is cleared.
     */
    public void gpsPermissions() {
        String[] permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = gpsPermissions;
            currentPermissionRequest = PermissionType.GPS33;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = gpsPermissionsLess33;
            currentPermissionRequest = PermissionType.GPS29;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions = gpsPermissionsLess29;
            currentPermissionRequest = PermissionType.GPS23;
        } else {
            permissions = gpsPermissionsLess23;
            currentPermissionRequest = PermissionType.GPS;
        }

        if (!EasyPermissions.hasPermissions(this, permissions)) {
            // currentPermissionRequest stays set here so onActivityResult knows what to recheck
            // after the settings screen.
            EasyPermissions.requestPermissions(this, "Aplikasi ini membutuhkan izin akses lokasi", RC_CAMERA_AND_WIFI, permissions);
        } else {
            // This branch runs only when every permission is already held, so the listener always
            // receives true here.
            if (onPermissionResultListener != null)
                onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, permissions));

            currentPermissionRequest = PermissionType.NOT_REQUEST;
        }

    }

    /**
     * Same pattern as gpsPermissions for READ_CONTACTS: ask if missing, otherwise report true at
     * once and clear the pending type.
     */
    public void contactPermissions() {
        currentPermissionRequest = PermissionType.CONTACT;

        if (!EasyPermissions.hasPermissions(this, contactPermissions)) {
            EasyPermissions.requestPermissions(this, "Aplikasi ini membutuhkan izin akses kontak", RC_CAMERA_AND_WIFI, contactPermissions);
        } else {
            if (onPermissionResultListener != null)
                onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, contactPermissions));

            currentPermissionRequest = PermissionType.NOT_REQUEST;
        }
    }

    /**
     * Same pattern for CAMERA.
     */
    public void cameraPermissions() {
        currentPermissionRequest = PermissionType.CAMERA;

        if (!EasyPermissions.hasPermissions(this, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, "Aplikasi ini membutuhkan izin akses kamera", RC_CAMERA_AND_WIFI, cameraPermissions);
        } else {
            if (onPermissionResultListener != null)
                onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, cameraPermissions));

            currentPermissionRequest = PermissionType.NOT_REQUEST;
        }
    }

    /**
     * Same pattern for the two classic Bluetooth permissions.
     */
    public void bluetoothPermissions() {
        currentPermissionRequest = PermissionType.BLUETOOTH;

        if (!EasyPermissions.hasPermissions(this, bluetoothPermissions)) {
            EasyPermissions.requestPermissions(this, "Aplikasi ini membutuhkan izin akses bluetooth", RC_CAMERA_AND_WIFI, bluetoothPermissions);
        } else {
            if (onPermissionResultListener != null)
                onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, bluetoothPermissions));

            currentPermissionRequest = PermissionType.NOT_REQUEST;
        }
    }

    /**
     * Uses the scan and connect set from API 31 up. On older devices it delegates to
     * bluetoothPermissions, which overwrites the pending type with BLUETOOTH.
     */
    public void bluetoothScanPermissions() {
        currentPermissionRequest = PermissionType.BLUETOOTH_SCAN;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!EasyPermissions.hasPermissions(this, bluetoothScanPermissions)) {
                EasyPermissions.requestPermissions(this, "Aplikasi ini membutuhkan izin akses bluetooth scan", RC_CAMERA_AND_WIFI, bluetoothScanPermissions);
            } else {
                if (onPermissionResultListener != null)
                    onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, bluetoothScanPermissions));

                currentPermissionRequest = PermissionType.NOT_REQUEST;
            }
        } else {
            bluetoothPermissions();
        }
    }

    public void externalStoragePermissions() {
        currentPermissionRequest = PermissionType.EXTERNAL_STORAGE;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!EasyPermissions.hasPermissions(this, externalStoragePermissions)) {
                EasyPermissions.requestPermissions(this, "Aplikasi ini membutuhkan izin akses external storage", RC_CAMERA_AND_WIFI, externalStoragePermissions);
            } else {
                if (onPermissionResultListener != null)
                    onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, externalStoragePermissions));

                currentPermissionRequest = PermissionType.NOT_REQUEST;
            }
        } else {
            bluetoothPermissions();
        }
    }

    /**
     * Builds the receiver for failed-transaction broadcasts. Each broadcast shows a fresh alert
     * with its "message" extra, unless the activity is finishing. The onTrxGagalListener hook runs
     * either way.
     */
    public BroadcastReceiver setTrxGagalReceiver() {
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getExtras().getString("message");
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setTitle("Peringatan!");
                builder.setMessage(message);

                builder.setPositiveButton("OK", null);
                if (!BaseActivity.this.isFinishing()) {
                    builder.show();
                }
                onTrxGagalListener();
            }
        };

        return receiver;
    }

    /**
     * Builds the receiver for balance broadcasts. Its body is empty, so those broadcasts have no
     * effect unless a subclass overrides this method.
     */
    public BroadcastReceiver setSaldoReceiver() {
        receiverSaldo = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

            }
        };

        return receiverSaldo;
    }

    /**
     * Builds the receiver for successful-transaction broadcasts. It shows a popup with the
     * message, and its open button starts PrepaidReceipt for the transaction in the "id_trx"
     * extra. The onTrxSuksesListener hook runs whether or not the popup appears.
     */
    public BroadcastReceiver setTrxSuccessReceiver() {
        receiverSukses = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getExtras().getString("message");
                // The single id is wrapped in a list because PrepaidReceipt receives a JSON array.
                // For example, id 57 becomes "[57]". A missing extra gives 0 and therefore "[0]".
                List<Long> trxIds = new ArrayList<>();
                trxIds.add(intent.getExtras().getLong("id_trx"));

                Dialog dialog = new Dialog(BaseActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                PopupNotifBinding binding = (PopupNotifBinding) DataBindingUtil.inflate(LayoutInflater.from(BaseActivity.this), R.layout.popup_notif, null, false);

                dialog.setContentView(binding.getRoot());

                binding.txtMessage.setText(message);
                binding.btnBuka.setOnClickListener(view -> {
                    Intent intent1 = new Intent(BaseActivity.this, PrepaidReceipt.class)
                            .putExtra("id_trx", new Gson().toJson(trxIds))
                            .putExtra("from_notif", true);
                    startActivity(intent1);
                    dialog.dismiss();
                });
                binding.btnBatal.setOnClickListener(view -> dialog.dismiss());

                if (!BaseActivity.this.isFinishing()) {
                    // The dialog was just created, so this check always passes. The real guard is
                    // isFinishing, and any exception from show is caught and printed.
                    if (!dialog.isShowing()) {
                        try {
                            dialog.show();
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                onTrxSuksesListener();
            }
        };

        return receiverSukses;
    }

    /**
     * Builds the receiver for chat broadcasts. It posts one group-summary notification whose inbox
     * lines come from the cached chat list, and tapping it opens LiveChat with the broadcast's
     * "kode".
     */
    public BroadcastReceiver setChatReceiver() {
        receiverChat = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                List<NotificationGroup> notificationGroups = new ArrayList<>();
                // The cache holds a JSON list of NotificationGroup under "notification_chat". Each
                // entry's message becomes one inbox line. With nothing cached, the notification
                // has no extra lines.
                if (MainApplication.getFromCache("notification_chat") != null) {
                    // A TypeToken keeps the generic List<NotificationGroup> type, which Gson needs
                    // to build the list.
                    Type type = new TypeToken<List<NotificationGroup>>() {
                    }.getType();
                    notificationGroups = new Gson().fromJson(MainApplication.getFromCache("notification_chat"), type);
                }

                Intent intent2 = new Intent(context, LiveChat.class).putExtra("kode", intent.getExtras().getLong("kode"));
                PendingIntent pendingIntent;
                // From API 31, a PendingIntent must state its mutability, so FLAG_MUTABLE is added
                // there. With a fixed request code of 1 and FLAG_UPDATE_CURRENT, each chat
                // notification rewrites the extras of the same PendingIntent, so every earlier one
                // opens the latest kode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(context, 1, intent2, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, 1, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // Posts on the fixed channel id "kios_pulsa", and the group key comes from the
                // "grup" extra.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "kios_pulsa")
                        .setContentText(intent.getExtras().getString("message"))
                        .setContentTitle(intent.getExtras().getString("title"))
                        .setTicker(intent.getExtras().getString("title"))
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(getNotificationIcon())
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setGroup(intent.getExtras().getString("grup"))
                        .setGroupSummary(true)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri);

                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                for (NotificationGroup notificationGroup : notificationGroups) {
                    inboxStyle.addLine(notificationGroup.getMessage());
                }

                inboxStyle.setBigContentTitle(intent.getExtras().getString("title"))
                        .setSummaryText(intent.getExtras().getString("grup"));

                builder.setStyle(inboxStyle);

                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // The notification id is taken from "grup_id", so a new chat in the same group
                // replaces the earlier notification instead of adding one.
                notificationManager.notify(intent.getExtras().getInt("grup_id"), builder.build());
            }
        };

        return receiverChat;
    }

    /**
     * Reapplies the styling with the current value of the dark-tint field.
     */
    private void refreshStatusBar() {
        refreshStatusBar(shouldChangeStatusBarTintToDark);
    }

    /**
     * From API 23, dark tint sets the light-status-bar flag so icons turn dark on a white bar.
     * Otherwise gradient sets the fixed hex color, solid sets colorPrimary, and with neither flag
     * set the UI flags are cleared and the theme color stays. Below API 23, the bar background is
     * always drawn and there is no light-icon flag, so dark tint only paints it white, and
     * colorPrimary is the fallback.
     */
    public void refreshStatusBar(boolean shouldChangeStatusBarTintToDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (shouldChangeStatusBarTintToDark) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.white));
            } else {
                if (gradient) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().setStatusBarColor(Color.parseColor("#0F3F87"));
                } else if (solid) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
                } else {
                    decorView.setSystemUiVisibility(0);
                }
            }
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (shouldChangeStatusBarTintToDark) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.white));
            } else {
                if (gradient)
                    getWindow().setStatusBarColor(Color.parseColor("#0F3F87"));
                else
                    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    /**
     * A permanent denial opens the app settings through AppSettingsDialog, and the return from
     * settings arrives in onActivityResult. Otherwise the same denied permissions are requested
     * again under one generic rationale, so the prompt repeats until they are granted or
     * permanently denied.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            if (!EasyPermissions.hasPermissions(this, perms.toArray(new String[0]))) {
                EasyPermissions.requestPermissions(this, "Aplikasi ini membutuhkan izin akses READ EXTERNAL STORAGE, ACCESS LOCATION dan READ PHONE STATE", RC_CAMERA_AND_WIFI, perms.toArray(new String[0]));
            }
        }
    }

    /**
     * EasyPermissions first routes the answer to onPermissionsGranted or onPermissionsDenied,
     * which may start another request. The listener then hears whether every permission in this
     * answer is now held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        if (onPermissionResultListener != null)
            onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, permissions));

    }

    /**
     * Only the return from the settings screen is handled. There the set recorded in
     * currentPermissionRequest is rechecked and reported.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the app settings screen opened by AppSettingsDialog
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and up every set is reported through notifyPermissionResult, which
                // skips a null listener.
                switch (currentPermissionRequest) {
                    case GPS33:
                        notifyPermissionResult(gpsPermissions);
                        break;
                    case GPS29:
                        notifyPermissionResult(gpsPermissionsLess33);
                        break;
                    case GPS23:
                        notifyPermissionResult(gpsPermissionsLess29);
                        break;
                    case CONTACT:
                        notifyPermissionResult(contactPermissions);
                        break;
                    case CAMERA:
                        notifyPermissionResult(cameraPermissions);
                        break;
                    case BLUETOOTH:
                        notifyPermissionResult(bluetoothPermissions);
                        break;
                    case BLUETOOTH_SCAN:
                        notifyPermissionResult(bluetoothScanPermissions);
                        break;
                    case EXTERNAL_STORAGE:
                        notifyPermissionResult(externalStoragePermissions);
                        break;
                    // The default covers NOT_REQUEST, which means nothing was pending, and then
                    // the activity is closed.
                    default:
                        finish();
                        break;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                switch (currentPermissionRequest) {
                    case GPS33:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, gpsPermissions));
                        break;
                    case GPS29:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, gpsPermissionsLess33));
                        break;
                    case CONTACT:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, contactPermissions));
                        break;
                    case CAMERA:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, cameraPermissions));
                        break;
                    case BLUETOOTH:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, bluetoothPermissions));
                        break;
                    case BLUETOOTH_SCAN:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, bluetoothScanPermissions));
                        break;
                    default:
                        finish();
                        break;
                }
            } else {
                switch (currentPermissionRequest) {
                    case CONTACT:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, contactPermissions));
                        break;
                    case CAMERA:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, cameraPermissions));
                        break;
                    case BLUETOOTH:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, bluetoothPermissions));
                        break;
                    case GPS:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, gpsPermissionsLess23));
                        break;
                    case GPS23:
                        onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, gpsPermissionsLess29));
                        break;
                    default:
                        finish();
                        break;
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // The foreground flag is set before registering, and the network-error receiver checks it
        // before showing its alert.
        MainApplication.setForeground(true);
        MainApplication.setBackground(false);
        // The action names must match those used by the code that sends these local broadcasts.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("data_mpn_broadcast_trx_gagal"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverSukses, new IntentFilter("data_mpn_broadcast_trx_sukses"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverChat, new IntentFilter("data_mpn_broadcast_chat"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverNetworkError, new IntentFilter("mpn_network_error"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverSaldo, new IntentFilter("data_mpn_broadcast_saldo"));

        super.onResume();
    }

    @Override
    protected void onPause() {
        MainApplication.setForeground(false);
        MainApplication.setBackground(true);
        // If one unregister throws IllegalArgumentException, the calls after it are skipped and
        // the exception is only printed.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverSukses);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverChat);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverNetworkError);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverSaldo);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


        // Hides the soft keyboard from whatever view holds focus so it does not stay open over the
        // next screen.
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        super.onPause();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    /**
     * Applies onRejectPermissions when the user turns down the rationale. BACK goes back, CLOSE
     * finishes, and STAY matches no case and does nothing.
     */
    @Override
    public void onRationaleDenied(int requestCode) {
        switch (onRejectPermissions) {
            case BACK:
                onBackPressed();
                break;
            case CLOSE:
                finish();
                break;
        }
    }

    /**
     * Hook called after each successful-transaction broadcast; empty unless a subclass overrides
     * it.
     */
    public void onTrxSuksesListener() {
    }

    /**
     * Hook called after each failed-transaction broadcast; empty unless a subclass overrides it.
     */
    public void onTrxGagalListener() {
    }

    /**
     * Changes which set onActivityResult rechecks. PermissionType is package-private, so only code
     * in this package can name its values.
     */
    public void setCurrentPermissionRequest(PermissionType currentPermissionRequest) {
        this.currentPermissionRequest = currentPermissionRequest;
    }

    /**
     * There is a single listener slot, and a later call replaces the earlier listener. It is
     * called both for immediate grants and for deferred answers.
     */
    public void setOnPermissionResultListener(OnPermissionResultListener onPermissionResultListener) {
        this.onPermissionResultListener = onPermissionResultListener;
    }

    /**
     * Receives true only when every permission in the checked set is held.
     */
    public interface OnPermissionResultListener {
        void onPermissionResult(boolean isGranted);
    }

    /**
     * Values that onRationaleDenied acts on: CLOSE finishes, BACK goes back, STAY stays.
     */
    public enum OnRejectPermissions {
        CLOSE, BACK, STAY
    }

    private int getNotificationIcon() {
        return R.mipmap.ic_launcher;
    }

    /**
     * Null-safe report of whether every permission in the given set is currently held.
     */
    private void notifyPermissionResult(String[] permissions) {
        if (onPermissionResultListener != null)
            onPermissionResultListener.onPermissionResult(EasyPermissions.hasPermissions(this, permissions));
    }
}
