/*
 * Shows an Alfamart payment ticket: a list of payment details, a list of payment instructions, and
 * a payment code and payment method that are pushed into the view model for the data-bound layout.
 * The input arrives in one of two shapes. One is a parcelable Result under "data", with an
 * optional MetodeItem under "metode". The other is a set of separate extras whose items are
 * converted into the Rincian and Instruksi types the adapters take. The payment code is also kept
 * in a field so the copy button can put it on the clipboard.
 */
package com.lorsator.android.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsator.android.R
import com.lorsator.android.application.MainApplication
import com.lorsator.android.databinding.ActivityDetailAlfamartTiketBinding
import com.lorsator.android.model.metode_pembayaran.MetodeItem
import com.lorsator.android.model.topup.Instruksi
import com.lorsator.android.model.topup.Result
import com.lorsator.android.model.topup.Rincian
import com.lorsator.android.model.topup.va_response.InstruksiItem
import com.lorsator.android.model.topup.va_response.RincianItem
import com.lorsator.android.ui.adapter.TopupAlfamartRincianAdapter
import com.lorsator.android.ui.adapter.TopupInstruksiAdapter
import com.lorsator.android.viewmodel.DetailAlfamartTiketViewModel

class DetailAlfamartTiketActivity: BaseActivity() {

    companion object {
        const val EXTRA_FROM_HISTORY = "extra_from_history"
    }

    private val viewmodel: DetailAlfamartTiketViewModel by viewModels()
    private lateinit var binding: ActivityDetailAlfamartTiketBinding

    /**
     * Filled in onCreate and read later by the copy click listener; it stays null when neither
     * input shape carries a code.
     */
    private var kodeBayar : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_alfamart_tiket)
        binding.viewmodel = viewmodel
        // Lets the layout observe the view-model values set further down, so they appear once
        // assigned.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)


        val rincianAdapter = TopupAlfamartRincianAdapter()
        binding.recyclerRincian.run {
            layoutManager = LinearLayoutManager(this@DetailAlfamartTiketActivity)
            adapter = rincianAdapter
        }

        val instruksiAdapter = TopupInstruksiAdapter()
        binding.recyclerInstruksi.run {
            layoutManager = LinearLayoutManager(this@DetailAlfamartTiketActivity)
            adapter = instruksiAdapter
        }

        // The presence of "data" picks the input shape; every other extra in the else branch is
        // ignored when it is present.
        if (intent.hasExtra("data")) {
            var data = intent.getParcelableExtra<Result>("data")
            kodeBayar = data?.kodebayar
            viewmodel.kodeBayar.value = kodeBayar
            // A missing rincian or instruksi list leaves that adapter empty rather than failing.
            data?.rincian?.let {
                rincianAdapter.setData(it)
            }

            data?.instruksi?.let {
                instruksiAdapter.setData(it)
            }
            intent.getParcelableExtra<MetodeItem>("metode")?.let {
                viewmodel.data.value = it
            }
        } else {
            kodeBayar = intent.getStringExtra("kodebayar")
            viewmodel.kodeBayar.value = kodeBayar
            // Converts each InstruksiItem into an Instruksi from its text and nomor; a missing
            // list leaves the instruction adapter empty.
            intent.getParcelableArrayListExtra<InstruksiItem>("instruksi")?.
            map { Instruksi(it.text, it.nomor) }?.let {
                instruksiAdapter.setData(it)
            }

            intent.getParcelableArrayListExtra<RincianItem>("rincian")?.
            map {
                // Each Rincian is built from the item's value and then its key, in that order.
                Rincian(it.value , it.key)
            }?.let {
                rincianAdapter.setData(it)
            }

            // A method item is built only when both "icon" and "judul" are present. The icon goes
            // in the second argument and the title in the fourth, with "Merchant" and true fixed.
            intent.getStringExtra("icon")?.let {
                intent.getStringExtra("judul")?.let {judul->
                    val menu = MetodeItem(null, it, "", judul, "", "Merchant", "", "", true)
                    viewmodel.data.value = menu
                }
            }
        }

        binding.btnCopy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever code onCreate stored, so both input shapes share this listener.
            val clip = ClipData.newPlainText("Kode Bayar", kodeBayar)
            clipboard.setPrimaryClip(clip)

            // Toast
            val toast = Toast.makeText(this, "Kode Bayar berhasil dicopy", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        binding.btnCs.setOnClickListener {
            startActivity(Intent(MainApplication.getContext(), Bantuan::class.java))
        }
    }
}
