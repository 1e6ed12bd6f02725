/*
 * Shows a bill summary for a group of customers, passed in as JSON extras, and lets the user print
 * it on a paired Bluetooth printer or share it as a PDF. onCreate decodes the extras and calls
 * init, which lays the summary out as 32-column text lines, shows them in a RecyclerView and wires
 * the print and share buttons. Printing goes through print, which needs a paired printer and
 * enabled Bluetooth before it sends each line. Sharing posts the same data to a report endpoint,
 * saves the returned PDF and opens a share chooser. The loading dialog, the Bluetooth helper and
 * the two reprint guards are shared across these callbacks.
 */
package com.lorsator.android.ui.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.dialog.StyledDialog;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.RekapTagihanBinding;
import com.lorsator.android.helper.BluetoothPrinter;
import com.lorsator.android.libs.printooth.Printooth;
import com.lorsator.android.libs.printooth.data.BluetoothCallback;
import com.lorsator.android.libs.printooth.ui.ScanningActivity;
import com.lorsator.android.libs.printooth.utilities.Bluetooth;
import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.model.rekap_tagihan.RekapTagihanBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.adapter.RekapTagihanAdapter;
import com.lorsator.android.viewmodel.BaseObservableViewModel;
import com.lorsator.android.viewmodel.KeyValueViewModel;
import com.lorsator.android.viewmodel.PrepaidReceiptViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RekapTagihan extends BaseActivity {
    /**
     * Bluetooth helper that reports adapter state changes through the callback set in onCreate; it
     * is forwarded onStart, onStop and onActivityResult.
     */
    private Bluetooth bluetooth;
    /**
     * Single handle for whichever loading dialog is showing; it is reassigned by print, share and
     * the connect callback, so each dismiss acts on the most recent one.
     */
    private Dialog loading;
    private RekapTagihanBinding binding;
    private Kolektif kolektif;
    /**
     * delay blocks reprinting for 60 seconds after a successful printer connection; clicked blocks
     * repeated taps on print for 5 seconds.
     */
    private boolean delay, clicked;
    private PrepaidReceiptViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init fills its RecyclerView and sets
        // the button listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.rekap_tagihan);
        viewModel = new PrepaidReceiptViewModel();
        binding.setViewmodel(viewModel);
        bluetooth = new Bluetooth(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        Type type = new TypeToken<List<Pelanggan>>() {
        }.getType();

        // Stored in the field before init runs, because writeResponseBodyToDisk later reads the
        // collective's name from this field.
        kolektif = new Gson().fromJson(getIntent().getExtras().getString("kolektif"), Kolektif.class);

        init(new Gson().fromJson(getIntent().getExtras().getString("data"), type), kolektif);

        binding.btnPengaturan.setOnClickListener(v -> {
            Intent i = new Intent(this, ScanningActivity.class);
            i.putExtra("extra_from_struk", true);
            // Registers the result callback first and then asks for the scan permissions; the
            // printer scanner, request code 115, opens only when the result is true.
            setOnPermissionResultListener(val -> {
                if (val) startActivityForResult(i, 115);
            });
            bluetoothScanPermissions();
        });

        // Tapping the shaded background closes the settings panel.
        binding.bgShadow.setOnClickListener(v -> {
            viewModel.setPengaturan(false);
        });

        bluetooth.setBluetoothCallback(new BluetoothCallback() {
            @Override
            public void onBluetoothTurningOn() {
            }

            @Override
            public void onBluetoothOn() {
                // When the cached otomatis_print setting is the string "true", turning Bluetooth
                // on resumes a print that print interrupted to enable the adapter, by clicking
                // print again.
                if (MainApplication.getFromCache("otomatis_print") != null && MainApplication.getFromCache("otomatis_print").equals("true")) {
                    StyledDialog.dismiss(loading);
                    binding.btnPrint.performClick();
                }
            }

            @Override
            public void onBluetoothTurningOff() {
            }

            @Override
            public void onBluetoothOff() {
            }

            @Override
            public void onUserDeniedActivation() {
                // The user refused to turn Bluetooth on, so the screen closes and the reprint lock
                // is cleared.
                finish();
                delay = false;
            }
        });
    }

    /**
     * Polls once a second until Bluetooth is enabled, then drops the loading dialog and clicks
     * print.
     */
    private void autoPrint() {
        if (bluetooth.isEnabled()) {
            StyledDialog.dismiss(loading);
            binding.btnPrint.performClick();
        } else {
            new Handler().postDelayed(this::autoPrint, 1000);
        }
    }

    /**
     * Builds the receipt lines for customers p of collective k. Entries keyed "bold" are printed
     * in bold, and the same list feeds the on-screen adapter and the printer, so both show
     * identical text.
     */
    private void init(List<Pelanggan> p, Kolektif k) {
        String kodeReseller = MainApplication.getFromCache("kodereseller");
        String noHp = MainApplication.getFromCache("no_hp");
        // This local String shadows the kolektif field, so inside init the name kolektif means the
        // collective's name, which is also what the share body's setNamaKolektif receives.
        String kolektif = k.getNama();

        List<KeyValueViewModel> keyValueViewModels = new ArrayList<>();
        keyValueViewModels.add(new KeyValueViewModel("bold", "REKAP TAGIHAN " + k.getGrupProduk().toUpperCase()));
        keyValueViewModels.add(new KeyValueViewModel("Kolektif : " + kolektif));
        keyValueViewModels.add(new KeyValueViewModel("Kolektor : " + kodeReseller + "-" + noHp));

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // The same formatter and Calendar are reused for the share body, so the shared PDF carries
        // this same print time.
        keyValueViewModels.add(new KeyValueViewModel("W. Cetak : " + simpleDateFormat.format(calendar.getTime())));
        keyValueViewModels.add(new KeyValueViewModel("--------------------------------"));
        int newNumber = 1;
        // The total is summed as a double so large sums keep their precision before formatting.
        Double grandTotal = 0d;
        for (Pelanggan pelanggan : p) {
            // Numbers below 10 get two spaces and the rest one, so for 1 to 99 the customer ids
            // start in the same column.
            keyValueViewModels.add(new KeyValueViewModel(newNumber + (newNumber < 10 ? "  " : " ") + pelanggan.getId()));
            String nama = "   " + pelanggan.getNama();
            // Wrap names that exceed the 32-column printer width
            if (nama.length() > 32) {
                // Number of 32-character chunks, rounded up. Example: a padded name of 70
                // characters gives 70 / 32 = 2, remainder 6, so 3 chunks.
                int length2print = nama.length() / 32;
                if (nama.length() % 32 != 0) length2print++;
                Log.i("TOTAL LOOP", "init: " + length2print);
                for (int i = 0; i < length2print; i++) {
                    // Earlier chunks are cut at exactly 32 characters, the first keeping the
                    // three-space indent already in nama. The last chunk starts at i * 32, skips
                    // one leading space if present and gets its own indent. For 70 characters the
                    // lines are 0–31, 32–63, then 64 onwards.
                    if (i == (length2print - 1)) {
                        int s = i * 32;
                        if (nama.substring(s, s + 1).equals(" "))
                            s++;

                        keyValueViewModels.add(new KeyValueViewModel("   " + nama.substring(s)));
                    } else keyValueViewModels.add(new KeyValueViewModel(nama.substring(i * 32, (i + 1) * 32)));
                }
            } else keyValueViewModels.add(new KeyValueViewModel("   " + pelanggan.getNama()));

            // The amount text is right-aligned on the last month line by overwriting that line's
            // final tagihan.length() columns.
            String tagihan = "Rp " + MainApplication.getFormat().format(pelanggan.getTagihan());
            if (pelanggan.getBulan().contains(",")) {
                String[] periode = pelanggan.getBulan().split(",");
                // Up to three months fit on one line. Longer lists are grouped by index: 0–2 on
                // the first line, 3–5, 6–8 and 9–12 on the next three, and anything later on the
                // fifth.
                if (periode.length > 3) {
                    // Spread the billing months over several lines, the amount goes at the end of the last one
                    String bulan1 = "   ", bulan2 = "", bulan3 = "", bulan4 = "", bulan5 = "";

                    for (int i = 0; i < periode.length; i++) {
                        if (i < 3) {
                            if (bulan1.equals("   ")) bulan1 += periode[i];
                            else bulan1 += "," + periode[i];
                        } else if (i >= 3 && i <= 5) {
                            // The first month of each later group drops its first character, and
                            // later months in a group are joined with commas.
                            if (bulan2.equals("")) bulan2 += periode[i].substring(1);
                            else bulan2 += "," + periode[i];
                        } else if (i >= 6 && i <= 8) {
                            if (bulan3.equals("")) bulan3 += periode[i].substring(1);
                            else bulan3 += "," + periode[i];
                        } else if (i >= 9 && i <= 12) {
                            if (bulan4.equals("")) bulan4 += periode[i].substring(1);
                            else bulan4 += "," + periode[i];
                        } else {
                            if (bulan5.equals("")) bulan5 += periode[i].substring(1);
                            else bulan5 += "," + periode[i];
                        }
                    }
                    // Only the first line is left at its natural length. The other four are always
                    // added, padded with spaces and cut to 32 columns, so with four months lines
                    // three and four are blank and the amount still lands on the fifth line.
                    keyValueViewModels.add(new KeyValueViewModel(bulan1));
                    keyValueViewModels.add(new KeyValueViewModel(("   " + bulan2 + "                                ").substring(0, 32)));
                    keyValueViewModels.add(new KeyValueViewModel(("   " + bulan3 + "                                ").substring(0, 32)));
                    keyValueViewModels.add(new KeyValueViewModel(("   " + bulan4 + "                                ").substring(0, 32)));
                    String bulan6 = ("   " + bulan5 + "                                ").substring(0, 32);
                    // Example: if tagihan is 10 characters, the first 22 columns of the padded
                    // line are kept and the amount fills columns 23 to 32.
                    bulan6 = bulan6.substring(0, bulan6.length() - tagihan.length()) + tagihan;
                    keyValueViewModels.add(new KeyValueViewModel(bulan6));
                } else {
                    // Short lists, of three months or fewer, share a single line with the amount,
                    // using the same pad-to-32-and-overwrite step as the single-month branch
                    // below.
                    String bulan = ("   " + pelanggan.getBulan() + "                                ").substring(0, 32);
                    bulan = bulan.substring(0, bulan.length() - tagihan.length()) + tagihan;
                    keyValueViewModels.add(new KeyValueViewModel(bulan));
                }
            } else {
                String bulan = ("   " + pelanggan.getBulan() + "                                ").substring(0, 32);
                bulan = bulan.substring(0, bulan.length() - tagihan.length()) + tagihan;
                keyValueViewModels.add(new KeyValueViewModel(bulan));
            }
            keyValueViewModels.add(new KeyValueViewModel("--------------------------------"));
            // getTagihan is added as it is, so the grand total matches the sum of the per-customer
            // amounts printed above.
            grandTotal += pelanggan.getTagihan();
            newNumber += 1;
        }

        String gt = "GRAND TOTAL Rp " + MainApplication.getFormat().format(grandTotal);
        // Right-aligns the total in 32 columns by prefixing 32 minus its length in spaces, so the
        // label is expected to fit within 32 characters.
        String n = ("                                ").substring(0, (32 - gt.length())) + gt;
        keyValueViewModels.add(new KeyValueViewModel("bold", n));
        keyValueViewModels.add(new KeyValueViewModel("--------------------------------"));
        keyValueViewModels.add(new KeyValueViewModel("bold", "[INI ADALAH REKAP TAGIHAN, BUKAN"));
        keyValueViewModels.add(new KeyValueViewModel("bold", "BUKTI PEMBAYARAN]"));

        RekapTagihanAdapter adapter = new RekapTagihanAdapter(keyValueViewModels);
        binding.recyclerStruk.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerStruk.setAdapter(adapter);

        // Uses the same permission pattern as the settings button; print receives the full line
        // list built above.
        binding.btnPrint.setOnClickListener(v -> {
            setOnPermissionResultListener(val -> {
                if (val) print(keyValueViewModels);
            });
            bluetoothScanPermissions();
        });

        binding.btnBagikan.setOnClickListener(v -> {
            // The loading dialog shown here is dismissed inside the background task after the PDF
            // is written, or when writing fails.
            loading = StyledDialog.buildLoading("Loading").show();
            RekapTagihanBody rekapTagihanBody = new RekapTagihanBody();
            rekapTagihanBody.setGrupProduk(k.getGrupProduk().toUpperCase());
            rekapTagihanBody.setNamaKolektif(kolektif);
            rekapTagihanBody.setKodeReseller(kodeReseller);
            rekapTagihanBody.setNoHp(noHp);
            rekapTagihanBody.setWaktuCetak(simpleDateFormat.format(calendar.getTime()));
            List<com.lorsator.android.model.rekap_tagihan.Pelanggan> pelanggans = new ArrayList<>();
            // The total is recomputed for the request body, and amounts are sent as formatted
            // strings, not numbers.
            Double gTotal = 0d;
            for (Pelanggan pelanggan : p) {
                com.lorsator.android.model.rekap_tagihan.Pelanggan pelanggan1 = new com.lorsator.android.model.rekap_tagihan.Pelanggan();
                pelanggan1.setNoPelanggan(pelanggan.getId());
                pelanggan1.setNama(pelanggan.getNama());
                pelanggan1.setProduk(k.getGrupProduk());
                pelanggan1.setBulan(pelanggan.getBulan());
                pelanggan1.setTagihan(MainApplication.getFormat().format(pelanggan.getTagihan()));
                pelanggans.add(pelanggan1);
                gTotal += pelanggan.getTagihan();
            }
            rekapTagihanBody.setGrandTotal(MainApplication.getFormat().format(gTotal));
            rekapTagihanBody.setPelanggan(pelanggans);
            new RequestObservableAPI<ResponseBody>(new BaseObservableViewModel(), ResponseBody.class, true, false, false, false, true) {
                @Override
                public void onResult(ResponseBody result) {
                    // A null result leaves nothing to save, so no file is written and no chooser
                    // opens.
                    if (result != null) {
                        // Writing the response stream to a file runs off the main thread.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                final File file = writeResponseBodyToDisk(result);
                                if (file == null) {
                                    StyledDialog.dismiss(loading);
                                    return null;
                                }
                                // The file is exposed through the app's FileProvider authority,
                                // package name plus ".fileprovider", so other apps can read it
                                // only through the granted URI.
                                Uri path = FileProvider.getUriForFile(RekapTagihan.this, getApplicationContext().getPackageName() + ".fileprovider", file);
                                StyledDialog.dismiss(loading);
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("application/pdf");
                                // Setting ClipData as well as EXTRA_STREAM lets
                                // FLAG_GRANT_READ_URI_PERMISSION apply to the shared URI on the
                                // chooser's target.
                                intent.setClipData(ClipData.newRawUri("", path));
                                intent.putExtra(Intent.EXTRA_STREAM, path);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(Intent.createChooser(intent, "Rekap Tagihan"));
                                return null;
                            }
                        }.execute();
                    }
                }

                @Override
                public Call<ResponseBody> createCall() {
                    // the setting "lorsator.rekap_tagihan_url" overrides the report server's address
                    return api.rekapTagihan(System.getProperty("lorsator.rekap_tagihan_url", "https://laporan.example/rekap-tagihan/print"), rekapTagihanBody);
                }
            };
        });
    }

    /**
     * Copies the response body into a new PDF under the app's external Downloads directory and
     * returns it, or null if any IOException occurs while opening, copying or closing.
     */
    private File writeResponseBodyToDisk(ResponseBody body) {
        try {
            // The millisecond timestamp in the name gives each share its own file, so an earlier
            // export is not overwritten.
            File docsFolder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Rekap_Tagihan_" + kolektif.getNama() + "_" + Calendar.getInstance().getTimeInMillis() + ".pdf");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength can be -1 when the server sends no length; it is used only in the
                // progress log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(docsFolder);

                // Reads 4096-byte chunks until read returns -1 at end of stream, writing only the
                // bytes actually read each time.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("DOWNLOAD", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return docsFolder;
            } catch (IOException e) {
                return null;
            } finally {
                // Both streams are closed whether the copy succeeded or not; a failure while
                // closing reaches the outer catch and also yields null.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Checks in order: a paired printer, else open the scanner; Bluetooth on, else ask to enable
     * it; no tap in the last 5 seconds; and no successful connection in the last 60 seconds. Only
     * when every check passes does it connect and print.
     */
    private void print(List<KeyValueViewModel> keyValueViewModels) {
        if (Printooth.hasPairedPrinter()) {
            if (bluetooth.isEnabled()) {
                if (!clicked) {
                    clicked = true;
                    // clicked is set before the connection is tried, so even a failed attempt
                    // locks the button for 5 seconds.
                    new Handler().postDelayed(() -> clicked = false, 5000);
                    if (!delay) {
                        StyledDialog.dismissLoading(this);
                        loading = StyledDialog.buildLoading("Loading").show();
                        // Looks up the saved paired printer by its address on the default
                        // Bluetooth adapter.
                        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(Printooth.INSTANCE.getPairedPrinter().getAddress());
                        BluetoothPrinter mPrinter = new BluetoothPrinter(device);
                        mPrinter.connectPrinter(new BluetoothPrinter.PrinterConnectListener() {
                            @Override
                            public void onConnected() {
                                // The 60-second reprint lock starts only once the printer has
                                // connected, so failed connections never set it.
                                delay = true;
                                new Handler().postDelayed(() -> {
                                    delay = false;
                                }, 60000);
                                StyledDialog.dismiss(loading);
                                loading = StyledDialog.buildLoading("Sedang mencetak").show();
                                new Handler().postDelayed(() -> StyledDialog.dismiss(loading), 5000);
                                // Alignment code 102 is passed to the printer helper as is, before
                                // any text is sent.
                                mPrinter.setAlign(102);

                                for (KeyValueViewModel keyValueViewModel : keyValueViewModels) {
                                    // Bold is switched on just before a "bold" line and off right
                                    // after it, so it never carries into the next line.
                                    if (keyValueViewModel.getKey() != null && keyValueViewModel.getKey().equals("bold")) {
                                        mPrinter.setBold(true);
                                    }
                                    mPrinter.printText(keyValueViewModel.getValue());
                                    mPrinter.addNewLine();
                                    if (keyValueViewModel.getKey() != null && keyValueViewModel.getKey().equals("bold")) {
                                        mPrinter.setBold(false);
                                    }
                                }
                                mPrinter.feedPaper();
                                // The printer connection is closed 3 seconds after the paper feed
                                // rather than at once.
                                new Handler().postDelayed(mPrinter::finish, 3000);
                            }

                            @Override
                            public void onFailed() {
                                StyledDialog.dismiss(loading);
                                Log.d("BluetoothPrinter", "Conection failed");
                                Toast toast = Toast.makeText(RekapTagihan.this, "Printer tidak terhubung.", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        });
                    } else {
                        Toast toast = Toast.makeText(RekapTagihan.this, "Anda sudah mencetak struk ini, mohon tunggu 1 menit untuk cetak ulang.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(this, "Anda sudah mencetak struk ini, mohon tunggu 1 menit untuk cetak ulang.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else {
                // With Bluetooth off, the loading dialog is closed and the helper is asked to
                // enable the adapter; onBluetoothOn may then click print again.
                StyledDialog.dismiss(loading);
                bluetooth.enable(this);
            }
        } else {
            // With no paired printer, the scanner opens directly; its result comes back to
            // onActivityResult under request code 115.
            Intent i = new Intent(this, ScanningActivity.class);
            i.putExtra("extra_from_struk", true);
            startActivityForResult(i, 115);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        bluetooth.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        bluetooth.onStop();
    }

    @Override
    public void onBackPressed() {
        // Bluetooth is switched off when leaving the screen if it is on, and onDestroy does the
        // same.
        if (bluetooth.isEnabled()) bluetooth.disable(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate assigned the helper.
        if (bluetooth != null && bluetooth.isEnabled()) bluetooth.disable(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper gets every result so it can react to its own enable request before code 115
        // is handled here.
        bluetooth.onActivityResult(requestCode, resultCode);
        if ((resultCode == RESULT_OK) && (requestCode == 115)) {
            StyledDialog.dismiss(loading);
            Toast toast = Toast.makeText(this, "Printer Ready", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
        // Runs for any returned result: if there is still no paired printer, it reports the
        // failure and clears the 60-second reprint lock.
        if (!Printooth.hasPairedPrinter()) {
            StyledDialog.dismiss(loading);
            Log.d("BluetoothPrinter", "Conection failed");
            Toast toast = Toast.makeText(this, "Printer tidak terhubung.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            delay = false;
        }
    }
}
