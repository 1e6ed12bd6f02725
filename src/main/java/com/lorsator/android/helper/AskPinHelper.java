/*
 * Shows the PIN dialogs from one process-wide instance, so a single listener and a single
 * remembered message are shared by whichever screen called setListener or askPin last. Each prompt
 * builds a fresh Dialog from a data-bound layout with its own PopupPinViewModel. showPin checks
 * that the entry is six digits before handing it to the listener, while showWrongPin offers only
 * cancel and reset. Both dialogs can start ResetPin, and both do nothing when the activity is null
 * or finishing.
 */
package com.lorsator.android.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.lorsator.android.R;
import com.lorsator.android.databinding.PopupPinBinding;
import com.lorsator.android.databinding.PopupSalahPinBinding;
import com.lorsator.android.ui.activity.ResetPin;
import com.lorsator.android.viewmodel.PopupPinViewModel;

/**
 * The transaction PIN prompt, one for the whole app. A screen sets its listener, then asks; the
 * PIN typed goes to that listener and the screen sends it with its request. The server checks it:
 * on a wrong PIN (error 207) the screen asks again with askPin(activity, true, message), and the
 * listener set before still receives the new PIN.
 */
public class AskPinHelper {

    /** Receives the PIN the user typed. */
    public interface OnPinListener {
        void onPin(String pin);
    }

    private static AskPinHelper instance;

    /**
     * Replaced by every setListener call; the last one set wins, even if it belongs to another
     * screen.
     */
    private OnPinListener listener;
    /** The message given with the last prompt, shown when a retry comes without one. */
    private String wrongPinMessage;

    private AskPinHelper() {
    }

    /**
     * Synchronized so that two threads calling at the same time cannot create two instances.
     */
    public static synchronized AskPinHelper getInstance() {
        if (instance == null) {
            instance = new AskPinHelper();
        }
        return instance;
    }

    /** The shared prompt itself, so a screen can keep it in a field. */
    public AskPinHelper getAskPin() {
        return this;
    }

    public void setListener(OnPinListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for the PIN. wrongPinMessage is kept for a later retry that brings no message of its
     * own (e.g. "PIN Anda salah!").
     */
    public void askPin(Activity activity, String wrongPinMessage) {
        this.wrongPinMessage = wrongPinMessage;
        showPin(activity, null);
    }

    /**
     * After the server refused the PIN: with retry the prompt opens again with the message under
     * the field; without it the message is shown with only the choices to cancel or reset the PIN.
     */
    public void askPin(Activity activity, boolean retry, String message) {
        // A null or empty message falls back to the stored one; e.g. after askPin(a, "PIN Anda
        // salah!"), a call to askPin(a, true, null) shows "PIN Anda salah!" under the field.
        String text = message != null && !message.isEmpty() ? message : wrongPinMessage;
        if (retry) {
            showPin(activity, text);
        } else {
            showWrongPin(activity, text);
        }
    }

    private void showPin(Activity activity, String error) {
        // A finishing activity cannot host a window, so the prompt is dropped and the listener is
        // never called.
        if (activity == null || activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupPinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_pin, null, false);
        PopupPinViewModel viewModel = new PopupPinViewModel();
        viewModel.setErrorMessage(error);
        binding.setViewmodel(viewModel);
        // Bound now, so what is typed reaches the view model from the first key.
        binding.executePendingBindings();
        // On a first prompt error is null, so the field opens without an error text.
        binding.ilPin.setError(error);
        dialog.setContentView(binding.getRoot());

        binding.btnSelanjutnya.setOnClickListener(v -> {
            String pin = viewModel.getPin();
            // Accepts exactly six ASCII digits; "12345" or "12a456" keep the dialog open with the
            // error, and the listener is not called.
            if (pin == null || !pin.matches("\\d{6}")) {
                binding.ilPin.setError("PIN terdiri dari 6 angka");
                return;
            }
            // Dismissed before the callback, so anything the listener shows next does not open
            // under this dialog.
            dialog.dismiss();
            if (listener != null) listener.onPin(pin);
        });
        binding.btnResetPin.setOnClickListener(v -> {
            dialog.dismiss();
            // No PIN reaches the listener; the dialog closes and the reset screen starts on top of
            // the activity.
            activity.startActivity(new Intent(activity, ResetPin.class));
        });
        show(dialog);
    }

    private void showWrongPin(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupSalahPinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_salah_pin, null, false);
        PopupPinViewModel viewModel = new PopupPinViewModel();
        viewModel.setErrorMessage(message);
        binding.setViewmodel(viewModel);
        binding.executePendingBindings();
        dialog.setContentView(binding.getRoot());

        // Cancel only closes the dialog; the listener is not called, so the screen's pending
        // request receives no PIN.
        binding.btnBatal.setOnClickListener(v -> dialog.dismiss());
        binding.btnResetPin.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, ResetPin.class));
        });
        show(dialog);
    }

    /** Shown first, then widened: the window's size applies to a dialog on screen. */
    private void show(Dialog dialog) {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
