// Stand-in for dewinjm's monthyear-picker MonthYearPickerDialogFragment (not served by any registry here): a
// DialogFragment with an AlertDialog holding two NumberPickers, month and year. getInstance(month, year, title,
// format) starts it at that month (0 = January, as Calendar.MONTH) and year; OK hands the chosen year and month
// (again 0-based) to the OnDateSetListener.
package com.github.dewinjm.monthyearpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class MonthYearPickerDialogFragment extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear);
    }

    private static final String ARG_MONTH = "month";
    private static final String ARG_YEAR = "year";
    private static final String ARG_TITLE = "title";
    private static final String ARG_FORMAT = "format";
    private static final int YEARS_AROUND = 100;

    private OnDateSetListener onDateSetListener;

    public static MonthYearPickerDialogFragment getInstance(int month, int year, String title, MonthFormat monthFormat) {
        MonthYearPickerDialogFragment fragment = new MonthYearPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MONTH, month);
        args.putInt(ARG_YEAR, year);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_FORMAT, (monthFormat == null ? MonthFormat.LONG : monthFormat).name());
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Context context = requireContext();
        int year = args.getInt(ARG_YEAR);

        NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(MonthFormat.valueOf(args.getString(ARG_FORMAT)).names());
        monthPicker.setValue(Math.max(0, Math.min(11, args.getInt(ARG_MONTH))));

        NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(year - YEARS_AROUND);
        yearPicker.setMaxValue(year + YEARS_AROUND);
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = (int) (12 * context.getResources().getDisplayMetrics().density);
        params.setMargins(margin, 0, margin, 0);
        pickers.addView(monthPicker, params);
        pickers.addView(yearPicker, new LinearLayout.LayoutParams(params));

        return new AlertDialog.Builder(context)
                .setTitle(args.getString(ARG_TITLE))
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    monthPicker.clearFocus();
                    yearPicker.clearFocus();
                    if (onDateSetListener != null) {
                        onDateSetListener.onDateSet(yearPicker.getValue(), monthPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
