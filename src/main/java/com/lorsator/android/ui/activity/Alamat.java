/*
 * Lets the user pick a four-level region (provinsi, kabupaten, kecamatan, kelurahan) through a
 * chain of searchable popups, then submits it as the address in a profile update. Each level's
 * list comes from AlamatViewModel.loadDataWilayah using the code of the item picked one level up.
 * The next button gets its listener only when that list arrives, so picks must go top-down. Picks
 * are kept in the shared lokasi list, trimmed to the picked level each time, and in the kode and
 * str fields. selesai checks lokasi and cached profile values, then either sends the profile to
 * the server or, for a new user, passes the body to ResetPin.
 */
package com.lorsator.android.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.AlamatBinding;
import com.lorsator.android.databinding.PopupSubProdukBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.model.update_profile.UpdateProfileBody;
import com.lorsator.android.model.update_profile.UpdateProfileResponse;
import com.lorsator.android.model.wilayah.WilayahModel;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.adapter.WilayahChoiceAdapter;
import com.lorsator.android.viewmodel.AlamatViewModel;
import com.lorsator.android.viewmodel.PopupSubProdukViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Per-level selection state lives in fields so that the deeply nested callbacks built in init and
 * the submit logic in selesai can share it.
 */
public class Alamat extends BaseActivity {

    private AlamatBinding binding;
    private AlamatViewModel viewModel;

    /**
     * Code of the picked item at each level; this is what loadDataWilayah receives to fetch the
     * next level. Codes are set only by picks, never from the cached address, and lower codes keep
     * their old values when a higher level is re-picked.
     */
    private String kodeProv,kodeKab,kodeKec,kodeKel;
    /**
     * Name of the picked or cached item per level, passed to each WilayahChoiceAdapter as the
     * preselected entry. Filled from the cached address in onCreate and overwritten by each pick.
     */
    private String strProv,strKab,strKec,strKel;

    /**
     * Cached address string. It stays non-null only when it splits into exactly four
     * comma-separated parts, and then it lets selesai resubmit it without a new pick.
     */
    private String alamat;

    /**
     * One-shot flags set when a cached address is parsed. The first time a level's button listener
     * is installed, a performClick builds that level's popup without showing it and clears the
     * flag, so only later clicks show the popup.
     */
    private boolean autoLoadProv;
    private boolean autoLoadKab;
    private boolean autoLoadKec;
    private boolean autoLoadKel;

    /**
     * Latest popup per level. Each button click builds a fresh Dialog and overwrites the field,
     * and the item and close callbacks dismiss through the field, so they act on the most recent
     * popup.
     */
    private Dialog dialogProv,dialogKab,dialogKec,dialogKel;
    private InputMethodManager imm;

    /**
     * Launch extras. new_user sends selesai to ResetPin, and cek_pin selects MainActivity instead
     * of CekPin after a successful update.
     */
    private Bundle bundle;
    private boolean first = true;

