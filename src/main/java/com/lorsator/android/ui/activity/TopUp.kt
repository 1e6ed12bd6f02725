/*
 * Runs the balance top-up screen: the user types an amount or taps a preset chip, picks a payment
 * method loaded through TopupViewModel, then either moves on to a virtual account chooser or
 * confirms and enters a PIN to post a ticket. The amount flows through the viewModel.nominal
 * LiveData, whose observer keeps the chip check marks and the valid flag in step with it. The
 * payment-method adapter arrives asynchronously, so every use of it tolerates null until the list
 * has loaded. The method chosen at confirmation is kept in metodeItem so the tiketLiveData
 * observer can pick the right detail screen when the ticket result comes back.
 */
package com.lorsator.android.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorsator.android.R
import com.lorsator.android.application.MainApplication
import com.lorsator.android.databinding.TopupBinding
import com.lorsator.android.helper.AskPinHelper
import com.lorsator.android.helper.MoneyTextWatcher
import com.lorsator.android.helper.Prefs
import com.lorsator.android.model.metode_pembayaran.MetodeItem
import com.lorsator.android.model.topup.PilihNominal
import com.lorsator.android.others.Status
import com.lorsator.android.ui.adapter.MetodePembayaranAdapter
import com.lorsator.android.ui.adapter.NominalInstantAdapter
import com.lorsator.android.viewmodel.TopupViewModel

