/*
 * Keeps an EditText showing its digits grouped by thousands. afterTextChanged reformats the whole
 * text through group, writes it back with the cursor at the end, and then notifies the optional
 * listener. The EditText is held weakly, so a watcher that outlives its view does nothing, and the
 * selfChange flag lets the write-back pass through the watcher untouched.
 */
package com.lorsator.android.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorsator.android.application.MainApplication;

import java.lang.ref.WeakReference;

/**
 * Formats a number field with "." thousands separators while typing, e.g. "1500000" becomes
 * "1.500.000". No currency prefix is added, so callers only strip the dots before parsing.
 */
public class CurrencyTextWatcher implements TextWatcher {
    // Longer input would overflow a long; extra digits are dropped.
    private static final int MAX_DIGITS = 15;

    private final WeakReference<EditText> editTextRef;
    private OnTextChangedListener onTextChangedListener;
    private boolean selfChange;

    public interface OnTextChangedListener {
        void onTextChanged(Editable editable);
    }

    public CurrencyTextWatcher(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    /** Called after every change, once the text has been formatted. */
    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (selfChange) return;
        EditText editText = editTextRef.get();
        // The view has been collected, so nothing is formatted and the listener is not called.
        if (editText == null) return;

        String formatted = group(editable.toString());
        // Text that is already grouped is left alone, which keeps the cursor where the user put
        // it.
        if (!formatted.equals(editable.toString())) {
            // The flag stops the nested callback from formatting the text a second time.
            selfChange = true;
            editText.setText(formatted);
            // The cursor always moves to the end, so an edit in the middle leaves it after the
            // last digit.
            editText.setSelection(editText.getText().length());
            selfChange = false;
        }

        if (onTextChangedListener != null) {
            onTextChangedListener.onTextChanged(editText.getText());
        }
    }

    /** Keeps only the digits of text and groups them by thousands; no digits gives "". */
    static String group(String text) {
        // Every non-digit is removed, e.g. "1.500.0a00" becomes "1500000".
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return "";
        if (digits.length() > MAX_DIGITS) digits = digits.substring(0, MAX_DIGITS);
        // Parsing drops leading zeros, so "007" shows as "7"; 15 digits stay below Long.MAX_VALUE.
        return MainApplication.getFormat().format(Long.parseLong(digits));
    }
}
