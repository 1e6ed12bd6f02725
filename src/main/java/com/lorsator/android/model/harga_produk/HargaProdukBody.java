/*
 * Holds a single provider code that Gson writes under the key kode_provider.
 */
package com.lorsator.android.model.harga_produk;

import com.google.gson.annotations.SerializedName;

public class HargaProdukBody {
    @SerializedName("kode_provider")
    private String kodeProvider;

    public String getKodeProvider() {
        return kodeProvider;
    }

    public void setKodeProvider(String kodeProvider) {
        this.kodeProvider = kodeProvider;
    }
}
