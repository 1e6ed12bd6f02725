/*
 * Turns each receipt of a transaction into a swipeable page, from the extras or from a server
 * request, and lets the user print every receipt on a paired Bluetooth printer or share the page
 * on screen as an image. onCreate wires the buttons first and then loads the receipts; show builds
 * ReceiptPage fragments for the pager, and the struks list it fills feeds both the page counter
 * and the print loop. Printing connects through BluetoothPrinter, sends each Datum line and sets
 * the delay flag for a minute. Without a paired printer it asks for scan permissions and opens the
 * scanner. The Bluetooth helper follows onStart and onStop and is handed every activity result.
 */
package com.lorsator.android.ui.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.dialog.StyledDialog;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.PrepaidReceiptBinding;
import com.lorsator.android.helper.BluetoothPrinter;
import com.lorsator.android.helper.FileUtil;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.ScreenshotUtil;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.libs.printooth.Printooth;
import com.lorsator.android.libs.printooth.data.BluetoothCallback;
import com.lorsator.android.libs.printooth.ui.ScanningActivity;
import com.lorsator.android.libs.printooth.utilities.Bluetooth;
import com.lorsator.android.model.transaksi.Datum;
import com.lorsator.android.model.transaksi.Result;
import com.lorsator.android.model.transaksi.Struk;
import com.lorsator.android.ui.fragment.PopupPengaturanPrint;
import com.lorsator.android.ui.fragment.ReceiptPage;
import com.lorsator.android.viewmodel.PrepaidReceiptViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Shows, prints and shares the receipts of a transaction. The extras say where they come from:
 * "data" holds a transaksi Result as JSON (or a transfer Result when "transfer" is true), or
 * "id_trx" holds a JSON list of transaction ids whose receipts are loaded from /struk. With
 * "from_notif" (opened from a push popup or the history) closing only leaves this screen.
 */
public class PrepaidReceipt extends BaseActivity {

    private PrepaidReceiptBinding binding;
    private PrepaidReceiptViewModel viewModel;
    private Bluetooth bluetooth;
    /**
     * Replaced on every call to show and null until the first one, which share checks before using
     * it.
     */
    private ViewPagerAdapter adapter;