class TopUp : BaseActivity() {
    private lateinit var binding: TopupBinding
    lateinit var viewModel: TopupViewModel
    private lateinit var askPinHelper: AskPinHelper
    /**
     * Stays null until the payment-method response succeeds; the amount observer and the top-up
     * button both do nothing method-related before then.
     */
    private var adapter: MetodePembayaranAdapter? = null
    /**
     * Set by a chip tap so that the next nominal emission skips re-syncing the check marks; the
     * observer clears it again after skipping that one emission.
     */
    private var nominalClicked = false
    private var key: String? = null
    /**
     * The method the user confirmed, read later when the ticket result arrives to choose between
     * the bank-transfer and merchant detail screens.
     */
    private var metodeItem: MetodeItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        shouldChangeStatusBarTintToDark = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.topup)
        binding.lifecycleOwner = this
        // NewInstanceFactory builds TopupViewModel through its no-argument constructor, scoped to
        // this activity.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(TopupViewModel::class.java)
        binding.viewmodel = viewModel
        askPinHelper = AskPinHelper.getInstance().askPin
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        binding.edtAmount.addTextChangedListener(MoneyTextWatcher(binding.edtAmount))
        binding.btnRiwayat.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DaftarTiket::class.java
                )
            )
        }
        // setObserver starts the method request before the amount observer is registered; that
        // observer checks for a missing adapter because the response may not have arrived yet.
        setObserver()
        setUpNominal()
        binding.btnIsiSaldo.setOnClickListener {
            val nominal = viewModel.nominal.value

            // nominal must already hold a value here; the currency prefix and thousands dots are
            // stripped, so "Rp 50.000" becomes "50000".
            val amount = nominal!!.trim().replace("Rp", "").replace(".", "")
            // An empty amount or no selected method makes the button do nothing, with no message
            // shown.
            if (amount.isNotEmpty()) {
                val item = adapter?.selectedItem
                if (item != null) {
                    // Virtual Account methods skip the PIN step: the method's sub-items, the
                    // amount as a Float and the note go to the chooser screen.
                    if (item.tipe.equals("Virtual Account", true)) {
                        item.item?.let {
                            startActivity(
                                Intent(
                                    this,
                                    VirtualAccountChooserActivity::class.java
                                )
                                    .putParcelableArrayListExtra(
                                        "extra_data",
                                        ArrayList(it)
                                    )
                                    .putExtra(
                                        "extra_nominal",
                                        amount.toFloat()
                                    )
                                    .putExtra(
                                        "extra_catatan",
                                        item.catatan
                                    )
                            )
                        }
                    } else {
                        // The PIN listener is attached before the dialog so that a correct PIN
                        // entry posts the ticket with this method's key.
                        askPinHelper.setListener {
                            postTiket(it, item.key)
                        }
                        key = item.key
                        metodeItem = item
                        // The amount is reformatted for display with the shared formatter, and the
                        // dialog is only shown while the activity is not finishing.
                        AlertDialog.Builder(this)
                            .setTitle("Peringatan!")
                            .setMessage("Apakah Anda yakin akan melakukan isi saldo sejumlah Rp " + MainApplication.getFormat().format(amount.toFloat()) + "?")
                            .setPositiveButton("YA") { _, _ -> askPinHelper.askPin(this, "PIN Anda salah!") }
                            .setNegativeButton("BATAL", null)
                            .run { if (!isFinishing) show() }
                    }
                }
            }
        }
    }

    /**
     * The view model publishes the outcome on tiketLiveData, which setObserver handles.
     */
    private fun postTiket(pin: String, key: String?) {
        viewModel.postTiket(pin, key, this)
    }

    private fun setUpNominal() {
        // Preset amounts whose float values are compared against typed amounts to decide which
        // chip shows as checked.
        val listofOptioncheck = mutableListOf(
            PilihNominal(10000f, "Sepuluh ribu rupiah"),
            PilihNominal(50000f, "Lima puluh ribu rupiah"),
            PilihNominal(100000f, "Seratus ribu rupiah"),
            PilihNominal(500000f, "Lima ratus ribu rupiah"),
            PilihNominal(1000000f, "Satu juta rupiah")
        )

        val adapter = NominalInstantAdapter(listofOptioncheck)
        adapter.setOnItemClickListener(object : NominalInstantAdapter.OnItemClickListener {
            override fun onItemClicked(item: PilihNominal) {
                nominalClicked = true
                // Writing nominal triggers the observer below, which then sees nominalClicked and
                // leaves the check marks alone.
                viewModel.nominal.value = item.nominalAsString
            }
        })
        // Stable ids let the RecyclerView match items across the notifyItemChanged calls made by
        // the observer.
        adapter.setHasStableIds(true)
        binding.recyclerNominalInstan.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerNominalInstan.adapter = adapter
        // Digits only are kept, so "Rp 100.000" becomes "100000"; valid becomes true only when a
        // method is selected and this number is above zero, and stays untouched while the method
        // list is missing or the amount is empty.
        viewModel.nominal.observe(this) { nominal ->
            val nom = nominal.replace("[^0-9]".toRegex(), "")
            Log.i("CHECK", "setUpNominal: $nom ${nom != "0"}")
            // Payment method list may not be loaded yet
            this@TopUp.adapter?.let {
                if (nom.isNotEmpty()) viewModel.valid.value =
                    (it.selectedItem != null && nom.toFloat() > 0)
            }
            // For typed input, a value equal to a preset moves the single check mark to that chip;
            // for example 50000 checks index 1 after unchecking any other chip, while a
            // non-matching or empty value just clears the current check.
            if (!nominalClicked) {
                if (nom.isNotEmpty()) {
                    binding.tilNominal.error = null
                    listofOptioncheck.firstOrNull { it.nominal == nom.toFloat() }.let { pilih ->
                        if (pilih != null) {
                            val chek = listofOptioncheck.firstOrNull { it.isChecked }
                            if (chek != null) {
                                chek.isChecked = false
                                adapter.notifyItemChanged(listofOptioncheck.indexOf(chek))
                            }
                            pilih.isChecked = true
                            adapter.notifyItemChanged(listofOptioncheck.indexOf(pilih))
                        } else {
                            val chek = listofOptioncheck.firstOrNull { it.isChecked }
                            if (chek != null) {
                                chek.isChecked = false
                                adapter.notifyItemChanged(listofOptioncheck.indexOf(chek))
                            }
                        }
                    }
                } else {
                    val chek = listofOptioncheck.firstOrNull { it.isChecked }
                    if (chek != null) {
                        chek.isChecked = false
                        adapter.notifyItemChanged(listofOptioncheck.indexOf(chek))
                    }
                }
            } else
                nominalClicked = false
        }
    }

    private fun setObserver() {
        // Loading is switched on before the request and switched off as soon as any response,
        // including null, arrives.
        viewModel.setLoading(true)
        viewModel.getDaftarTiket(true, this).observe(this) {
            viewModel.setLoading(false)
            // A null response only stops the loading indicator.
            if (it != null) {
                if (it.status.equals("ok", true)) {
                    // Replacing the field here is what enables the method-dependent checks in the
                    // amount observer and the top-up button.
                    adapter = MetodePembayaranAdapter(it.result.metode)
                    adapter?.setOnItemClickedListener(object : MetodePembayaranAdapter.OnItemClickedListener {
                        override fun onItemClicked(item: MetodeItem) {
                            // Picking a method recomputes valid from the raw nominal string,
                            // requiring it to be non-empty and not exactly "0".
                            val nominal = viewModel.nominal.value
                            nominal?.let {
                                viewModel.valid.value =
                                    ((nominal.isNotEmpty() && nominal != "0"))
                            }
                        }
                    })
                    binding.recyclerMetodePembayaran.layoutManager =
                        LinearLayoutManager(this)
                    binding.recyclerMetodePembayaran.adapter = adapter
                    (binding.recyclerMetodePembayaran.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                } else
                    AlertDialog.Builder(this)
                        .setTitle("Peringatan!")
                        .setMessage(it.description)
                        .setPositiveButton("OK") { _, _ ->
                            if (it.errorCode == 401) {
                                Prefs.clear()
                                startActivity(
                                    Intent(
                                        this,
                                        SplashScreen::class.java
                                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                            } else if (it.errorCode == 206) finishAffinity()
                        }
                        .setCancelable(false)
                        .run { if (!isFinishing) show() }
            }
        }
        // Ticket results are routed by the type of the confirmed method: "Transfer Bank" opens
        // DetailTiket with the instruction list, "Merchant" opens the merchant detail screen with
        // the whole result and method, and any other type opens nothing.
        viewModel.tiketLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.setLoading(false)
                    if ("Transfer Bank".equals(metodeItem?.tipe, true)) {
                        startActivity(
                            Intent(
                                this,
                                DetailTiket::class.java
                            ).putExtra("amount", it.data?.jumlah)
                                .putExtra("message", it.data?.description)
                                .putExtra("judul", metodeItem?.judul)
                                .putParcelableArrayListExtra(
                                    "instruksi",
                                    it.data?.instruksi?.let { instruksi -> ArrayList(instruksi) }
                                )
                        )
                    } else if ("Merchant".equals(metodeItem?.tipe, true)) {
                        startActivity(
                            Intent(
                                this,
                                DetailAlfamartTiketActivity::class.java
                            ).putExtra("amount", it.data?.jumlah)
                                .putExtra("message", it.data?.description)
                                .putExtra("data", it.data)
                                .putExtra("metode", metodeItem)
                        )
                    }
                }

                Status.ERROR -> {
                    viewModel.setLoading(false)
                    // Code 207 skips the dialog and asks for the PIN again with the server
                    // message; every other code shows the same 401/206 handling used for the
                    // method list.
                    if (it.errorCode != 207) {
                        AlertDialog.Builder(this)
                            .setTitle("Peringatan!")
                            .setMessage(it.message)
                            .setPositiveButton("OK") { _, _ ->
                                if (it.errorCode == 401) {
                                    Prefs.clear()
                                    startActivity(
                                        Intent(
                                            this,
                                            SplashScreen::class.java
                                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    )
                                } else if (it.errorCode == 206) finishAffinity()
                            }
                            .setCancelable(false)
                            .run { if (!isFinishing) show() }
                    } else {
                        AskPinHelper.getInstance()
                            .askPin(this, true, it.message)
                    }
                }
                else -> {}
            }
        }
    }
}
