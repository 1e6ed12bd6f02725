// Stand-in for dewinjm's monthyear-picker MonthFormat (not served by any registry here): how the picker names the
// months. LONG is the full name in the default locale ("January", or "Januari" in Indonesian).
package com.github.dewinjm.monthyearpicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

public enum MonthFormat {
    LONG;

    /** The twelve month names, January first. */
    String[] names() {
        return Arrays.copyOf(DateFormatSymbols.getInstance().getMonths(), 12);
    }
}