    /**
     * Filled by show and read by the print loop and the page counter; each page gets its own JSON
     * copy, so later changes here do not reach pages already built.
     */
    private final List<Struk> struks = new ArrayList<>();
    /**
     * Blocks a second print for one minute after the printer connected.
     */
    private boolean delay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.prepaid_receipt);

        viewModel = new ViewModelProvider(this).get(PrepaidReceiptViewModel.class);
        binding.setViewmodel(viewModel);

        bluetooth = new Bluetooth(this);

        // Read once here; the close button and all three loading branches below use these extras.
        Bundle bundle = getIntent().getExtras();
        Gson gson = new Gson();

        binding.btnPrint.setOnClickListener(v -> {
            // Asks to switch Bluetooth on before printing; print makes the same check again.
            if (!bluetooth.isEnabled()) bluetooth.enable(this);
            if (!delay) {
                print();
            } else {
                Toast.makeText(this, "Anda sudah mencetak struk ini, mohon tunggu beberpa saat.", Toast.LENGTH_SHORT).show();
            }
        });

        binding.btnBagikan.setOnClickListener(v -> share());

        binding.btnClose.setOnClickListener(v -> {
            // getBoolean gives false for a missing key, so without "from_notif" closing restarts
            // the app at the splash screen on a cleared task.
            if (bundle.getBoolean("from_notif")) {
                finish();
            } else {
                startActivity(new Intent(this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
        binding.btnPengaturan.setOnClickListener(v -> {
            viewModel.setPengaturan(true);
            PopupPengaturanPrint popupPengaturanPrint = new PopupPengaturanPrint();
            popupPengaturanPrint.setAnchorView(binding.btnPengaturan);
            popupPengaturanPrint.setAligmentFlags(129);
            popupPengaturanPrint.show(getSupportFragmentManager(), null);
            // The settings flag is cleared both when the popup is cancelled and when the shadow
            // behind it is tapped.
            popupPengaturanPrint.setOnCalcelListerner(() -> viewModel.setPengaturan(false));
        });
        binding.bgShadow.setOnClickListener(v -> viewModel.setPengaturan(false));

        // The listeners are in place first, since a receipt given in the extras may print at once.
        if (bundle.containsKey("id_trx")) {
            List<Long> idTrx = gson.fromJson(bundle.getString("id_trx"), new TypeToken<List<Long>>() {
            }.getType());
            // More than one id marks a collective receipt; a transaction id is shown only when
            // there is exactly one.
            viewModel.setKolektif(idTrx.size() > 1);
            if (idTrx.size() == 1) viewModel.setIdTransaksi(String.valueOf(idTrx.get(0)));

            viewModel.struk(HeadersUtil.getInstance(this).getHeaders(), this, idTrx, Utils.randomInteger(0, 999999))
                    .observe(this, response -> {
                        // A non-ok status, a null result or a null receipt list all lead to the
                        // alert instead of pages.
                        if (response.getStatus().toLowerCase().equals("ok") && response.getResult() != null
                                && response.getResult().getStruk() != null) {
                            show(response.getResult().getStruk());
                        } else {
                            showError(response.getDescription(), response.getErrorCode());
                        }
                    });
        } else if (bundle.getBoolean("transfer")) {
            // A transfer carries one receipt of the same shape under "struk".
            com.lorsator.android.model.transfer.Result result = gson.fromJson(bundle.getString("data"), com.lorsator.android.model.transfer.Result.class);
            // Writing the transfer receipt to JSON and reading it back as a Struk maps it by field
            // name; a null receipt gives null, which show treats as no receipts.
            show(result.getStruk() == null ? null : Collections.singletonList(gson.fromJson(gson.toJson(result.getStruk()), Struk.class)));
        } else {
            Result result = gson.fromJson(bundle.getString("data"), Result.class);
            // The transaction id is set only when the result carries one.
            if (result.getTrxID() != null) viewModel.setIdTransaksi(String.valueOf(result.getTrxID()));
            show(result.getStruk());
        }

        bluetooth.setBluetoothCallback(new BluetoothCallback() {
            @Override
            public void onBluetoothTurningOn() {
                Log.i("BLUETOOTH", "onBluetoothOn: BLUETOOTH TURNING ON");
            }

            @Override
            public void onBluetoothOn() {
                // The settings button takes clicks only while Bluetooth is on, and stops taking
                // them as soon as Bluetooth starts turning off.
                binding.btnPengaturan.setClickable(true);
            }

            @Override
            public void onBluetoothTurningOff() {
                binding.btnPengaturan.setClickable(false);
            }

            @Override
            public void onBluetoothOff() {
                Log.i("BLUETOOTH", "onBluetoothOn: BLUETOOTH OFF");
            }

            @Override
            public void onUserDeniedActivation() {
                // When the user refuses to turn Bluetooth on, the screen closes and the print
                // block is lifted.
                finish();
                delay = false;
            }
        });
    }

    /**
     * One page per receipt; with more than one the page count is shown and follows the pager.
     */
    private void show(List<Struk> receipts) {
        // Each call rebuilds everything from the given receipts; null gives an empty pager.
        struks.clear();
        if (receipts != null) struks.addAll(receipts);

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (Struk struk : struks) {
            Bundle args = new Bundle();
            // Each page carries its receipt as JSON in its arguments, so the fragment can be
            // rebuilt from them when the state pager recreates it.
            args.putString("data", new Gson().toJson(struk));

            ReceiptPage page = new ReceiptPage();
            page.setArguments(args);
            adapter.addFragment(page);
        }
        binding.viewpager.setAdapter(adapter);

        viewModel.setIndicator(struks.size() > 1);
        // With three receipts this starts as "1 / 3"; selecting position 1 later gives "2 / 3".
        viewModel.setTotalStruk("1 / " + struks.size());
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.setTotalStruk((position + 1) + " / " + struks.size());
            }
        });

        // Automatic printing goes through the print button, so the Bluetooth check and the
        // one-minute block apply as for a tap; it needs at least one receipt.
        if ("true".equals(MainApplication.getFromCache("otomatis_print")) && !struks.isEmpty()) {
            binding.btnPrint.performClick();
        }
    }

    private void showError(String description, int errorCode) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Peringatan!");
        dialog.setMessage(description);
        // Unlike the notification alert, any code other than 401 or 206 also closes this screen,
        // since there is no receipt left to show.
        dialog.setPositiveButton("OK", (dialogInterface, i) -> {
            if (errorCode == 401) {
                Prefs.clear();
                startActivity(new Intent(this, SplashScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (errorCode == 206) {
                finishAffinity();
            } else {
                finish();
            }
        });
        // Not cancelable, so the code handling always runs.
        dialog.setCancelable(false);
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Shares the card of the page on screen as an image.
     */
    private void share() {
        // There is nothing to share before the first show or when it built no pages.
        if (adapter == null || adapter.getCount() == 0) return;

        // The flag is on only while the image is taken, so the view model can change the layout
        // for the capture; it is turned off again on both paths.
        viewModel.setScreenshot(true);
        // instantiateItem returns the fragment the pager already holds for the current position,
        // so its binding is the view on screen.
        ReceiptPage page = (ReceiptPage) adapter.instantiateItem(binding.viewpager, binding.viewpager.getCurrentItem());
        // A page whose view has not been created yet has no binding, which leads to the failure
        // toast.
        Bitmap bmp = page.binding == null ? null : ScreenshotUtil.getInstance().takeScreenshotForView(page.binding.container);

        if (bmp != null) {
            File filepath = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The file name is the current time in milliseconds plus ".jpg", in the app's own
            // pictures folder.
            File file = FileUtil.getInstance().storeBitmap(bmp, new File(filepath, Calendar.getInstance().getTimeInMillis() + ".jpg"));

            Intent intentShareFile = new Intent(Intent.ACTION_SEND);
            intentShareFile.setType("image/*");
            intentShareFile.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file));

            startActivity(Intent.createChooser(intentShareFile, "Bagikan Struk"));
        } else {
            Toast.makeText(this, "Gagal Sharing", Toast.LENGTH_LONG).show();
        }

        viewModel.setScreenshot(false);
    }

    /**
     * Prints every receipt on the paired printer, each line bold and/or large as its Datum says;
     * without a paired printer the printer scan opens (request 115).
     */
    private void print() {
        if (!bluetooth.isEnabled()) bluetooth.enable(this);

        if (Printooth.hasPairedPrinter()) {
            // The printer is found by the address Printooth saved when it was paired.
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter()
                    .getRemoteDevice(Printooth.INSTANCE.getPairedPrinter().getAddress());
            BluetoothPrinter mPrinter = new BluetoothPrinter(device);

            mPrinter.connectPrinter(new BluetoothPrinter.PrinterConnectListener() {
                @Override
                public void onConnected() {
                    // The block starts only once the printer connects; a failed connection leaves
                    // it off, so the user can try again at once.
                    delay = true;
                    new Handler().postDelayed(() -> delay = false, 60000);

                    // The loading dialog closes on a 5-second timer, not when printing ends.
                    Dialog dialog = StyledDialog.buildLoading("Sedang mencetak").show();
                    new Handler().postDelayed(() -> StyledDialog.dismiss(dialog), 5 * 1000);

                    for (Struk struk : struks) {
                        mPrinter.setAlign(102);
                        for (Datum datum : struk.getData()) {
                            // A value of 1 turns bold or large on; any other value leaves it off.
                            mPrinter.setBold(datum.getBold() == 1, datum.getLarge() == 1);
                            mPrinter.printText(datum.getText());
                            mPrinter.addNewLine();
                        }
                        // Styles are reset after each receipt so the next one starts plain, and
                        // paper is fed between receipts.
                        mPrinter.setBold(false, false);
                        mPrinter.feedPaper();
                    }
                    // The printer is released once, after every receipt has been sent.
                    mPrinter.finish();
                }

                @Override
                public void onFailed() {
                    Log.d("BluetoothPrinter", "Conection failed");
                    Toast toast = Toast.makeText(PrepaidReceipt.this, "Printer tidak terhubung.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            });
        } else {
            Intent intent = new Intent(this, ScanningActivity.class);
            intent.putExtra("extra_from_struk", true);
            // The listener is set before the permission request, so a grant opens the scanner at
            // once; a refusal does nothing.
            setOnPermissionResultListener(grantResult -> {
                if (grantResult) {
                    startActivityForResult(intent, 115);
                }
            });
            bluetoothScanPermissions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Bluetooth helper gets every result, including its own enable request.
        bluetooth.onActivityResult(requestCode, resultCode);

        // 115 is the scanner started from print; only a successful scan shows "Printer Ready".
        if (resultCode == RESULT_OK && requestCode == 115) {
            Toast toast = Toast.makeText(this, "Printer Ready", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        // Runs after any result, including the enable request: whenever no printer is paired
        // afterwards, the user is told and the print block is lifted.
        if (!Printooth.hasPairedPrinter()) {
            Toast toast = Toast.makeText(this, "Printer tidak terhubung.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            delay = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The helper is started and stopped with the activity's visible lifetime.
        bluetooth.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        bluetooth.onStop();
    }

    /**
     * Pages are kept in insertion order, and the position given by the pager indexes straight into
     * that list.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The fragments are all created up front by show; getItem always hands back these same
         * instances.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fragment) {
            super(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions below getCount, so the index stays inside the
            // list.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }
}