    // WIlayah System
    private List<WilayahModel> lokasi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.alamat);
        viewModel = new ViewModelProvider(this).get(AlamatViewModel.class);
        binding.setViewmodel(viewModel);

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // Expected in the form selesai writes: names joined by comma and space, provinsi first.
        alamat = MainApplication.getFromCache("alamat");

        if (alamat != null) {
            // Example: "A, B, C, D" splits into "A", " B", " C", " D", and substring(1) drops the
            // leading space of parts two to four. A name containing a comma yields more than four
            // parts and falls to the else branch.
            String[] explode = alamat.split(",");
            if (explode.length == 4) {
                strProv = explode[0];
                strKab = explode[1].substring(1);
                strKec = explode[2].substring(1);
                strKel = explode[3].substring(1);

                viewModel.setProvinsi(strProv);
                viewModel.setKabupaten(strKab);
                viewModel.setKecamatan(strKec);
                viewModel.setKelurahan(strKel);

                // Only labels and names come from the cache; no kode is known, so lokasi stays
                // empty until the user picks. selesai accepts that empty state by resubmitting
                // alamat.
                autoLoadProv = true;
                autoLoadKab = true;
                autoLoadKec = true;
                autoLoadKel = true;
            } else {
                // Clearing alamat makes selesai require a full four-level pick. When the cache has
                // no address at all, this whole block is skipped and the labels keep the view
                // model's initial values.
                alamat = null;
                viewModel.setProvinsi("Pilih Provinsi");
                viewModel.setKabupaten("Pilih Kabupaten");
                viewModel.setKecamatan("Pilih Kecamatan");
                viewModel.setKelurahan("Pilih Kelurahan");
            }
        }

        // May be null when the activity starts without extras; selesai checks for null before
        // reading any key.
        bundle = getIntent().getExtras();

        lokasi = new ArrayList<>();

        // Must run after the cache parse above, because the province callback reads autoLoadProv
        // and strProv.
        init();

        // The boolean from selesai is discarded; a failed check shows only its own snackbar, or
        // nothing at all.
        binding.btnSelesai.setOnClickListener(view -> selesai());
    }

    /**
     * Validates the pick and the cached profile fields, then builds an UpdateProfileBody. Returns
     * true once it has either set up the profile request or started ResetPin, and false on any
     * failed check.
     */
    private boolean selesai() {
        // Silent exit when no kelurahan was ever picked and there is no cached address to fall
        // back on. Because kodeKel is never reset, passing this check does not show that the
        // current pick is complete; the lokasi size check below covers that.
        if ((kodeKel == null || kodeKel.length() == 0) && alamat == null) {
            return false;
        }

        // lokasi holds one entry per level, from provinsi down to kelurahan, so a complete pick
        // has exactly four entries. A cached address lets an empty pick through.
        if (lokasi.size() != 4 && (alamat == null || lokasi.size() > 0)) {
            // Worked cases: with no cache, a lokasi of 3 shows the snackbar. With a cache, an
            // empty lokasi passes, but a lokasi of 2 shows the snackbar, because a re-pick that
            // was started must be finished.
            Snackbar.make(binding.getRoot(),"Maaf, Anda belum melengkapi lokasi Anda",Snackbar.LENGTH_SHORT).show();
            return false;
        }

        // These come from cache entries written by earlier screens. Email is checked separately so
        // that it gets its own message.
        String namakonter = MainApplication.getFromCache("namakonter");
        String namalenkap = MainApplication.getFromCache("namalenkap");
        String email = MainApplication.getFromCache("email");
        MainApplication.getFromCache("kodereseller");

        if (namakonter == null || namalenkap == null) {
            Snackbar.make(binding.getRoot(),"Maaf, Info Personal Anda belum lengkapi, silakan kembali ke halaman sebelumnya dan lengkapi Info Personal Anda",Snackbar.LENGTH_SHORT).show();
            return false;
        }

        if (email == null) {
            Snackbar.make(binding.getRoot(),"Maaf, Email Anda belum terisi, silakan kembali ke halaman login untuk melengkapi Email Anda",Snackbar.LENGTH_SHORT).show();
            return false;
        }

        // Joins names in lokasi order, which the trimming in init keeps as provinsi down to
        // kelurahan. For example, names A, B, C, D give "A, B, C, D", the same form onCreate
        // parses back.
        StringBuilder builderLokasi = new StringBuilder();
        if (lokasi.size() > 0) {
            for (WilayahModel model : lokasi) {
                if (builderLokasi.toString().equals("")) {
                    builderLokasi.append(model.getNama());
                } else {
                    builderLokasi.append(", ")
                            .append(model.getNama());
                }
            }
        } else {
            // Reached only with an empty lokasi, which the checks above allow only when alamat is
            // non-null.
            builderLokasi.append(alamat);
        }

        // new_user is read only when the key is present, so a null bundle or a missing key means
        // the existing-user path.
        boolean newUser = false;
        if (bundle != null && bundle.containsKey("new_user")) {
            newUser = bundle.getBoolean("new_user");
        }

        UpdateProfileBody body = new UpdateProfileBody();
        body.setNama(namakonter);
        body.setNamaPemilik(namalenkap);
        body.setAlamat(builderLokasi.toString());
        body.setEmail(email);

        // A missing referrer is sent as an empty string. autoRef is true only when the cached
        // isAutoRef is exactly "1".
        String referreTemp = MainApplication.getFromCache("referrer");
        body.setReferrer(referreTemp != null ? referreTemp : "");
        body.setAutoRef(MainApplication.getFromCache("isAutoRef") != null && Objects.equals(MainApplication.getFromCache("isAutoRef"),"1"));

        boolean finalNewUser = newUser;
        if (!finalNewUser) {
            Log.i("KODE RESELLER", "onResult: " + MainApplication.getFromCache("kodereseller"));

            // Request whose createCall supplies the profile call and whose onResult handles the
            // parsed response; setRetryTime(0) is the only further configuration made here.
            RequestObservableAPI<UpdateProfileResponse> request = new RequestObservableAPI<UpdateProfileResponse>(this, UpdateProfileResponse.class, true) {
                @Override
                public void onResult(UpdateProfileResponse result) {
                    // Status is lowercased before comparison, so "OK" and "ok" both count as
                    // success. Any other status shows the warning dialog built below.
                    if (result.getStatus().toLowerCase().equals("ok")) {
                        MainApplication.removeFromCache("isAutoRef");
                        // On success, stores the submitted names, email and address, and marks the
                        // session with login set to "1".
                        MainApplication.putToCache("namapemilik",namalenkap,true);
                        MainApplication.putToCache("nama_konter", namakonter,true);
                        MainApplication.putToCache("email",email,true);
                        HeadersUtil.clear();

                        // kodereseller is overwritten only when the response carries one;
                        // otherwise any earlier cached value stays.
                        if (result.getResult().getKodereseller() != null)
                            MainApplication.putToCache("kodereseller",result.getResult().getKodereseller(),true);

                        // Cached in the joined form so that a later visit to this screen can parse
                        // it back into four labels.
                        MainApplication.putToCache("alamat",builderLokasi.toString(),true);
                        MainApplication.putToCache("login","1",true);
                        // Navigation waits for the messaging token request to complete, and "token"
                        // is cached when it succeeds. "update_firebase" is reset to "0" at the
                        // same time.
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                            MainApplication.putToCache("update_firebase","0",true);
                            if (task.isSuccessful())
                                MainApplication.putToCache("token",task.getResult(),true);
                            HeadersUtil.clear();
                            // Destination after the token step: cek_pin in the extras leads to
                            // MainActivity with akun set to true. Otherwise, including when there
                            // are no extras, it leads to CekPin. Both clear the task, so Back
                            // cannot return here.
                            if (bundle != null) {
                                if (bundle.containsKey("cek_pin")) {
                                    startActivity(new Intent(Alamat.this,MainActivity.class)
                                            .putExtra("akun",true)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else {
                                    startActivity(new Intent(Alamat.this, CekPin.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }
                            } else {
                                startActivity(new Intent(Alamat.this,CekPin.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }
                        });
                    } else {
                        // Non-cancelable, so the user must press OK, where the error code selects
                        // what happens next.
                        AlertDialog.Builder builder = new AlertDialog.Builder(Alamat.this);
                        builder.setTitle("Peringatan!");
                        builder.setMessage(result.getDescription());
                        builder.setPositiveButton("OK", (dialog, which) -> {
                            // Code 100 closes this screen, 207 opens ResetPin on top of it, 401
                            // clears Prefs and restarts at SplashScreen in a new task, and 206
                            // closes all activities of the task affinity. Any other code only
                            // dismisses the dialog.
                            if (result.getErrorCode() == 100) {
                                finish();
                            } else if (result.getErrorCode() == 207) {
                                startActivity(new Intent(Alamat.this, ResetPin.class));
                            } else if (result.getErrorCode() == 401) {
                                Prefs.clear();

                                startActivity(new Intent(Alamat.this,SplashScreen.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            } else if (result.getErrorCode() == 206) {
                                finishAffinity();
                            }
                        });
                        builder.setCancelable(false);
                        builder.show();
                    }
                    // Runs after both the success and failure branches and removes the /profile
                    // entry from Prefs.
                    Prefs.remove("/profile");
                }

                @Override
                public Call<UpdateProfileResponse> createCall() {
                    // URL is the app prefix for this context plus /profile. Headers are read from
                    // HeadersUtil each time a call is created, and the body is the one assembled
                    // above.
                    return api.updateProfile(MainApplication.getUrlPrefix(Alamat.this)+"/profile",HeadersUtil.getInstance(Alamat.this).getHeaders(),body);
                }
            };
            request.setRetryTime(0);
        } else {
            // New users get no request here; the body goes to ResetPin as Gson JSON, together with
            // the joined address and the new_user flag.
            startActivity(new Intent(this, ResetPin.class)
                    .putExtra("body", new Gson().toJson(body))
                    .putExtra("new_user",true)
                    .putExtra("alamat",builderLokasi.toString()));
        }

        return true;
    }

    /**
     * Builds the four-level cascade, where each level follows one pattern. On a pick it records
     * the item, resets lower labels, trims lokasi and loads the next list. When that list arrives,
     * it installs the next button's listener, which on click builds a searchable popup over that
     * list.
     */
    private void init() {
        // The loading flag is set here and on each pick above kelurahan, and cleared only when a
        // kelurahan is picked.
        viewModel.setLoadingWilayah(true);

        // loadDataWilayah gets null for the top level and the picked kode for each lower level.
        // Null emissions are ignored, so a button has no listener until its list arrives.
        viewModel.loadDataWilayah(null,Alamat.this).observe(Alamat.this, dataProvinsi -> {
            if (dataProvinsi == null)
                return;

            // url_wilayah is removed from Prefs each time a list arrives, at every level.
            Prefs.remove("url_wilayah");
            // The listener is set again on each new emission, replacing the previous one, so the
            // popup always shows the latest list.
            binding.btnProvinsi.setOnClickListener(view -> {
                // show popup
                dialogProv = new Dialog(this);
                dialogProv.requestWindowFeature(Window.FEATURE_NO_TITLE);

                PopupSubProdukBinding popupProvinsi = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_sub_produk, null, false);
                PopupSubProdukViewModel popupProvinsiViewModel = new PopupSubProdukViewModel();
                popupProvinsi.setViewmodel(popupProvinsiViewModel);

                popupProvinsi.txtTitle.setText("Pilih Provinsi");
                dialogProv.setContentView(popupProvinsi.getRoot());

                // The cached or last picked name is passed as the preselected entry here, and
                // again through setChoosedWilayahModel below.
                WilayahChoiceAdapter provinsiChoiceAdapter = new WilayahChoiceAdapter(dataProvinsi,strProv, (item, position) -> {
                    strProv = item.getNama();
                    kodeProv = item.getKode();
                    strProv = item.getNama();

                    viewModel.setProvinsi(item.getNama());

                    // Re-picking a province resets all lower labels to their placeholders, which
                    // the lower buttons' guards compare against.
                    viewModel.setKabupaten("Pilih Kabupaten");
                    viewModel.setKecamatan("Pilih Kecamatan");
                    viewModel.setKelurahan("Pilih Kelurahan");

                    viewModel.setLoadingWilayah(true);

                    // A province pick starts lokasi over with one entry, discarding all lower
                    // picks.
                    lokasi.clear();
                    lokasi.add(item);

                    // Each province pick attaches a new observer for its kabupaten list, and the
                    // button listener it installs captures that list.
                    viewModel.loadDataWilayah(kodeProv,Alamat.this).observe(Alamat.this, dataKabupaten -> {
                        if (dataKabupaten == null)
                            return;

                        Prefs.remove("url_wilayah");
                        binding.btnKabupaten.setOnClickListener(v -> {
                            // Compares against the exact placeholder text set on reset; a click
                            // while the placeholder shows does nothing.
                            if (!viewModel.getProvinsi().equals("Pilih Provinsi")) {
                            // show popup
                            dialogKab = new Dialog(this);
                            dialogKab.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            PopupSubProdukBinding popupKabupaten = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_sub_produk, null, false);
                            PopupSubProdukViewModel popupKabupatenViewModel = new PopupSubProdukViewModel();
                            popupKabupaten.setViewmodel(popupKabupatenViewModel);

                            popupKabupaten.txtTitle.setText("Pilih Kabupaten");
                            dialogKab.setContentView(popupKabupaten.getRoot());

                            // choice adapter
                            WilayahChoiceAdapter kabupatenChoiceAdapter = new WilayahChoiceAdapter(dataKabupaten,strKab, (item2, position2) -> {
                                // Only this level's kode and name change; kodeKec and kodeKel keep
                                // earlier values until those levels are picked again.
                                kodeKab = item2.getKode();
                                strKab = item2.getNama();
                                viewModel.setKabupaten(item2.getNama());

                                viewModel.setKecamatan("Pilih Kecamatan");
                                viewModel.setKelurahan("Pilih Kelurahan");
                                viewModel.setLoadingWilayah(true);

                                // Keeps only the province entry before appending. Example: from
                                // [P, K1, C1, L1], picking K2 collects [K1, C1, L1], removes them,
                                // and leaves [P, K2].
                                List<WilayahModel> tempData = new ArrayList<>();
                                if (lokasi.size() > 1) {
                                    for (int i=1; i<lokasi.size(); i++) {
                                        tempData.add(lokasi.get(i));
                                    }

                                    lokasi.removeAll(tempData);
                                }

                                lokasi.add(item2);

                                // As with the level above, each pick adds an observer whose list
                                // is captured by the kecamatan button listener.
                                viewModel.loadDataWilayah(kodeKab,Alamat.this).observe(Alamat.this, dataKecamatan -> {
                                    if (dataKecamatan == null)
                                        return;

                                    Prefs.remove("url_wilayah");
                                    binding.btnKecamatan.setOnClickListener(v2 -> {
                                        // Same guard as the kabupaten button, against the
                                        // kabupaten placeholder.
                                        if (!viewModel.getKabupaten().equals("Pilih Kabupaten")) {
                                        // show popup
                                        dialogKec = new Dialog(this);
                                        dialogKec.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                        PopupSubProdukBinding popupKecamatan = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_sub_produk, null, false);
                                        PopupSubProdukViewModel popupKecamatanViewModel = new PopupSubProdukViewModel();
                                        popupKecamatan.setViewmodel(popupKecamatanViewModel);

                                        popupKecamatan.txtTitle.setText("Pilih Kecamatan");
                                        dialogKec.setContentView(popupKecamatan.getRoot());

                                        // choice adapter
                                        WilayahChoiceAdapter kecamatanChoiceAdapter = new WilayahChoiceAdapter(dataKecamatan,strKec, (item3, position3) -> {
                                            kodeKec = item3.getKode();
                                            strKec = item3.getNama();

                                            viewModel.setKecamatan(item3.getNama());
                                            viewModel.setKelurahan("Pilih Kelurahan");

                                            viewModel.setLoadingWilayah(true);

                                            // Trims lokasi to [P, K] before appending, so it holds
                                            // three entries after this pick. With two or fewer
                                            // entries, nothing is removed.
                                            if (lokasi.size() > 2) {
                                                List<WilayahModel> tempData2 = new ArrayList<>();
                                                for (int i=2; i<lokasi.size(); i++) {
                                                    tempData2.add(lokasi.get(i));
                                                }

                                                lokasi.removeAll(tempData2);
                                            }

                                            lokasi.add(item3);

                                            viewModel.loadDataWilayah(kodeKec,Alamat.this).observe(Alamat.this, dataKelurahan -> {
                                                if (dataKelurahan == null)
                                                    return;

                                                Prefs.remove("url_wilayah");
                                                binding.btnKelurahan.setOnClickListener(v3 -> {
                                                    // Same guard again, against the kecamatan
                                                    // placeholder.
                                                    if (!viewModel.getKecamatan().equals("Pilih Kecamatan")) {
                                                    // show popup
                                                    dialogKel = new Dialog(this);
                                                    dialogKel.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                                    PopupSubProdukBinding popupKelurahan = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_sub_produk, null, false);
                                                    PopupSubProdukViewModel popupKelurahanViewModel = new PopupSubProdukViewModel();
                                                    popupKelurahan.setViewmodel(popupKelurahanViewModel);

                                                    popupKelurahan.txtTitle.setText("Pilih Kelurahan");
                                                    dialogKel.setContentView(popupKelurahan.getRoot());

                                                    // choice adapter
                                                    WilayahChoiceAdapter kelurahanChoiceAdapter = new WilayahChoiceAdapter(dataKelurahan,strKel, (item4, position4) -> {
                                                        // Last level: the loading flag is cleared here
                                                        // because no further list is fetched.
                                                        viewModel.setLoadingWilayah(false);
                                                        kodeKel = item4.getKode();
                                                        strKel = item4.getNama();

                                                        viewModel.setKelurahan(item4.getNama());

                                                        // Trims to the first three entries and appends, so a
                                                        // complete chain leaves exactly four entries, the
                                                        // count selesai requires.
                                                        if (lokasi.size() > 3) {
                                                            List<WilayahModel> tempData3 = new ArrayList<>();
                                                            for (int i=3; i<lokasi.size(); i++) {
                                                                tempData3.add(lokasi.get(i));
                                                            }

                                                            lokasi.removeAll(tempData3);
                                                        }

                                                        lokasi.add(item4);

                                                        // dialogKel is read as a field, so it refers to the
                                                        // most recently built popup; isShowing avoids
                                                        // dismissing one that is not on screen.
                                                        if (dialogKel.isShowing()) {
                                                            dialogKel.dismiss();
                                                        }
                                                    });
                                                    kelurahanChoiceAdapter.setViewModel(popupKelurahanViewModel);
                                                    kelurahanChoiceAdapter.setChoosedWilayahModel(strKel);
                                                    popupKelurahan.recyclerProduk.setLayoutManager(new LinearLayoutManager(this));
                                                    popupKelurahan.recyclerProduk.setAdapter(kelurahanChoiceAdapter);

                                                    popupKelurahan.btnTutup.setOnClickListener(v4 -> {
                                                        dialogKel.dismiss();
                                                    });

                                                    popupKelurahan.edtSearch.setHint("Cari Kelurahan");
                                                    popupKelurahan.edtSearch.setOnFocusChangeListener((v4,hasFocus) -> {
                                                        if (hasFocus) {
                                                            // Gaining focus toggles the soft keyboard and marks
                                                            // search active only when text is already present.
                                                            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                                                            popupKelurahanViewModel.setSearch(popupKelurahan.edtSearch.getText().toString().length() > 0);
                                                        }
                                                    });
                                                    popupKelurahan.edtSearch.setOnTouchListener((v4,event) -> {
                                                        // Index 2 of getCompoundDrawables is the right-hand
                                                        // drawable, since the order is left, top, right,
                                                        // bottom.
                                                        final int DRAWABLE_RIGHT = 2;
                                                        if(event.getAction() == MotionEvent.ACTION_DOWN) {
                                                            // A touch hits the clear icon when search is active
                                                            // and its raw X lies within the icon width plus 14
                                                            // pixels of the field's right edge. Example: right
                                                            // 1000 and icon width 48 give 938, so a touch at 950
                                                            // clears the query and consumes the event, while a
                                                            // touch at 900 falls through.
                                                            if(popupKelurahanViewModel.isSearch() && event.getRawX() >= (popupKelurahan.edtSearch.getRight() - (popupKelurahan.edtSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() + 14))) {
                                                                popupKelurahan.edtSearch.clearFocus();
                                                                popupKelurahanViewModel.setSearch(false);
                                                                popupKelurahanViewModel.setQuery("");
                                                                return true;
                                                            }
                                                        }
                                                        return false;
                                                    });

                                                    // The keyboard's search action only hides the
                                                    // keyboard and drops focus, because filtering
                                                    // already happens as text changes.
                                                    popupKelurahan.edtSearch.setOnEditorActionListener((v4,actionId,event) -> {
                                                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                                            imm.hideSoftInputFromWindow(popupKelurahan.edtSearch.getWindowToken(),
                                                                    InputMethodManager.HIDE_NOT_ALWAYS);
                                                            popupKelurahan.edtSearch.clearFocus();
                                                            return true;
                                                        }
                                                        return false;
                                                    });
                                                    popupKelurahan.edtSearch.addTextChangedListener(new TextWatcher() {
                                                        @Override
                                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                        }

                                                        @Override
                                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                            // Filters on every keystroke so the list narrows
                                                            // live; Filter.filter works asynchronously and
                                                            // publishes results later.
                                                            kelurahanChoiceAdapter.getFilter().filter(s.toString());
                                                            Log.i("KELURAHAN SEARCH", "onTextChanged: " + s);
                                                        }

                                                        @Override
                                                        public void afterTextChanged(Editable s) {
                                                            // Search stays active while the field has text,
                                                            // which enables the clear-icon hit test above.
                                                            popupKelurahanViewModel.setSearch(s.toString().length() > 0);
                                                        }
                                                    });

                                                    // After a cached address, the first install only
                                                    // builds this popup and consumes the flag. Every
                                                    // later click shows it full width with a transparent
                                                    // window background.
                                                    if (autoLoadKel) {
                                                        autoLoadKel = false;
                                                    } else {
                                                        dialogKel.show();

                                                        Window window = dialogKel.getWindow();
                                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                                    }
                                                    }
                                                });

                                                // Fires the one silent click when a cached address
                                                // set the flag; after that the flag is false and
                                                // this does nothing.
                                                if (autoLoadKel)
                                                    binding.btnKelurahan.performClick();
                                            });

                                            // Closes the kecamatan popup once the pick is recorded
                                            // and the kelurahan load has started.
                                            if (dialogKec.isShowing()) {
                                                dialogKec.dismiss();
                                            }
                                        });
                                        kecamatanChoiceAdapter.setViewModel(popupKecamatanViewModel);
                                        kecamatanChoiceAdapter.setChoosedWilayahModel(strKec);
                                        popupKecamatan.recyclerProduk.setLayoutManager(new LinearLayoutManager(this));
                                        popupKecamatan.recyclerProduk.setAdapter(kecamatanChoiceAdapter);

                                        popupKecamatan.btnTutup.setOnClickListener(v3 -> {
                                            dialogKec.dismiss();
                                        });

                                        popupKecamatan.edtSearch.setHint("Cari Kecamatan");
                                        popupKecamatan.edtSearch.setOnFocusChangeListener((v3,hasFocus) -> {
                                            if (hasFocus) {
                                                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                                                popupKecamatanViewModel.setSearch(true);
                                            }
                                        });
                                        popupKecamatan.edtSearch.setOnTouchListener((v3,event) -> {
                                            final int DRAWABLE_RIGHT = 2;
                                            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                                                if(popupKecamatanViewModel.isSearch() && event.getRawX() >= (popupKecamatan.edtSearch.getRight() - (popupKecamatan.edtSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() + 14))) {
                                                    popupKecamatan.edtSearch.clearFocus();
                                                    popupKecamatanViewModel.setSearch(false);
                                                    popupKecamatanViewModel.setQuery("");
                                                    return true;
                                                }
                                            }
                                            return false;
                                        });

                                        popupKecamatan.edtSearch.setOnEditorActionListener((v3,actionId,event) -> {
                                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                                imm.hideSoftInputFromWindow(popupKecamatan.edtSearch.getWindowToken(),
                                                        InputMethodManager.HIDE_NOT_ALWAYS);
                                                // For kecamatan, the search action keeps focus and
                                                // leaves search active, unlike the other levels,
                                                // which clear focus.
                                                popupKecamatanViewModel.setSearch(true);
                                                return true;
                                            }
                                            return false;
                                        });
                                        popupKecamatan.edtSearch.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                // Same live filtering as the other levels, over the
                                                // kecamatan list captured when this listener was
                                                // built.
                                                kecamatanChoiceAdapter.getFilter().filter(s);
                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                popupKecamatanViewModel.setSearch(s.toString().length() > 0);
                                            }
                                        });

                                        // Replaces the focus listener set above, because a view
                                        // keeps only one. For this level, focus only sets the
                                        // search flag to the focus state and does not toggle the
                                        // keyboard.
                                        popupKecamatan.edtSearch.setOnFocusChangeListener((v3,hasFocus) -> {
                                            popupKecamatanViewModel.setSearch(hasFocus);
                                        });

                                        // Same one-shot rule as the other levels: the first
                                        // cached-address install builds without showing.
                                        if (autoLoadKec) {
                                            autoLoadKec = false;
                                        } else {
                                            dialogKec.show();

                                            Window window = dialogKec.getWindow();
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                        }
                                        }
                                    });

                                    // Silent click for the cached-address case, consumed once.
                                    if (autoLoadKec)
                                        binding.btnKecamatan.performClick();
                                });

                                // Closes the kabupaten popup once the pick is recorded and the
                                // kecamatan load has started.
                                if (dialogKab.isShowing()) {
                                    dialogKab.dismiss();
                                }
                            });
                            kabupatenChoiceAdapter.setViewModel(popupKabupatenViewModel);
                            kabupatenChoiceAdapter.setChoosedWilayahModel(strKab);
                            popupKabupaten.recyclerProduk.setLayoutManager(new LinearLayoutManager(this));
                            popupKabupaten.recyclerProduk.setAdapter(kabupatenChoiceAdapter);

                            popupKabupaten.btnTutup.setOnClickListener(v2 -> {
                                dialogKab.dismiss();
                            });

                            popupKabupaten.edtSearch.setHint("Cari Kabupaten");
                            popupKabupaten.edtSearch.setOnFocusChangeListener((v2,hasFocus) -> {
                                if (hasFocus) {
                                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                                    // As for the other levels, search counts as active on focus
                                    // only if the field already holds text.
                                    popupKabupatenViewModel.setSearch(popupKabupaten.edtSearch.getText().toString().length() > 0);
                                }
                            });
                            popupKabupaten.edtSearch.setOnTouchListener((v2,event) -> {
                                final int DRAWABLE_RIGHT = 2;
                                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                                    if(popupKabupatenViewModel.isSearch() && event.getRawX() >= (popupKabupaten.edtSearch.getRight() - (popupKabupaten.edtSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() + 14))) {
                                        popupKabupaten.edtSearch.clearFocus();
                                        popupKabupatenViewModel.setSearch(false);
                                        popupKabupatenViewModel.setQuery("");
                                        return true;
                                    }
                                }
                                return false;
                            });

                            popupKabupaten.edtSearch.setOnEditorActionListener((v2,actionId,event) -> {
                                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                    imm.hideSoftInputFromWindow(popupKabupaten.edtSearch.getWindowToken(),
                                            InputMethodManager.HIDE_NOT_ALWAYS);
                                    popupKabupaten.edtSearch.clearFocus();
                                    return true;
                                }
                                return false;
                            });
                            popupKabupaten.edtSearch.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Live filtering over the kabupaten list captured when this
                                    // listener was built.
                                    kabupatenChoiceAdapter.getFilter().filter(s);
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    popupKabupatenViewModel.setSearch(s.toString().length() > 0);
                                }
                            });

                            // First cached-address install builds the kabupaten popup silently;
                            // later clicks show it.
                            if (autoLoadKab) {
                                autoLoadKab = false;
                            } else {
                                dialogKab.show();

                                Window window = dialogKab.getWindow();
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            }
                            }
                        });

                        // Silent click for the cached-address case, consumed once.
                        if (autoLoadKab)
                            binding.btnKabupaten.performClick();
                    });

                    // Closes the province popup after the pick has reset the lower levels and
                    // started the kabupaten load.
                    if (dialogProv.isShowing()) {
                        dialogProv.dismiss();
                    }
                });
                provinsiChoiceAdapter.setViewModel(popupProvinsiViewModel);
                provinsiChoiceAdapter.setChoosedWilayahModel(strProv);
                popupProvinsi.recyclerProduk.setLayoutManager(new LinearLayoutManager(this));
                popupProvinsi.recyclerProduk.setAdapter(provinsiChoiceAdapter);

                popupProvinsi.btnTutup.setOnClickListener(v1 -> {
                    dialogProv.dismiss();
                });

                popupProvinsi.edtSearch.setHint("Cari Provinsi");
                popupProvinsi.edtSearch.setOnFocusChangeListener((v1,hasFocus) -> {
                    if (hasFocus) {
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                        // Search counts as active on focus only if the province field already
                        // holds text.
                        popupProvinsiViewModel.setSearch(popupProvinsi.edtSearch.getText().toString().length() > 0);
                    }
                });
                popupProvinsi.edtSearch.setOnTouchListener((v1,event) -> {
                    final int DRAWABLE_RIGHT = 2;
                    if(event.getAction() == MotionEvent.ACTION_DOWN) {
                        if(popupProvinsiViewModel.isSearch() && event.getRawX() >= (popupProvinsi.edtSearch.getRight() - (popupProvinsi.edtSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() + 14))) {
                            popupProvinsi.edtSearch.clearFocus();
                            popupProvinsiViewModel.setSearch(false);
                            popupProvinsiViewModel.setQuery("");
                            return true;
                        }
                    }
                    return false;
                });

                popupProvinsi.edtSearch.setOnEditorActionListener((v1,actionId,event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        imm.hideSoftInputFromWindow(popupProvinsi.edtSearch.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        popupProvinsi.edtSearch.clearFocus();
                        return true;
                    }
                    return false;
                });

                popupProvinsi.edtSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Live filtering over the province list captured when this listener was
                        // built.
                        provinsiChoiceAdapter.getFilter().filter(s);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        popupProvinsiViewModel.setSearch(s.toString().length() > 0);
                    }
                });

                // Province popup: the first install with a cached address builds it without
                // showing it; later clicks show it.
                if (autoLoadProv) {
                    autoLoadProv = false;
                } else {
                    dialogProv.show();

                    Window window = dialogProv.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            });

            // With a cached address, this silent click prepares the province popup as soon as the
            // list arrives and leaves the parsed labels in place.
            if (autoLoadProv)
                binding.btnProvinsi.performClick();
        });
    }
}
