/*
 * Keeps a money EditText in its display form as the user types. afterTextChanged passes the text
 * through CurrencyTextWatcher.group and adds the prefix. It guards its own setText with
 * selfChange, so the change it makes does not start another round of formatting.
 */
package com.lorsator.android.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Formats a money field as "Rp" plus the amount with "." thousands separators while typing,
 * e.g. "1250000" becomes "Rp1.250.000". Callers read the value back by stripping "Rp" and ".".
 */
public class MoneyTextWatcher implements TextWatcher {
    private static final String PREFIX = "Rp";

    /**
     * Held weakly so the watcher never keeps the view alive; once the view is collected,
     * afterTextChanged returns at once.
     */
    private final WeakReference<EditText> editTextRef;
    private boolean selfChange;

    public MoneyTextWatcher(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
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
        if (editText == null) return;

        // An empty amount stays empty (not a bare "Rp") and a zero one "0" (not "Rp0"), so callers
        // see it as not filled in.
        String amount = CurrencyTextWatcher.group(editable.toString());
        String formatted = amount.isEmpty() || amount.equals("0") ? amount : PREFIX + amount;
        // Comparing first skips setText when the text is already in its final form, which is what
        // ends the pass that setText itself starts.
        if (!formatted.equals(editable.toString())) {
            selfChange = true;
            editText.setText(formatted);
            // setText leaves the cursor at the start, so it is moved to the end, where typing
            // continues.
            editText.setSelection(editText.getText().length());
            selfChange = false;
        }
    }
}
