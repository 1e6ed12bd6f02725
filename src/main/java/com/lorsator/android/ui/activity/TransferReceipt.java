/*
 * Shows a transfer receipt passed in as JSON, and lets the user print it on a paired Bluetooth
 * printer, share it as an image, or leave for the splash screen. onCreate parses the intent's
 * "data" extra into a Result and turns each receipt line into a KeyValueViewModel. init then
 * builds the one-page pager and wires the print and share buttons. print either sends those lines
 * to the paired printer or opens ScanningActivity, whose result comes back through
 * onActivityResult under request code 115. The delay field is shared by the print button, the
 * print callbacks, onActivityResult and the Bluetooth callback, and it blocks repeat prints for a
 * while after a successful connection.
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

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.TransferReceiptBinding;
import com.lorsator.android.helper.BluetoothPrinter;
import com.lorsator.android.helper.FileUtil;
import com.lorsator.android.helper.ScreenshotUtil;
import com.lorsator.android.libs.printooth.Printooth;
import com.lorsator.android.libs.printooth.data.BluetoothCallback;
import com.lorsator.android.libs.printooth.ui.ScanningActivity;
import com.lorsator.android.libs.printooth.utilities.Bluetooth;
import com.lorsator.android.model.struk.Datum;
import com.lorsator.android.model.transfer.Result;
import com.lorsator.android.ui.fragment.PopupPengaturanPrint;
import com.lorsator.android.ui.fragment.ReceiptPage;
import com.lorsator.android.viewmodel.KeyValueViewModel;
import com.lorsator.android.viewmodel.TransferReceiptViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TransferReceipt extends BaseActivity {

    private TransferReceiptBinding binding;
    private Bluetooth bluetooth;

    /**
     * True from a successful printer connection until 60 seconds later. While it is true the print
     * button shows a wait message instead of printing. It is also cleared when no printer is
     * paired after an activity result, or when the user refuses to turn Bluetooth on.
     */
    private boolean delay;

    private TransferReceiptViewModel viewModel;
    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.transfer_receipt);

        viewModel = new ViewModelProvider(this).get(TransferReceiptViewModel.class);
        binding.setViewmodel(viewModel);

        bluetooth = new Bluetooth(this);

        Bundle bundle = getIntent().getExtras();
        // Requires a "data" extra holding a Result as JSON. The Bundle and the parsed value are
        // used without null checks.
        Result result = new Gson().fromJson(bundle.getString("data"), Result.class);

        List<KeyValueViewModel> structs = new ArrayList<>();
        // Lines with bold == 1 get the key "bold", which print checks to switch bold on around
        // that line. For example, a datum with bold 1 and text "TOTAL" prints bold, while any
        // other bold value uses the one-argument constructor.
        for (Datum datum : result.getStruk().getData()) {
            if (datum.getBold() == 1) {
                structs.add(new KeyValueViewModel("bold", datum.getText()));
            } else {
                structs.add(new KeyValueViewModel(datum.getText()));
            }
        }

        // Must run before the performClick below, because init is where the print button's click
        // listener is attached.
        init(structs, result);

        binding.btnBagikan.setOnClickListener(v -> {
            // The capture runs 500 ms after the screenshot flag is set, so the flag is in effect
            // during that interval and is cleared only after the image is stored and shared.
            viewModel.setScreenshot(true);

            new Handler().postDelayed(() -> {
                Bitmap bmp = ScreenshotUtil.getInstance().takeScreenshotForScreen(this);

                if (bmp != null) {
                    File filepath = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    // The file is named from the current time in milliseconds plus ".jpg" and
                    // saved in the app's external Pictures directory.
                    File fileImage = new File(filepath, Calendar.getInstance().getTimeInMillis() + ".jpg");

                    Log.i("PATH", "onCreate: " + filepath + " " + bmp.toString());

                    File file = FileUtil.getInstance().storeBitmap(bmp, fileImage);

                    Intent intentShareFile = new Intent(Intent.ACTION_SEND);

                    intentShareFile.setType("image/*");
                    intentShareFile.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(this,
                                    getApplicationContext().getPackageName() + ".fileprovider", file));

                    startActivity(Intent.createChooser(intentShareFile, "Bagikan Bukti Transfer"));
                } else {
                    Toast.makeText(this, "Gagal Sharing", Toast.LENGTH_LONG).show();
                }

                viewModel.setScreenshot(false);
            }, 500);
        });

        binding.btnClose.setOnClickListener(v -> {
            // Starts SplashScreen with NEW_TASK and CLEAR_TASK, so this receipt and every activity
            // below it in the task are removed.
            startActivity(new Intent(this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
        binding.btnPengaturan.setOnClickListener(v -> {
            // The pengaturan flag stays true while the popup is open. It is reset either by the
            // popup's cancel listener or by a tap on the background shadow.
            viewModel.setPengaturan(true);
            PopupPengaturanPrint popupPengaturanPrint = new PopupPengaturanPrint();
            popupPengaturanPrint.setAnchorView(binding.btnPengaturan);
            popupPengaturanPrint.setAligmentFlags(129);
            popupPengaturanPrint.show(getSupportFragmentManager(), null);
            popupPengaturanPrint.setOnCalcelListerner(() -> viewModel.setPengaturan(false));
        });
        binding.bgShadow.setOnClickListener(v -> {
            viewModel.setPengaturan(false);
        });

        // Auto-prints when the cached "otomatis_print" value is exactly the string "true". A
        // missing value or any other value skips it.
        if (MainApplication.getFromCache("otomatis_print") != null && MainApplication.getFromCache("otomatis_print").equals("true")) {
            binding.btnPrint.performClick();
        }

        bluetooth.setBluetoothCallback(new BluetoothCallback() {
            @Override
            public void onBluetoothTurningOn() {
                Log.i("BLUETOOTH", "onBluetoothOn: BLUETOOTH TURNING ON");
            }

            @Override
            public void onBluetoothOn() {
                Log.i("BLUETOOTH", "onBluetoothOn: BLUETOOTH ON");
                // The settings button is clickable only after Bluetooth reports it is on, and
                // stops being clickable as soon as Bluetooth starts turning off.
                binding.btnPengaturan.setClickable(true);
            }

            @Override
            public void onBluetoothTurningOff() {
                Log.i("BLUETOOTH", "onBluetoothOn: BLUETOOTH TURNING OFF");
                binding.btnPengaturan.setClickable(false);
            }

            @Override
            public void onBluetoothOff() {
                Log.i("BLUETOOTH", "onBluetoothOn: BLUETOOTH OFF");
            }

            @Override
            public void onUserDeniedActivation() {
                // Refusing Bluetooth activation closes this screen and clears the print lock.
                finish();
                delay = false;
            }
        });
    }

    private void setupViewPager(ViewPager viewPager, Result result) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        Bundle args = new Bundle();
        // The receipt page gets only the struk part of the Result, turned back into JSON under the
        // same "data" key.
        args.putString("data", new Gson().toJson(result.getStruk()));

        ReceiptPage setupPage = new ReceiptPage();
        setupPage.setArguments(args);

        adapter.addFragment(setupPage);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Bluetooth gets every activity result first, whatever the request code.
        bluetooth.onActivityResult(requestCode, resultCode);

        // 115 is the request code print uses to start ScanningActivity, so "Printer Ready" appears
        // only after a successful return from that scan.
        if (resultCode == RESULT_OK && requestCode == 115) {
            Toast toast = Toast.makeText(this, "Printer Ready", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        // This check runs after every activity result. When there is still no paired printer, it
        // shows a warning and releases the print lock.
        boolean hasPrinterConnected = Printooth.hasPairedPrinter();
        if (!hasPrinterConnected) {
            Log.d("BluetoothPrinter", "Conection failed");

            Toast toast = Toast.makeText(this, "Printer tidak terhubung.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            delay = false;
        }
    }

    /**
     * Pager adapter backed by a list that setupViewPager fills with a single ReceiptPage. Pages
     * are served by position from that list, and the count is the list size.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fragment) {
            super(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Pages have no titles.
            return null;
        }
    }

    private void init(List<KeyValueViewModel> struct, Result result) {
        setupViewPager(binding.viewpager, result);

        binding.btnPrint.setOnClickListener(v -> {
            // Asks to enable Bluetooth before the lock check, so the request is made even when
            // printing is then refused.
            if (!bluetooth.isEnabled()) bluetooth.enable(this);
            if (!delay) {
                print(struct);
            } else {
                Toast.makeText(this, "Anda sudah mencetak struk ini, mohon tunggu beberpa saat.", Toast.LENGTH_SHORT).show();
            }
        });

        binding.btnBagikan.setOnClickListener(v -> {
            viewModel.setScreenshot(true);
            // instantiateItem returns the fragment at the current pager position. The cast holds
            // because the adapter contains only ReceiptPage instances.
            ReceiptPage fragment = (ReceiptPage) adapter.instantiateItem(binding.viewpager, binding.viewpager.getCurrentItem());

            CardView iv = fragment.binding.container;

            // Only the receipt card view is captured here, not the whole screen.
            Bitmap bmp = ScreenshotUtil.getInstance().takeScreenshotForView(iv);

            if (bmp != null) {
                File filepath = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File fileImage = new File(filepath, Calendar.getInstance().getTimeInMillis() + ".jpg");

                Log.i("PATH", "onCreate: " + filepath + " " + bmp.toString());

                File file = FileUtil.getInstance().storeBitmap(bmp, fileImage);

                Intent intentShareFile = new Intent(Intent.ACTION_SEND);

                intentShareFile.setType("image/*");
                intentShareFile.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(this,
                                getApplicationContext().getPackageName() + ".fileprovider", file));

                startActivity(Intent.createChooser(intentShareFile, "Bagikan Bukti Transfer"));
            } else {
                Toast.makeText(this, "Gagal Sharing", Toast.LENGTH_LONG).show();
            }

            viewModel.setScreenshot(false);
        });
    }

    private void print(List<KeyValueViewModel> struct) {
        // Enabling Bluetooth is not awaited. The pairing check below runs straight away, whatever
        // state the adapter is in.
        if (!bluetooth.isEnabled()) bluetooth.enable(this);

        boolean hasPrinterConnected = Printooth.hasPairedPrinter();

        if (hasPrinterConnected) {
            // print directly to the already paired printer
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter()
                    .getRemoteDevice(Printooth.INSTANCE.getPairedPrinter().getAddress());
            BluetoothPrinter mPrinter = new BluetoothPrinter(device);

            mPrinter.connectPrinter(new BluetoothPrinter.PrinterConnectListener() {
                @Override
                public void onConnected() {
                    // The lock is taken as soon as the connection succeeds, before any text is
                    // sent, and a handler releases it 60 000 ms later.
                    delay = true;
                    new Handler().postDelayed(() -> delay = false, 60000);

                    // The loading dialog closes after a fixed 5 seconds, whether or not printing
                    // has finished by then.
                    Dialog dialog = StyledDialog.buildLoading("Sedang mencetak").show();

                    new Handler().postDelayed(() -> {
                        StyledDialog.dismiss(dialog);
                    }, 5 * 1000);

                    // Every line starts from alignment 102. A line whose align is "C" is switched
                    // to 100 and then set back to 102. A "bold" line has bold turned off again
                    // after its text and newline, so neither setting carries over to the next
                    // line.
                    mPrinter.setAlign(102);

                    for (KeyValueViewModel keyValue : struct) {
                        if (keyValue.getKey() != null && keyValue.getKey().equals("bold")) {
                            mPrinter.setBold(true);
                        }
                        if (keyValue.getAlign() != null && keyValue.getAlign().equals("C")) {
                            mPrinter.setAlign(100);
                        }

                        // Each value is followed by its own newline. Once the loop ends, the paper
                        // is fed and finish is called.
                        mPrinter.printText(keyValue.getValue());
                        mPrinter.addNewLine();

                        if (keyValue.getKey() != null && keyValue.getKey().equals("bold")) {
                            mPrinter.setBold(false);
                        }
                        if (keyValue.getAlign() != null && keyValue.getAlign().equals("C")) {
                            mPrinter.setAlign(102);
                        }
                    }

                    mPrinter.feedPaper();
                    mPrinter.finish();
                }

                @Override
                public void onFailed() {
                    // A failed connection is only logged. The lock stays untouched, so the user
                    // can try again at once.
                    Log.d("BluetoothPrinter", "Conection failed");
                }
            });
        } else {
            Intent intent = new Intent(this, ScanningActivity.class);
            // The extra marks that ScanningActivity was opened from the receipt screen.
            intent.putExtra("extra_from_struk", true);
            // The listener has to be registered before the permission request. The scan starts
            // only when the permissions are granted, and its result returns under code 115.
            setOnPermissionResultListener(grantResult -> {
                if (grantResult) {
                    startActivityForResult(intent, 115);
                }
            });
            bluetoothScanPermissions();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwards the start and stop lifecycle events to the Bluetooth helper, which delivers the
        // state callbacks set up in onCreate.
        bluetooth.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        bluetooth.onStop();
    }
}
