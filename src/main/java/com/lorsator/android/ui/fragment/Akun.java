/*
 * Builds the account screen in one pass of onCreateView: header fields and a row list are filled
 * from cached values, then a profile request updates them. The LayoutAkunViewModel objects placed
 * in the adapter's list are also kept in fields and in statistikRows. showStatistik and the
 * loading callback therefore change rows by setting values on those same objects rather than
 * building a new list. Row taps are routed by the row's key, which for the settings rows is one of
 * the four label constants.
 */
package com.lorsator.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lorsator.android.BR;
import com.lorsator.android.BuildConfig;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.AkunBinding;
import com.lorsator.android.databinding.LayoutInfoBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.model.statistik.Result;
import com.lorsator.android.ui.activity.Bantuan;
import com.lorsator.android.ui.activity.InfoPersonal;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.ui.adapter.AkunAdapter;
import com.lorsator.android.viewmodel.AkunViewModel;
import com.lorsator.android.viewmodel.LayoutAkunViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The account tab (MainActivity's fifth): the profile kept at login and profile update, the
 * transaction statistics from /profile, and the settings rows: profile, printer, help and log
 * out. The app's version is at the foot.
 */
public class Akun extends Fragment {
    /**
     * These labels are both the text of the settings rows and the keys onRowClick switches on, so
     * changing one changes both.
     */
    private static final String UBAH_PROFIL = "Ubah Profil";
    private static final String PRINTER = "Pengaturan Printer";
    private static final String BANTUAN = "Bantuan";
    private static final String KELUAR = "Keluar";

    private AkunBinding binding;
    private AkunViewModel viewModel;
    private AkunAdapter adapter;
    /**
     * Every row in display order; the adapter is constructed with this list, and onCreateView
     * clears and refills it.
     */
    private final List<LayoutAkunViewModel> rows = new ArrayList<>();
    /**
     * The rows that show a spinner while the profile request runs; each is also in rows.
     */
    private final List<LayoutAkunViewModel> statistikRows = new ArrayList<>();
    /**
     * Kept so showStatistik can update these rows once the response arrives; they are replaced on
     * every onCreateView.
     */
    private LayoutAkunViewModel kodeRow, hariIni, kemarin, bulanIni, downlineHariIni, downlineKemarin, downlineBulanIni, jumlahDownline;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.akun, container, false);
        viewModel = new ViewModelProvider(this).get(AkunViewModel.class);

        // Header text comes from the cache so it shows at once; showStatistik later overwrites any
        // field the response carries.
        binding.txtNama.setText(MainApplication.getFromCache("namapemilik"));
        binding.txtKonter.setText(MainApplication.getFromCache("nama_konter"));
        binding.txtKode.setText(MainApplication.getFromCache("kodereseller"));
        String foto = MainApplication.getFromCache("foto");
        if (!TextUtils.isEmpty(foto)) Glide.with(this).load(foto).into(binding.imgProfile);

        // The pager may build this view again for the same fragment.
        rows.clear();
        statistikRows.clear();
        rows.add(new LayoutAkunViewModel("Info Akun", true));
        kodeRow = info("Kode Agen", MainApplication.getFromCache("kodereseller"));
        info("No. HP", MainApplication.getFromCache("no_hp"));
        info("Email", MainApplication.getFromCache("email"));
        info("Alamat", MainApplication.getFromCache("alamat"));

        rows.add(new LayoutAkunViewModel("Transaksi", true));
        // Transaction rows show "-" until the response arrives; downline rows start with no value
        // at all.
        hariIni = statistik(new LayoutAkunViewModel("Hari Ini", null, "-"));
        kemarin = statistik(new LayoutAkunViewModel("Kemarin", null, "-"));
        bulanIni = statistik(new LayoutAkunViewModel("Bulan Ini", null, "-"));
        rows.add(new LayoutAkunViewModel("Downline", true));
        jumlahDownline = statistik(new LayoutAkunViewModel("Jumlah Downline", null, false, false));
        downlineHariIni = statistik(new LayoutAkunViewModel("Transaksi Hari Ini", null, false, false));
        downlineKemarin = statistik(new LayoutAkunViewModel("Transaksi Kemarin", null, false, false));
        downlineBulanIni = statistik(new LayoutAkunViewModel("Transaksi Bulan Ini", null, false, false));

        rows.add(new LayoutAkunViewModel("Pengaturan", true));
        rows.add(new LayoutAkunViewModel(UBAH_PROFIL));
        rows.add(new LayoutAkunViewModel(PRINTER));
        rows.add(new LayoutAkunViewModel(BANTUAN));
        // Only the log-out row is marked last, since it closes the list.
        LayoutAkunViewModel keluar = new LayoutAkunViewModel(KELUAR);
        keluar.setLast(true);
        rows.add(keluar);

        // The handler also receives the tapped view, which the printer popup uses as its anchor.
        adapter = new AkunAdapter(rows, this::onRowClick);
        binding.recyclerAkun.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerAkun.setAdapter(adapter);

        // The version footer is inflated straight into layoutContent, outside the RecyclerView.
        LayoutInfoBinding info = DataBindingUtil.inflate(inflater, R.layout.layout_info, binding.layoutContent, true);
        info.txtVersion.setText("Versi " + BuildConfig.VERSION_NAME);

        // The statistic rows show their spinner while /profile is asked.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change of loading is copied to all seven statistic rows; e.g. true switches
                // every one of them to its spinner at once.
                if (propertyId == BR.loading) {
                    for (LayoutAkunViewModel row : statistikRows) row.setLoading(viewModel.isLoading());
                }
            }
        });
        viewModel.getProfile(HeadersUtil.getInstance(getActivity()).getHeaders(), getActivity())
                .observe(getViewLifecycleOwner(), response -> {
                    if (response.getStatus().toLowerCase().equals("ok")) {
                        // An ok answer without a result leaves the cached values and "-"
                        // placeholders in place.
                        if (response.getResult() != null) showStatistik(response.getResult());
                    } else {
                        showError(response.getErrorCode(), response.getDescription());
                    }
                });

        return binding.getRoot();
    }

    /**
     * A key/value row without the detail arrow: it opens nothing. A value not kept shows "-".
     */
    private LayoutAkunViewModel info(String key, String value) {
        LayoutAkunViewModel row = new LayoutAkunViewModel(key, TextUtils.isEmpty(value) ? "-" : value, false, false);
        rows.add(row);
        return row;
    }

    /**
     * Adds the row to both lists and returns it, so the caller can keep it in a field.
     */
    private LayoutAkunViewModel statistik(LayoutAkunViewModel row) {
        rows.add(row);
        statistikRows.add(row);
        return row;
    }

    private void showStatistik(Result result) {
        // Each header field is replaced only when the response carries it, so a partial profile
        // keeps the cached text.
        if (result.getNamaPemilik() != null) binding.txtNama.setText(result.getNamaPemilik());
        if (result.getNama() != null) binding.txtKonter.setText(result.getNama());
        if (result.getKodereseller() != null) {
            binding.txtKode.setText(result.getKodereseller());
            // The Kode Agen row is kept in step with the header code.
            kodeRow.setValue(result.getKodereseller());
        }
        setTransaksi(hariIni, result.getJmlhTrxHariIni(), result.getTotalTrxHariIni());
        setTransaksi(kemarin, result.getJmlhTrxKemarin(), result.getTotalTrxKemarin());
        setTransaksi(bulanIni, result.getJmlhTrxBulanIni(), result.getTotalTrxBulanIni());
        // Downline rows show only a count, with no rupiah total; a missing count shows 0.
        jumlahDownline.setValue(count(result.getJmlhDownline()));
        downlineHariIni.setValue(count(result.getJmlhTrxDownlineHariIni()));
        downlineKemarin.setValue(count(result.getJmlhTrxDownlineKemarin()));
        downlineBulanIni.setValue(count(result.getJmlhTrxDownlineBulanIni()));
    }

    /**
     * "Hari Ini: 12" with the total "Rp 150.000"; an absent figure counts as 0.
     */
    private void setTransaksi(LayoutAkunViewModel row, Long jumlah, Long total) {
        row.setMidValue(count(jumlah));
        row.setValue(getString(R.string.rupiah, MainApplication.getFormat().format(total != null ? total : 0L)));
    }

    private static String count(Long value) {
        return MainApplication.getFormat().format(value != null ? value : 0L);
    }

    private void onRowClick(View view, LayoutAkunViewModel row) {
        // Only keys equal to the four settings labels match a case; any other key falls through
        // and the tap does nothing.
        if (row.getKey() == null) return;
        switch (row.getKey()) {
            case UBAH_PROFIL:
                // Alamat, at the end of the profile form, comes back to this tab for "cek_pin".
                startActivity(new Intent(getActivity(), InfoPersonal.class)
                        .putExtra("new_user", false)
                        .putExtra("cek_pin", true));
                break;
            case PRINTER:
                PopupPengaturanPrint popupPengaturanPrint = new PopupPengaturanPrint();
                // The popup is anchored to the tapped row itself.
                popupPengaturanPrint.setAnchorView(view);
                popupPengaturanPrint.setAligmentFlags(Gravity.CENTER_HORIZONTAL);
                popupPengaturanPrint.show(getChildFragmentManager(), null);
                break;
            case BANTUAN:
                startActivity(new Intent(getActivity(), Bantuan.class));
                break;
            case KELUAR:
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle("Peringatan!");
                builder.setMessage("Apakah Anda yakin ingin keluar dari akun ini?");
                builder.setPositiveButton("YA", (dialogInterface, i) -> {
                    // Log-out clears both the stored preferences and the header helper, then
                    // restarts at the splash screen with the task cleared, so Back cannot return
                    // here.
                    Prefs.clear();
                    HeadersUtil.clear();
                    startActivity(new Intent(getActivity(), SplashScreen.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                });
                builder.setNegativeButton("BATAL", null);
                builder.show();
                break;
        }
    }

    /**
     * 401 clears the stored preferences and restarts at the splash screen; 206 closes the task;
     * other codes only close the alert.
     */
    private void showError(int errorCode, String message) {
        // Returns without an alert when there is no activity or it is finishing, since the dialog
        // needs a live activity window.
        if (getActivity() == null || getActivity().isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Peringatan!");
        builder.setMessage(message);
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            if (errorCode == 401) {
                // This path clears only Prefs; the log-out row also clears HeadersUtil.
                Prefs.clear();
                startActivity(new Intent(getActivity(), SplashScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (errorCode == 206) {
                getActivity().finishAffinity();
            }
        });
        // Not cancelable, so only OK closes it and runs the code's action.
        builder.setCancelable(false);
        builder.show();
    }
}
