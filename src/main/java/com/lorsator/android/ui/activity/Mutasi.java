/*
 * Holds the period as two Calendars and the search in a MutasiBody. The body gets its values from
 * the extras, then from saved state, and is handed to the view model factory, whose paged list
 * feeds the adapter. Later changes from the search field, its clear icon or the period popup edit
 * the same body and pass it to setMutasiBody. Period and search are saved across recreation, and a
 * notification that opened the screen unread is marked read once at creation.
 */
package com.lorsator.android.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.MutasiBinding;
import com.lorsator.android.databinding.PopupFilterMutasiBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.mutasi.MutasiBody;
import com.lorsator.android.model.notification.Message;
import com.lorsator.android.model.notification.NotificationResponse;
import com.lorsator.android.model.notification.NotifikasiBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.adapter.mutasi.MutasiAdapter;
import com.lorsator.android.viewmodel.MutasiViewModel;
import com.lorsator.android.viewmodel.factory.MutasiViewModelFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;

/**
 * The balance mutations of a period, this month by default, searchable by description. "jenis"
 * (e.g. "Transfer" from Transfer) is the first search. Opened for one mutation (a saldo
 * notification with "timestamp" or "waktu" in seconds and "jumlah"), it shows that day and marks
 * the rows of that amount; opened from the notification list with "notifikasi" true and "read"
 * false, the notification ("kode", "tipe") is marked read the way MainActivity does it.
 */
public class Mutasi extends BaseActivity {
    private MutasiBinding binding;
    private MutasiViewModel viewModel;
    /**
     * Final and edited in place, so each setMutasiBody call passes the same object with its new
     * fields.
     */
    private final MutasiBody body = new MutasiBody();
    /**
     * Both start at the current moment. The start is moved to the 1st of the month below unless
     * extras or saved state override it.
     */
    private final Calendar tglMulai = Calendar.getInstance();
    private final Calendar tglAkhir = Calendar.getInstance();
    /**
     * Locale.US keeps the request dates in ASCII digits whatever the device locale is.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.mutasi);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        MutasiAdapter adapter = new MutasiAdapter();
        Bundle extras = getIntent().getExtras();
        // E.g. opened on the 17th, the default period runs from the 1st of this month to today.
        tglMulai.set(Calendar.DAY_OF_MONTH, 1);
        if (extras != null) {
            // "timestamp" wins when positive; otherwise "waktu" is used. With both missing or 0,
            // the month period stays.
            long detik = extras.getLong("timestamp", 0) > 0 ? extras.getLong("timestamp", 0) : extras.getLong("waktu", 0);
            if (detik > 0) {
                // Seconds are turned into milliseconds. Both ends become the same day, so the body
                // asks for that day only.
                tglMulai.setTimeInMillis(detik * 1000);
                tglAkhir.setTimeInMillis(detik * 1000);
            }
            // NaN marks a missing amount, so an amount of 0 passed in the extras still marks rows.
            double jumlah = extras.getDouble("jumlah", Double.NaN);
            if (!Double.isNaN(jumlah)) {
                adapter.setJumlah(jumlah);
            }
            // Null when "jenis" is absent, which the search handling below treats as no search.
            body.setSearch(extras.getString("jenis"));
        }
        // Saved state is read after the extras, so a recreated screen keeps the period and search
        // the user set instead of returning to the notification's day.
        if (savedInstanceState != null) {
            tglMulai.setTimeInMillis(savedInstanceState.getLong("tglMulai", tglMulai.getTimeInMillis()));
            tglAkhir.setTimeInMillis(savedInstanceState.getLong("tglAkhir", tglAkhir.getTimeInMillis()));
            body.setSearch(savedInstanceState.getString("search"));
        }
        body.setTanggalawal(sdf.format(tglMulai.getTime()));
        body.setTanggalakhir(sdf.format(tglAkhir.getTime()));

        viewModel = new ViewModelProvider(this, new MutasiViewModelFactory(this, body)).get(MutasiViewModel.class);
        binding.setViewmodel(viewModel);
        setPeriode();
        viewModel.setQuery(body.getSearch());
        // The search flag is on only when a search came in, matching the text put in the field.
        viewModel.setSearch(body.getSearch() != null);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        binding.recyclerMutasi.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMutasi.setAdapter(adapter);
        viewModel.getMutasiPagedList().observe(this, adapter::submitList);

        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = viewModel.getQuery();
                // An empty query is sent as null, the same as no search.
                body.setSearch(query == null || query.isEmpty() ? null : query);
                viewModel.setMutasiBody(body);
                // The keyboard is hidden and focus cleared once the search is applied.
                imm.hideSoftInputFromWindow(binding.edtSearch.getWindowToken(), 0);
                binding.edtSearch.clearFocus();
                return true;
            }
            // Other editor actions are left to the default handling.
            return false;
        });
        // Tapping the right-hand drawable (shown while there is text) clears the search.
        binding.edtSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && viewModel.isSearch()) {
                // Index 2 of getCompoundDrawables is the right-hand drawable.
                Drawable drawableRight = binding.edtSearch.getCompoundDrawables()[2];
                if (drawableRight != null && event.getRawX() >= (binding.edtSearch.getRight() - drawableRight.getBounds().width())) {
                    viewModel.setQuery("");
                    viewModel.setSearch(false);
                    body.setSearch(null);
                    viewModel.setMutasiBody(body);
                    binding.edtSearch.clearFocus();
                    // The touch is consumed so the field does not also handle the tap.
                    return true;
                }
            }
            return false;
        });
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only updates the flag; the search itself is applied with the keyboard's
                // search action.
                viewModel.setSearch(s.length() > 0);
            }
        });

        binding.btnFilter.setOnClickListener(v -> filter());

        // Only a notification explicitly passed as unread is marked; without a "read" extra
        // nothing is sent.
        if (extras != null && extras.getBoolean("notifikasi") && extras.containsKey("read") && !extras.getBoolean("read")) {
            readNotif(extras.getLong("kode"), extras.getString("tipe"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The body itself is not saved, only the values it is rebuilt from.
        outState.putLong("tglMulai", tglMulai.getTimeInMillis());
        outState.putLong("tglAkhir", tglAkhir.getTimeInMillis());
        outState.putString("search", body.getSearch());
    }

    private void setPeriode() {
        viewModel.setTanggalMulai(label(tglMulai));
        viewModel.setTanggalAkhir(label(tglAkhir));
    }

    /**
     * "1 Jan 2024", as MainActivity labels the history dates.
     */
    private String label(Calendar calendar) {
        // Calendar.MONTH counts from 0, so one is added before the month name is looked up.
        return calendar.get(Calendar.DATE) + " " + Utils.intToMonth(calendar.get(Calendar.MONTH) + 1) + " " + calendar.get(Calendar.YEAR);
    }

