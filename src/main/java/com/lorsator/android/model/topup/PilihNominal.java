/*
 * Holds one amount and its text for a selectable list. The constructor sets the amount and the
 * text, while the checked flag starts false and changes only through setChecked.
 */
package com.lorsator.android.model.topup;

import com.lorsator.android.application.MainApplication;

public class PilihNominal {
    private boolean checked;
    private Float nominal;
    private String terbilang;

    public PilihNominal(Float nominal, String terbilang) {
        this.nominal = nominal;
        this.terbilang = terbilang;
    }

    /**
     * Formats the amount with the shared formatter from MainApplication.getFormat(), so the output
     * follows that formatter's settings. The boxed Float is passed to it as is.
     */
    public String getNominalAsString() {
        return MainApplication.getFormat().format(getNominal());
    }

    public Float getNominal() {
        return nominal;
    }

    public String getTerbilang() {
        return terbilang;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setNominal(Float nominal) {
        this.nominal = nominal;
    }

    public void setTerbilang(String terbilang) {
        this.terbilang = terbilang;
    }
}
