/*
 * Shows a virtual-account payment screen built entirely from intent extras: the payment code,
 * tabbed payment instructions, a list of cost rows and the bank's icon and name. onCreate reads
 * the extras in a fixed order, so a later extra overwrites text set by an earlier one. Both
 * payment extras (Result and Datatiket) run the same three setup steps, which fill the view pager,
 * the row container and the copy button. The number of cost rows is also pushed into the view
 * model's rincianSize.
 */
package com.lorsator.android.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorsator.android.R
import com.lorsator.android.application.MainApplication
import com.lorsator.android.databinding.ActivityVirtualAccountBinding
import com.lorsator.android.helper.FontCache
import com.lorsator.android.model.daftar_tiket.Datatiket
import com.lorsator.android.model.metode_pembayaran.MetodeItem
import com.lorsator.android.model.topup.va_response.InstruksiItem
import com.lorsator.android.model.topup.va_response.Result
import com.lorsator.android.model.topup.va_response.RincianItem
import com.lorsator.android.ui.adapter.ViewPagerAdapter
import com.lorsator.android.ui.fragment.InstruksiFragment
import com.lorsator.android.viewmodel.VirtualAccountViewModel

class VirtualAccountActivity : BaseActivity() {
    private lateinit var binding: ActivityVirtualAccountBinding
    private val viewModel by viewModels<VirtualAccountViewModel>()
    /**
     * Generated cost rows keyed by their index in the rincian list; a later setUpRincian call with
     * the same indices replaces the map entries.
     */
    private val tvRincians = mutableMapOf<Int, TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_virtual_account)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The Result path carries no icon or bank name, so those come from the separate MetodeItem
        // extra below.
        intent.getParcelableExtra<Result>(EXTRA_DATA)?.let {
            binding.tvVa.text = it.kodebayar
            setUpInstruksi(it.instruksi)
            setUpRincian(it.rincian)
            setUpView(it.kodebayar)
        }

        // The icon is loaded with centerInside here but with centerCrop on the ticket path.
        intent.getParcelableExtra<MetodeItem>(EXTRA_METODE_ITEM)?.let {
            Glide.with(this)
                .load(it.icon)
                .centerInside()
                .into(binding.imgBank)

            binding.tvNamaBank.text = it.namaMerchant
            binding.tvTitle.text = it.judul
        }

        // The ticket path carries code, instructions, rows and bank details together. Rows are
        // appended to the container, so if a Result extra was also present, both sets of rows
        // show.
        intent.getParcelableExtra<Datatiket>(EXTRA_DATA_TIKET)?.let {
            binding.tvVa.text = it.kodebayar
            binding.tvTitle.text = it.judul
            setUpInstruksi(it.instruksi)
            setUpRincian(it.rincian)
            setUpView(it.kodebayar)

            Glide.with(this)
                .load(it.icon)
                .centerCrop()
                .into(binding.imgBank)

            binding.tvNamaBank.text = it.namaMerchant
            binding.tvTitle.text = it.judul
        }

        // Read last, so a plain title extra overrides any title set by the extras above.
        intent.getStringExtra(EXTRA_JUDUL)?.let {
            binding.tvTitle.text = it
        }

        binding.btnCs.setOnClickListener {
            startActivity(Intent(MainApplication.getContext(), Bantuan::class.java))
        }
    }


    /**
     * The code is captured in the click listener, so the most recent call decides what gets
     * copied.
     */
    private fun setUpView(kodebayar: String) {
        binding.btnCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Kode Virtual Account", kodebayar)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Nomor Virtual Account berhasil dicopy", Toast.LENGTH_SHORT)
                .apply { setGravity(Gravity.CENTER, 0, 0); show() }
        }

    }

    private fun setUpRincian(rincian: List<RincianItem>?) {
        // A null list sets rincianSize to null and adds no rows; two items set it to 2.
        viewModel.rincianSize.value = rincian?.size
        rincian?.forEachIndexed { i, rincianItem ->
            val html = "${rincianItem.key} <b>Rp ${MainApplication.getFormat().format(rincianItem.value)}</b>"
            val textView = TextView(this).apply {
                typeface = FontCache.getInstance(context).get("regular")
                setTextColor(Color.parseColor("#262731"))
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                        .apply { topMargin = 5 }
                text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            tvRincians[i] = textView
            binding.containerRincian.addView(textView)
        }
    }

    private fun setUpInstruksi(instruksi: List<InstruksiItem>) {
        // Builds one instruction fragment per item, with the item's judul as its title; each call
        // installs a fresh adapter, replacing any earlier one.
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        instruksi.forEach { metodeItem ->
            adapter.addFragment(InstruksiFragment.newInstance(metodeItem), metodeItem.judul)
        }
        binding.viewpager.adapter = adapter
        // The adapter must be set before attach, which fails if the pager has none; each tab's
        // label is the adapter title at the same position.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab: TabLayout.Tab, i: Int ->
            tab.text = adapter.getTitle(i)
        }.attach()
    }


    companion object {
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_DATA_TIKET = "extra_data_tiket"
        const val EXTRA_JUDUL = "extra_judul"
        const val EXTRA_FROM_HISTORY = "extra_from_history"
        const val EXTRA_METODE_ITEM = "extra_metode_item"
    }
}