    /**
     * The period popup: the dates picked there only apply with Terapkan, and the start may not
     * come after the end.
     */
    private void filter() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupFilterMutasiBinding popup = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_filter_mutasi, null, false);
        // Copies, so picks made in the popup do not touch the period until Terapkan; Batal leaves
        // it as it was.
        Calendar mulai = (Calendar) tglMulai.clone();
        Calendar akhir = (Calendar) tglAkhir.clone();
        popup.txtTanggalMulai.setText(label(mulai));
        popup.txtTanggalAkhir.setText(label(akhir));
        popup.txtTanggalMulai.setOnClickListener(v -> pickDate(mulai, popup.txtTanggalMulai));
        popup.txtTanggalAkhir.setOnClickListener(v -> pickDate(akhir, popup.txtTanggalAkhir));
        popup.btnBatal.setOnClickListener(v -> dialog.dismiss());
        popup.btnTerapkan.setOnClickListener(v -> {
            if (mulai.after(akhir)) {
                Toast.makeText(this, "Tanggal mulai tidak boleh melebihi tanggal akhir", Toast.LENGTH_SHORT).show();
                return;
            }
            // The fields are final, so the picked times are copied into them rather than replacing
            // the objects.
            tglMulai.setTimeInMillis(mulai.getTimeInMillis());
            tglAkhir.setTimeInMillis(akhir.getTimeInMillis());
            body.setTanggalawal(sdf.format(tglMulai.getTime()));
            body.setTanggalakhir(sdf.format(tglAkhir.getTime()));
            // The labels and the request dates are updated together before the body is handed on.
            setPeriode();
            viewModel.setMutasiBody(body);
            dialog.dismiss();
        });
        dialog.setContentView(popup.getRoot());
        if (!isFinishing()) {
            dialog.show();
            Window window = dialog.getWindow();
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    private void pickDate(Calendar calendar, TextView view) {
        new DatePickerDialog(this, (picker, year, month, day) -> {
            // The picker's month counts from 0 like Calendar, so it is set as given; the time of
            // day already in the calendar is kept.
            calendar.set(year, month, day);
            view.setText(label(calendar));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    /**
     * Marks the notification read on the server and in the cached list, and tells the
     * notification list to reload.
     */
    private void readNotif(long kode, String tipe) {
        NotifikasiBody notifikasiBody = new NotifikasiBody();
        notifikasiBody.setKode(kode);
        notifikasiBody.setTipe(tipe);
        new RequestObservableAPI<NotificationResponse>(this, NotificationResponse.class, false) {
            @Override
            public void onResult(NotificationResponse response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The cached list is only updated when one exists. It is parsed, the entry
                    // with the same kode and tipe is flagged, and it is written back.
                    if (MainApplication.getFromCache("data_notif") != null) {
                        NotificationResponse saved = new Gson().fromJson(MainApplication.getFromCache("data_notif"), NotificationResponse.class);
                        for (Message notif : saved.getResult().getMessages()) {
                            // getKode is checked for null first because comparing it with the
                            // primitive kode unboxes it.
                            if (notif.getKode() != null && notif.getKode() == kode && notif.getTipe().equals(tipe)) {
                                notif.setRead(true);
                            }
                        }
                        MainApplication.putToCache("data_notif", new Gson().toJson(saved));
                    }
                    // Set whether or not a cached list existed.
                    MainApplication.putToCache("reload_notif", "1");
                } else {
                    // A failed mark is only logged; nothing is shown to the user.
                    Log.i("NOTIF READ", "onResult: " + response.getDescription());
                }
            }

            @Override
            public Call<NotificationResponse> createCall() {
                return Mutasi.this.api.readNotif(MainApplication.getUrlPrefix(Mutasi.this) + "/notif", HeadersUtil.getInstance(Mutasi.this).getHeaders(), notifikasiBody);
            }
        }.setRetryTime(0);
    }
}
