/*
 * Hosts the app's five main tabs in a ViewPager and routes the launching intent's extras to the
 * right tab, screen or server call. onCreate builds the pager before the tab layout, then
 * decorates the tabs and starts the unread-news count, registers the Firebase token once, acts on
 * notification extras and starts a Play in-app update check. The launch extras are kept in the
 * bundle field, and the pager scroll listener and onBackPressed remove its notifikasi key so that
 * notification path runs once. Balance refreshes from broadcasts and from transaction callbacks
 * all go through the Beranda fragment, and only while it is attached.
 */
package com.lorsator.android.ui.activity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.ActivityMainBinding;
import com.lorsator.android.databinding.CustomTabBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.berita.Beritum;
import com.lorsator.android.model.notification.Message;
import com.lorsator.android.model.notification.NotificationResponse;
import com.lorsator.android.model.notification.NotifikasiBody;
import com.lorsator.android.model.semua_transaksi.SemuaTransaksiBody;
import com.lorsator.android.model.update_firebase.FirebaseBody;
import com.lorsator.android.model.update_firebase.FirebaseResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.fragment.Akun;
import com.lorsator.android.ui.fragment.Beranda;
import com.lorsator.android.ui.fragment.Pelanggan;
import com.lorsator.android.ui.fragment.Riwayat;
import com.lorsator.android.viewmodel.BaseObservableViewModel;
import com.lorsator.android.viewmodel.MainActivityViewModel;
import com.livechatinc.inappchat.ChatWindowActivity;
import com.livechatinc.inappchat.ChatWindowConfiguration;
import com.livechatinc.inappchat.ChatWindowView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class MainActivity extends BaseActivity {

    private MainActivityViewModel viewModel;
    private ActivityMainBinding binding;
    /**
     * Kept as a field, unlike the other tab bindings, because the tab listener and the news
     * observer both update its badge.
     */
    private CustomTabBinding customTabBindingBerita;
    private Akun akun;
    private Pelanggan pelanggan;
    private Beranda beranda;
    private Riwayat riwayat;
    private com.lorsator.android.ui.fragment.Berita berita;
    /**
     * Holds the five fragments in tab order; onCreate reads position 3 from it directly to reach
     * the news fragment.
     */
    private ViewPagerAdapter adapter;
    private ChatWindowView fullScreenChatWindow;
    /**
     * Launch extras captured in onCreate; onPageScrolled and onBackPressed remove the notifikasi
     * key from it so the notification handling does not repeat.
     */
    private Bundle bundle;
    /**
     * Created in onCreate; the install listener and popupSnackbarForCompleteUpdate do nothing
     * while it is null.
     */
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;

    private boolean recieveBeritaCounter;
    /**
     * Counts onPageScrolled callbacks; only the value 1 triggers anything.
     */
    private int count = 0;

    /**
     * Request code passed to the flexible update flow and matched again in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 9384;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.shouldChangeStatusBarTintToDark = false;
        super.solid = true;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        // The adapter must be set before setupWithViewPager, which creates one tab per adapter
        // page; setupTabIcons then relies on tabs 0 to 4 existing, so this order cannot change.
        setupViewPager(binding.viewpager);
        // Keeps one page on each side of the current one alive; pages further away have their
        // views released.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.tabs.setTabRippleColor(null);


        setupTabIcons();

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 3 is the news tab. The badge is cleared now and again 1000 ms later, so
                // a count set by the news observer within that second is hidden too.
                if (tab.getPosition() == 3 && customTabBindingBerita != null) {
                    customTabBindingBerita.badge.clear(true);
                    customTabBindingBerita.badge.setVisibility(View.GONE);
                    new Handler().postDelayed(() -> {
                        customTabBindingBerita.badge.clear(true);
                        customTabBindingBerita.badge.setVisibility(View.GONE);
                    }, 1000);

                }
                // Position 1 is the history tab; it reloads each time it is selected, but only
                // while the fragment is attached to the activity.
                if (tab.getPosition() == 1 && riwayat != null && riwayat.isAdded()) {
                    riwayat.init(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Seeds the news baseline with the current time when none is cached, so the unread count
        // only includes news dated after this point.
        if (MainApplication.getFromCache("date_berita") == null) {
            MainApplication.putToCache("date_berita", Utils.dateToStr(Calendar.getInstance().getTime()));
        }

        // Registers the token only when the flag is "0" and a token is cached; onResult sets the
        // flag to "1", so later launches skip the call.
        if (MainApplication.getFromCache("update_firebase") != null && MainApplication.getFromCache("token") != null &&
                MainApplication.getFromCache("update_firebase").equals("0")) {
            FirebaseBody firebaseBody = new FirebaseBody();
            firebaseBody.setToken(MainApplication.getFromCache("token"));

            new RequestObservableAPI<FirebaseResponse>(new BaseObservableViewModel(), FirebaseResponse.class, true, true) {

                @Override
                public void onResult(FirebaseResponse response) {
                    MainApplication.putToCache("update_firebase", "1", true);
                    Log.i("Reg Token", "onResult: " + response.getResult().getDescription());
                    // After a successful registration the stored /firebase preference is dropped.
                    Prefs.remove("/firebase");
                }

                @Override
                public Call<FirebaseResponse> createCall() {
                    return MainActivity.this.api.updateFirebase(MainApplication.getUrlPrefix() + "/firebase", HeadersUtil.getInstance(MainActivity.this).getHeaders(), firebaseBody);
                }

            };
        }

        bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("id_notif")) {
                // The notification that launched the activity passes its own id, so it is removed
                // from the notification shade here.
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(bundle.getInt("id_notif"));
            }

            // Only one of these three branches runs, tested in order: news, then transaction
            // result, then balance notification.
            if (bundle.containsKey("notif") && bundle.containsKey("news")) {
                if (bundle.getString("notif").equals("news")) {
                    binding.tabs.getTabAt(3).select();
                    // Posted 250 ms after the tab switch is requested; the news fragment is taken
                    // from the adapter list and told which news tab to open.
                    new Handler().postDelayed(() -> {
                        com.lorsator.android.ui.fragment.Berita beritaFrag =
                                (com.lorsator.android.ui.fragment.Berita) adapter.mFragmentList.get(3);
                        beritaFrag.setTab(bundle.getString("news"));
                    }, 250);
                }
            } else if (bundle.containsKey("trx")) {
                if (bundle.getString("trx").equals("sukses")) {
                    // A successful-transaction launch opens the history tab.
                    binding.tabs.getTabAt(1).select();
                }
            } else if (bundle.containsKey("notif") && bundle.containsKey("jenis")) {
                if (bundle.getString("notif").equals("saldo")) {
                    // A balance notification opens the Mutasi screen with the amount, timestamp
                    // and type copied from the extras.
                    startActivity(new Intent(MainActivity.this, Mutasi.class)
                            .putExtra("jumlah", bundle.getDouble("jumlah"))
                            .putExtra("timestamp", bundle.getLong("timestamp"))
                            .putExtra("jenis", bundle.getString("jenis")));
                }
            }

            // Only unread notifications, where read is present and false, are reported to the
            // server; the cached list is updated only after an ok reply.
            if (bundle.containsKey("notifikasi") && bundle.getBoolean("notifikasi")) {
                if (bundle.containsKey("read") && !bundle.getBoolean("read")) {
                    NotifikasiBody notifikasiBody = new NotifikasiBody();
                    notifikasiBody.setKode(bundle.getLong("kode"));
                    notifikasiBody.setTipe(bundle.getString("tipe"));

                    new RequestObservableAPI<NotificationResponse>(MainActivity.this, NotificationResponse.class, true) {
                        @Override
                        public void onResult(NotificationResponse response) {
                            // The status is compared case-insensitively. On ok, each cached
                            // message whose kode and tipe match the extras is marked read and the
                            // list is written back as JSON; reload_notif is set to "1" even when
                            // nothing was cached.
                            if (response.getStatus().toLowerCase().equals("ok")) {
                                if (MainApplication.getFromCache("data_notif") != null) {
                                    NotificationResponse saved = new Gson().fromJson(MainApplication.getFromCache("data_notif"),
                                            NotificationResponse.class);
                                    for (Message notif : saved.getResult().getMessages()
                                    ) {
                                        // Both sides are narrowed to int before comparing, so only
                                        // the low 32 bits of kode take part.
                                        if (notif.getKode().intValue() == (int) bundle.getLong("kode") && notif.getTipe().equals(bundle.getString("tipe"))) {
                                            notif.setRead(true);
                                        }
                                        Log.i("NOTIF READ", "onResult: " + (int) bundle.getLong("kode") + " " + notif.getKode().intValue() + " "
                                                + notif.getTipe() + " " + bundle.getString("tipe"));
                                        Log.i("NOTIF READ", "onResult: " + (notif.getKode().equals(bundle.getLong("kode")) && notif.getTipe().equals(bundle.getString("tipe"))));
                                    }
                                    MainApplication.putToCache("data_notif", new Gson().toJson(saved));
                                }
                                MainApplication.putToCache("reload_notif", "1");
                            }
                        }

                        @Override
                        public Call<NotificationResponse> createCall() {
                            return MainActivity.this.api.readNotif(MainApplication.getUrlPrefix(MainActivity.this) + "/notif", HeadersUtil.getInstance(MainActivity.this).getHeaders(), notifikasiBody);
                        }
                    }.setRetryTime(0);
                }
            }

            // Checked after the branches above, so when akun is true the account tab selection
            // comes last and wins over any earlier tab selection.
            if (bundle.containsKey("akun") && bundle.getBoolean("akun")) {
                binding.tabs.getTabAt(4).select();
            }
        }

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // the notification flag only applies until the pager has moved once
                if (count == 1 && bundle != null && bundle.containsKey("notifikasi")) {
                    bundle.remove("notifikasi");
                }
                // The counter keeps growing after the flag is removed; the check above then never
                // matches again.
                count++;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A finished download is installed at once through popupSnackbarForCompleteUpdate; once
        // installed the listener unregisters itself so no further states arrive; other states are
        // only logged.
        installStateUpdatedListener = installState -> {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            } else {
                Log.i("IN APP UPDATE", "InstallStateUpdatedListener: state: " + installState.installStatus());
            }
        };

        // The listener is registered before requesting update info, so progress of the flow
        // started below reaches it.
        appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);
        appUpdateManager.registerListener(installStateUpdatedListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            Log.i("IN APP UPDATE", "APP UPDATE INFO " + appUpdateInfo.updateAvailability() + " " + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE));
            // A flexible flow starts only when an update is available and the flexible type is
            // allowed; the log reports the immediate type, which plays no part in the decision.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, MainActivity.this, RC_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {

                popupSnackbarForCompleteUpdate();
            } else {
                Log.e("IN APP UPDATE", "checkForAppUpdateAvailability: something else");
            }
        });
    }

    @Override
    public BroadcastReceiver setSaldoReceiver() {
        // Any broadcast delivered to this receiver reloads the balance; the intent's contents are
        // not read.
        return new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                refreshSaldo();
            }
        };
    }

    @Override
    public void onTrxSuksesListener() {
        // The base handling runs first, then the balance reloads; the failure callback below does
        // the same.
        super.onTrxSuksesListener();
        refreshSaldo();
    }

    @Override
    public void onTrxGagalListener() {
        super.onTrxGagalListener();
        refreshSaldo();
    }

    private void refreshSaldo() {
        // Skipped when the home fragment is not attached, so no request is made without a host.
        if (beranda != null && beranda.isAdded()) {
            beranda.requestSaldo();
        }
    }

    /**
     * Each tab gets a custom view from custom_tab with its label and a top icon; these views
     * supply the visible labels, since getPageTitle returns null.
     */
    private void setupTabIcons() {

        CustomTabBinding customTabBindingBeranda = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_tab, null, false);
        customTabBindingBeranda.tab.setText("Beranda");
        customTabBindingBeranda.tab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_home, 0, 0);
        customTabBindingBeranda.tab.setCompoundDrawablePadding(4);
        binding.tabs.getTabAt(0).setCustomView(customTabBindingBeranda.getRoot());

        CustomTabBinding customTabBindingRiwayat = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_tab, null, false);
        customTabBindingRiwayat.tab.setText("Riwayat");
        customTabBindingRiwayat.tab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_riwayat, 0, 0);
        customTabBindingRiwayat.tab.setCompoundDrawablePadding(4);
        binding.tabs.getTabAt(1).setCustomView(customTabBindingRiwayat.getRoot());

        CustomTabBinding customTabBindingPelanggan = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_tab, null, false);
        customTabBindingPelanggan.tab.setText("Pelanggan");
        customTabBindingPelanggan.tab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pelanggan, 0, 0);
        customTabBindingPelanggan.tab.setCompoundDrawablePadding(4);
        binding.tabs.getTabAt(2).setCustomView(customTabBindingPelanggan.getRoot());

        customTabBindingBerita = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_tab, null, false);
        customTabBindingBerita.tab.setText("Berita");
        customTabBindingBerita.tab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_berita, 0, 0);
        customTabBindingBerita.tab.setCompoundDrawablePadding(4);
        binding.tabs.getTabAt(3).setCustomView(customTabBindingBerita.getRoot());

        CustomTabBinding customTabBindingAkun = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_tab, null, false);
        customTabBindingAkun.tab.setText("Akun");
        customTabBindingAkun.tab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_akun, 0, 0);
        customTabBindingAkun.tab.setCompoundDrawablePadding(4);
        binding.tabs.getTabAt(4).setCustomView(customTabBindingAkun.getRoot());

        // isNewsNotif returns true only when the bundle field carries notif equal to "news";
        // otherwise the news list is fetched to compute the unread badge.
        if (!isNewsNotif()) {
            viewModel.getBerita(true, HeadersUtil.getInstance(this).getHeaders(), MainActivity.this).observe(this, beritaResponse -> {
                if (beritaResponse != null) {
                    int berita;
                    if (beritaResponse.getStatus().toLowerCase().equals("ok")) {
                        berita = 0;
                        // Counts items newer than the cached baseline. For example, with a
                        // baseline on the 10th and items dated the 9th, 11th and 12th, the count
                        // is 2 and the badge shows 2.
                        for (Beritum beritum : beritaResponse.getResult().getBerita()
                        ) {
                            Date dateItem = Utils.strToDate(beritum.getTanggal());
                            Log.i("BERITA DATE", "setupTabIcons: " + new Gson().toJson(dateItem));
                            String dateSaved = MainApplication.getFromCache("date_berita");
                            if (dateSaved != null) {
                                Date dateSavedDate = Utils.strToDate(dateSaved);
                                Log.i("BERITA SAVED DATE", "setupTabIcons: " + new Gson().toJson(dateSavedDate));
                                if (dateSavedDate.before(dateItem)) {
                                    berita++;
                                }
                            } else {
                                // With no cached baseline, the threshold is today with the hour
                                // set to 0; minutes and seconds keep their current values, so at
                                // 14:25:10 it is 00:25:10 today.
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.HOUR_OF_DAY, 0);
                                if (dateItem.after(calendar.getTime())) {
                                    berita++;
                                }
                            }
                        }
                        recieveBeritaCounter = true;
                    } else {
                        berita = 0;
                        // Error 401 clears preferences and restarts at SplashScreen in a fresh
                        // task; 206 closes every activity in the task. The dialog cannot be
                        // cancelled, so OK is the only way out, and it is shown only while the
                        // activity is not finishing.
                        if (beritaResponse.getErrorCode() == 401 || beritaResponse.getErrorCode() == 206) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                            builder.setTitle("Peringatan!");
                            builder.setMessage(beritaResponse.getDescription());
                            builder.setPositiveButton("OK", (dialogInterface, i) -> {
                                if (beritaResponse.getErrorCode() == 401) {
                                    Prefs.clear();
                                    startActivity(new Intent(MainActivity.this, SplashScreen.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if (beritaResponse.getErrorCode() == 206) {
                                    finishAffinity();
                                }
                            });
                            builder.setCancelable(false);
                            if (!isFinishing()) {
                                builder.show();
                            }
                        }
                    }
                    // A failed response leaves the count at 0. INVISIBLE, unlike GONE, keeps the
                    // badge's space in the tab layout.
                    customTabBindingBerita.badge.setVisibility(berita > 0 ? View.VISIBLE : View.INVISIBLE);
                    customTabBindingBerita.badge.setNumber(berita, true);
                }
            });
        }
    }

    /**
     * Returns false when there is no bundle or no notif key; otherwise the result depends on
     * whether notif equals "news".
     */
    private boolean isNewsNotif() {
        if (bundle != null) {
            if (bundle.containsKey("notif")) {
                Log.i("NOTIF", "isNewsNotif: " + bundle.getString("notif"));
                return bundle.getString("notif").equals("news");
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Reads the intent extras directly rather than the bundle field, which onCreate assigns later.
     * The order of addFragment calls fixes the positions 0 to 4 that the hard-coded tab indices
     * elsewhere rely on.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        Bundle bundle = getIntent().getExtras();

        riwayat = new Riwayat();
        if (bundle != null) {
            // The history fragment gets the notification's tujuan, jenis, waktu and flag as
            // arguments only when notifikasi is true.
            if (bundle.containsKey("notifikasi") && bundle.getBoolean("notifikasi")) {
                Bundle args = new Bundle();
                args.putString("tujuan", bundle.getString("tujuan"));
                args.putString("jenis", bundle.getString("jenis"));
                args.putLong("waktu", bundle.getLong("waktu"));
                args.putBoolean("notifikasi", bundle.getBoolean("notifikasi"));
                riwayat.setArguments(args);
            }
        }


        beranda = new Beranda();
        pelanggan = new Pelanggan();
        berita = new com.lorsator.android.ui.fragment.Berita();
        akun = new Akun();

        adapter.addFragment(beranda, "Beranda");
        adapter.addFragment(riwayat, "Riwayat");
        adapter.addFragment(pelanggan, "Pelanggan");
        adapter.addFragment(berita, "Berita");
        adapter.addFragment(akun, "Akun");
        viewPager.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        // An open chat window consumes the back press before any page navigation.
        if (fullScreenChatWindow != null && fullScreenChatWindow.onBackPressed()) {
            fullScreenChatWindow.hideChatWindow();
        } else {
            // From any page other than home, back returns to home; only on home does it ask for
            // confirmation before exiting.
            if (binding.viewpager.getCurrentItem() != 0) {
                if (binding.viewpager.getCurrentItem() == 2) {
                    binding.viewpager.setCurrentItem(0, true);
                } else if (binding.viewpager.getCurrentItem() == 1) {
                    if (bundle != null) {
                        if (bundle.containsKey("notifikasi")) {
                            // Returning from history opened by a notification: the screen switches
                            // to home, and the history filter is reset to the first day of the
                            // current month through today.
                            if (bundle.getBoolean("notifikasi")) {
                                Calendar tglMulai = Calendar.getInstance();
                                tglMulai.set(Calendar.DAY_OF_MONTH, 1);
                                Calendar tglAkhir = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                                // Without a notif key the Notifikasi screen is opened and the
                                // pager moves home 1000 ms later without animation; with one it
                                // moves home after 250 ms.
                                if (!bundle.containsKey("notif")) {
                                    startActivity(new Intent(MainActivity.this, Notifikasi.class));
                                    new Handler().postDelayed(() -> binding.viewpager.setCurrentItem(0, false), 1000);
                                } else {
                                    new Handler().postDelayed(() -> {
                                        binding.viewpager.setCurrentItem(0, false);
                                    }, 250);
                                }

                                // Removing the flag makes the next back press from history behave
                                // like the plain case.
                                bundle.remove("notifikasi");

                                if (riwayat != null) {
                                    // The query is cleared 200 ms later and only if the view model
                                    // exists; the calls below use it directly, so the try block
                                    // catches the failure when it is not yet set.
                                    new Handler().postDelayed(() -> {
                                        if (riwayat.viewModel != null) {
                                            riwayat.viewModel.setQuery(null);
                                        }
                                    }, 200);
                                    try {

                                        if (riwayat.semuaTransaksiBody == null) {
                                            riwayat.semuaTransaksiBody = new SemuaTransaksiBody();
                                        }

                                        // The request body takes yyyy-MM-dd dates, while the view
                                        // model shows "day month-name year". Calendar.MONTH is
                                        // 0-based, so March (2) is passed to intToMonth as 3.
                                        riwayat.semuaTransaksiBody.setTanggalawal(sdf.format(tglMulai.getTime()));
                                        riwayat.semuaTransaksiBody.setTanggalakhir(sdf.format(tglAkhir.getTime()));
                                        riwayat.viewModel.setTanggalMulai(tglMulai.get(Calendar.DATE)
                                                + " " + Utils.intToMonth(tglMulai.get(Calendar.MONTH) + 1) + " " + tglMulai.get(Calendar.YEAR));
                                        riwayat.viewModel.setTanggalAkhir(tglAkhir.get(Calendar.DATE)
                                                + " " + Utils.intToMonth(tglAkhir.get(Calendar.MONTH) + 1) + " " + tglAkhir.get(Calendar.YEAR));
                                        // An empty status list and a null search remove any status
                                        // and text filters from the reset request.
                                        riwayat.semuaTransaksiBody.setStatus(new ArrayList<>());
                                        riwayat.viewModel.setSemuaTransaksiBody(riwayat.semuaTransaksiBody);
                                        riwayat.semuaTransaksiBody.setSearch(null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                binding.viewpager.setCurrentItem(0, true);
                            }
                        } else {
                            binding.viewpager.setCurrentItem(0, true);
                        }
                    } else {
                        binding.viewpager.setCurrentItem(0, true);
                    }
                } else {
                    binding.viewpager.setCurrentItem(0, true);
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Peringatan!");
                builder.setMessage("Apakah Anda yakin ingin keluar?");
                builder.setPositiveButton("YA", (dialogInterface, i) -> super.onBackPressed());
                builder.setNegativeButton("BATAL", null);
                builder.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_APP_UPDATE:
                if (resultCode == RESULT_OK) {
                    Log.e("IN APP UPDATE", "onActivityResult: app download failed");
                }
                break;
            // Request code 115 shows a centred toast when the result is RESULT_OK.
            case 115:
                if (resultCode == RESULT_OK) {
                    Toast toast = Toast.makeText(this, "Printer Ready", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }

    /**
     * Asks the update manager to install the downloaded update; nothing happens while the manager
     * is null.
     */
    private void popupSnackbarForCompleteUpdate() {
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }

    /**
     * Fills the chat identity from cached values; a missing cache entry is passed on as null.
     */
    public void startFullScreenChat() {
        startFullScreenChat(MainApplication.getFromCache("kodereseller"),
                MainApplication.getFromCache("nama_konter"),
                MainApplication.getFromCache("email"));
    }

    public void startFullScreenChat(String user_id, String name, String email) {
        ChatWindowConfiguration configuration = new ChatWindowConfiguration("YOUR_LIVECHAT_LICENCE_NUMBER",
                user_id, user_id + " - " + name + " (Android)",
                email, null);

        // The chat screen receives the group id and visitor email from the arguments and the
        // licence from the idlivechat cache entry. The visitor name joins the arguments with the
        // cached owner name, for example "R1 - Shop (Owner)".
        Intent chatIntent = new Intent(this, ChatWindowActivity.class);
        chatIntent.putExtra("KEY_GROUP_ID", user_id);
        chatIntent.putExtra("KEY_LICENCE_NUMBER", MainApplication.getFromCache("idlivechat"));
        chatIntent.putExtra("KEY_VISITOR_NAME", user_id + " - " + name + " (" + MainApplication.getFromCache("namapemilik") + ")");
        chatIntent.putExtra("KEY_VISITOR_EMAIL", email);
        startActivity(chatIntent);
    }

    /**
     * Keeps fragments and titles in two parallel lists in insertion order, so a fragment's
     * position is the order in which it was added; the titles are stored but not returned.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same prebuilt instance on each call, so the activity's fragment fields
            // refer to the pages the pager shows.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {

            mFragmentList.add(fragment);

            mFragmentTitleList.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

    }
}
