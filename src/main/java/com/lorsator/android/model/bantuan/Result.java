/*
 * Holds three contact strings that Gson reads from JSON, with each field bound to an exact key
 * through @SerializedName and exposed through plain getters and setters.
 */
package com.lorsator.android.model.bantuan;

import com.google.gson.annotations.SerializedName;

public class Result {
    /**
     * Keys keep their capitalized, underscored form, so a JSON key that differs in case leaves the
     * matching field null.
     */
    @SerializedName("Telegram_CS")
    private String telegramCS;
    @SerializedName("Telpon_CS")
    private String telponCS;
    @SerializedName("WhatsApp_CS")
    private String whatsAppCS;

    public String getTelegramCS() {
        return telegramCS;
    }

    public String getTelponCS() {
        return telponCS;
    }

    public String getWhatsAppCS() {
        return whatsAppCS;
    }

    public void setTelegramCS(String telegramCS) {
        this.telegramCS = telegramCS;
    }

    public void setTelponCS(String telponCS) {
        this.telponCS = telponCS;
    }

    public void setWhatsAppCS(String whatsAppCS) {
        this.whatsAppCS = whatsAppCS;
    }
}
