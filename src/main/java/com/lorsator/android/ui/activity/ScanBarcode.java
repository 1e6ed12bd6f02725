/*
 * Runs a camera preview on the layout's surface and scans its frames with ZXing one at a time
 * until one decodes, then returns the text through deliver, where the typed-code button also ends.
 * The camera is opened in onResume and released in onPause, while the surface callbacks keep
 * surfaceReady. The preview starts from whichever of openCamera and surfaceCreated finds both the
 * camera and the surface ready. Frames are asked for with a one-shot callback that a failed frame
 * re-arms through the handler, so frames never pile up behind a slow decode.
 */
package com.lorsator.android.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lorsator.android.R;
import com.lorsator.android.databinding.ScanBarcodeBinding;
import com.lorsator.android.viewmodel.ScanBarcodeViewModel;

import java.io.IOException;
import java.util.List;

/**
 * Reads a barcode or QR code with the back camera and returns RESULT_OK with the text in the
 * "data" extra. The code can also be typed, which is the only way on a phone without a usable
 * camera (the preview is then gone); a typed code comes back with "typed" true.
 */
@SuppressWarnings("deprecation")
public class ScanBarcode extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private ScanBarcodeBinding binding;
    private ScanBarcodeViewModel viewModel;
    private Camera camera;
    private boolean surfaceReady;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Runs the delayed re-arm of the preview callback; releaseCamera empties it so no re-arm
     * outlives the camera.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.scan_barcode);
        viewModel = new ViewModelProvider(this).get(ScanBarcodeViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        binding.surface.getHolder().addCallback(this);

        binding.btnFlash.setOnClickListener(v -> {
            // The flag flips even where the camera has no torch; applyFlash then leaves the camera
            // as it is.
            viewModel.setFlash(!viewModel.isFlash());
            applyFlash();
        });

        binding.btnOk.setOnClickListener(v -> {
            // Trimmed, so a code of only spaces counts as empty and shows the field error instead
            // of returning.
            String kode = binding.edtKode.getText() == null ? "" : binding.edtKode.getText().toString().trim();
            if (kode.isEmpty()) {
                binding.ilKode.setError("Kode tidak boleh kosong");
            } else {
                deliver(kode, true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        // Released before super.onPause so the camera is free whenever this screen is not in
        // front; onResume opens it again.
        releaseCamera();
        super.onPause();
    }

    private void openCamera() {
        // Callers ask for the camera permission first; without it, or without a camera, only
        // typing is left.
        if (Camera.getNumberOfCameras() > 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                // Camera.open opens the first back-facing camera and returns null where there is
                // none, which hides the preview just like a failed open.
                camera = Camera.open();
            } catch (RuntimeException e) {
                Log.d("ScanBarcode", "openCamera: " + e.getMessage());
                camera = null;
            }
        }

        binding.preview.setVisibility(camera == null ? View.GONE : View.VISIBLE);
        // Only if the surface already exists; otherwise surfaceCreated starts the preview when it
        // arrives.
        if (camera != null && surfaceReady) startPreview();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(binding.surface.getHolder());
            // A fixed quarter turn, the same turn onPreviewFrame applies to the frame data before
            // decoding.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus only where it is offered; other cameras keep their default focus
            // mode.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.startPreview();
            // Re-applied because a newly opened camera starts without the torch the view model may
            // still ask for.
            applyFlash();
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            Log.d("ScanBarcode", "startPreview: " + e.getMessage());
        }
    }

    private void applyFlash() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            parameters.setFlashMode(viewModel.isFlash() ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    private void releaseCamera() {
        // Drops any pending re-arm first so it cannot run against a released camera.
        handler.removeCallbacksAndMessages(null);
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Decodes one preview frame, turned upright first since the preview is shown rotated by 90
     * degrees; without a code the next frame is asked for a moment later.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        int width = size.width, height = size.height;
        // Only the first width*height bytes, one luminance value per pixel, are copied; colour is
        // not needed to find a code.
        byte[] upright = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) lands in row x, column height-1-y of an image that is height wide
                // and width tall. With width 4 and height 2, pixel (1, 0) at data index 1 goes to
                // 1*2+2-0-1 = 3, the last column of the second row.
                upright[x * height + height - y - 1] = data[x + y * width];
            }
        }

        try {
            // Data width and height are swapped to match the turned image, and the crop starts at
            // 0,0 and covers all of it.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(upright, height, width, 0, 0, height, width, false);
            deliver(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText(), false);
        } catch (NotFoundException e) {
            // A 250 ms delay caps decoding at about four frames a second; the null check covers a
            // camera released in the meantime.
            handler.postDelayed(() -> {
                if (camera != null) camera.setOneShotPreviewCallback(this);
            }, 250);
        } finally {
            reader.reset();
        }
    }

    private void deliver(String kode, boolean typed) {
        setResult(RESULT_OK, new Intent().putExtra("data", kode).putExtra("typed", typed));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Recorded so that openCamera, if it runs later, knows the preview can start at once.
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
