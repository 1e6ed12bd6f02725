/*
 * Builds two pages inside one container and switches them by tab position instead of using a
 * pager: page 0 shows the agent's QR code and page 1 the scan button. onCreate reads the agent's
 * code and counter name from the application cache into KodeQRViewModel. It renders the QR once
 * into the qrCode field, which both the page image and the tap popup reuse. Scanning is a chain of
 * calls: a permission listener is registered before cameraPermissions runs, a grant starts
 * ScanBarcode for a result, and onActivityResult passes the returned text to handOver.
 */
package com.lorsator.android.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.CustomTabQrBinding;
import com.lorsator.android.databinding.KodeQrBinding;
import com.lorsator.android.databinding.PopupQrCodeBinding;
import com.lorsator.android.databinding.ScanQrBinding;
import com.lorsator.android.databinding.TerimaBinding;
import com.lorsator.android.helper.CacheSystem;
import com.lorsator.android.viewmodel.KodeQRViewModel;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

/**
 * Receiving balance. The "Kode QR" tab shows the agent's code as a QR code whose text is the
 * encrypted code (CacheSystem.encryptMsg, as JSON bytes through Gson). The "Scan QR" tab scans
 * another agent's code, or takes it typed, and opens Transfer with the code as "tujuan".
 */
public class Terima extends BaseActivity {

    /**
     * Request code that onActivityResult matches, so that the ScanBarcode result is told apart
     * from other results delivered to this activity.
     */
    private static final int SCAN_REQUEST_CODE = 200;

    private TerimaBinding binding;
    private KodeQRViewModel viewModel;
    private KodeQrBinding kodeQrBinding;
    private ScanQrBinding scanQrBinding;
    /**
     * Rendered once in onCreate and shared by the Kode QR page and the popup. It stays null when
     * the cache has no code or encoding fails, and then showPopup does nothing.
     */
    private Bitmap qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.terima);
        viewModel = new ViewModelProvider(this).get(KodeQRViewModel.class);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // Both pages are inflated without attaching and then added by hand in this order, so the
        // container holds Kode QR first and Scan QR second, matching showPage's positions 0 and 1.
        kodeQrBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.kode_qr, binding.container, false);
        kodeQrBinding.setViewmodel(viewModel);
        scanQrBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.scan_qr, binding.container, false);
        binding.container.addView(kodeQrBinding.getRoot());
        binding.container.addView(scanQrBinding.getRoot());

        // Tabs are added in the same order as the pages, so a tab's position is the page index
        // that showPage expects.
        addTab("Kode QR", R.drawable.ic_barcode);
        addTab("Scan QR", android.R.drawable.ic_menu_camera);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is attached only after the tabs are added, so it hears no selection for the
        // first tab, and page 0 is shown here directly.
        showPage(0);

        // The code must be in the view model before createQrCode reads it back. A null code gives
        // no QR image, and the popup then does not open.
        viewModel.setKode(MainApplication.getFromCache("kodereseller"));
        viewModel.setNama(MainApplication.getFromCache("nama_konter"));
        qrCode = createQrCode(viewModel.getKode());
        kodeQrBinding.imgQr.setImageBitmap(qrCode);
        kodeQrBinding.imgQr.setOnClickListener(v -> showPopup());

        // The permission listener is set before the request, so the result of cameraPermissions
        // finds it; a denial starts nothing.
        scanQrBinding.btnScan.setOnClickListener(v -> {
            setOnPermissionResultListener(isGranted -> {
                if (isGranted)
                    startActivityForResult(new Intent(this, ScanBarcode.class), SCAN_REQUEST_CODE);
            });
            cameraPermissions();
        });
    }

    /**
     * Gives each tab a custom view from custom_tab_qr holding the title and icon, replacing
     * TabLayout's default tab look.
     */
    private void addTab(String title, int icon) {
        CustomTabQrBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_tab_qr, null, false);
        tabBinding.tab.setText(title);
        tabBinding.icon.setImageResource(icon);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(tabBinding.getRoot()));
    }

    /**
     * Positions 0 and 1 each leave exactly one page visible; any other position would hide both
     * pages.
     */
    private void showPage(int position) {
        kodeQrBinding.getRoot().setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        scanQrBinding.getRoot().setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The QR code of the encrypted agent code, or null without a code (or when encoding fails).
     */
    private Bitmap createQrCode(String kode) {
        if (kode == null) return null;
        try {
            // Gson turns the encryptMsg result into JSON text, and that text is what the QR
            // encodes. handOver reverses this by parsing the JSON back into byte[] before
            // decrypting.
            return qrCode(new Gson().toJson(CacheSystem.encryptMsg(kode)));
        } catch (GeneralSecurityException | UnsupportedEncodingException | WriterException e) {
            Log.d("Terima", "createQrCode: " + e.getMessage());
            return null;
        }
    }

    /**
     * The text as a black-on-white QR code of 512 by 512 pixels.
     */
    public static Bitmap qrCode(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512);
        // The bitmap takes the matrix's own width and height rather than the requested 512, so the
        // pixel array always matches the matrix.
        int width = matrix.getWidth(), height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row: with width 512, module (x=3, y=2) goes to index
                // 2*512+3 = 1027.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Shows the already rendered qrCode in a dialog without a window title. The dialog layout's
     * title is the counter name, or the code when no name is cached.
     */
    private void showPopup() {
        if (qrCode == null) return;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        PopupQrCodeBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_qr_code, null, false);
        popupBinding.tvTitle.setText(viewModel.getNama() != null ? viewModel.getNama() : viewModel.getKode());
        popupBinding.imgQrCode.setImageBitmap(qrCode);
        dialog.setContentView(popupBinding.getRoot());

        // The dialog is not shown once the activity is finishing, so it is never attached to a
        // window that is going away.
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Turns a scan result into the transfer destination: typed text is used as it is, while
     * scanned text is parsed as a JSON byte array and decrypted. On success Transfer is started
     * with "tujuan" and this screen finishes. A JSON or decryption error keeps the screen open and
     * shows a centred toast instead.
     */
    private void handOver(String payload, boolean typed) {
        try {
            String tujuan = typed ? payload : CacheSystem.decryptMsg(new Gson().fromJson(payload, byte[].class));
            startActivity(new Intent(this, Transfer.class).putExtra("tujuan", tujuan));
            finish();
        } catch (GeneralSecurityException | UnsupportedEncodingException | JsonSyntaxException e) {
            Toast toast = Toast.makeText(this, "Kode QR tidak dikenali.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold: a result with another request code, a cancelled result or
        // one without an intent is ignored.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // "typed" defaults to false, so a result without that extra is treated as a scanned,
            // encrypted code.
            handOver(data.getStringExtra("data"), data.getBooleanExtra("typed", false));
        }
    }
}
