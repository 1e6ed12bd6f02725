/*
 * Shows a top-up ticket: the amount as a rupiah string, an optional message, optional
 * instructions, and the cached bank accounts whose status is "open". The account list comes from
 * the application cache as JSON under "rekening". Gson parses it and the list is filtered before
 * the adapter is created. Values from the extras are assigned as plain properties on
 * DetailTiketViewModel after the binding is given the view model. The copy button puts the
 * unformatted amount on the clipboard.
 */
package com.lorsator.android.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorsator.android.R
import com.lorsator.android.application.MainApplication
import com.lorsator.android.databinding.DetailTiketBinding
import com.lorsator.android.model.daftar_tiket.Rekening
import com.lorsator.android.model.topup.Instruksi
import com.lorsator.android.ui.adapter.RekeningAdapter
import com.lorsator.android.ui.adapter.TopupInstruksiAdapter
import com.lorsator.android.viewmodel.DetailTiketViewModel
import java.util.Locale

class DetailTiket: BaseActivity() {

    companion object {
        const val EXTRA_FROM_HISTORY = "extra_from_history"
    }

    private lateinit var viewModel: DetailTiketViewModel
    private lateinit var binding: DetailTiketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the flag is already set while the base class's
        // onCreate runs.
        shouldChangeStatusBarTintToDark = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.detail_tiket)
        viewModel = ViewModelProvider(this).get(DetailTiketViewModel::class.java)
        binding.viewmodel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)

        // Holds the accounts shown; if nothing is cached under "rekening" it stays empty and the
        // list shows nothing.
        val model = ArrayList<Rekening>()

        MainApplication.getFromCache("rekening")?.let { rekening ->
            val type = object : TypeToken<List<Rekening>>() {}.type
            // Matching is case-insensitive, so "OPEN" or "Open" pass and any other status is
            // dropped.
            Gson().fromJson<List<Rekening>>(rekening, type).filter {
                it.status.lowercase(Locale.getDefault()) == "open"
            }.forEach {
                model.add(it)
            }
        }

        intent.getStringExtra("judul")?.let {
            binding.tvTitle.text = it
        }

        val adapter = RekeningAdapter(model)
        binding.recyclerRekening.run {
            layoutManager = LinearLayoutManager(this@DetailTiket)
            setAdapter(adapter)
            isNestedScrollingEnabled = false
        }

        val extras = intent.extras
        Log.i("CHECK", "onCreate: ${extras?.getDouble("amount")}")
        // Requires the intent to carry extras; with none, the !! throws a NullPointerException.
        extras!!.let {
            val format = MainApplication.getFormat()
            // Bundle.getDouble yields 0.0 when "amount" is absent, so the nominal then shows a
            // zero amount.
            viewModel.nominal = "Rp ${format.format(it.getDouble("amount"))}"

            if (it.containsKey("message"))
                viewModel.description = it.getString("message")

            // The instruction list only gets an adapter when "instruksi" is present; otherwise it
            // stays unset.
            if (it.containsKey("instruksi")) {
                val adapter = TopupInstruksiAdapter()
                intent.getParcelableArrayListExtra<Instruksi>("instruksi")?.let { data ->
                    adapter.setData(data)
                }
                binding.recyclerInstruksi.run {
                    layoutManager = LinearLayoutManager(this@DetailTiket)
                    setAdapter(adapter)
                }
            }

            // Reads "judul" again from the same extras, so the result matches the title set
            // earlier.
            it.getString("judul")?.let { judul->
                binding.tvTitle.text = judul
            }
        }

        binding.btnCopy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "%.0f" drops the decimals and adds no grouping, so 50000.0 copies as "50000".
            val clip = ClipData.newPlainText("Nominal TopUp", String.format("%.0f", extras.getDouble("amount")))
            clipboard.setPrimaryClip(clip)

            // Toast
            val toast = Toast.makeText(this, "Nominal berhasil dicopy", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        binding.btnCs.setOnClickListener {
            startActivity(Intent(MainApplication.getContext(), Bantuan::class.java))
        }
    }
}
