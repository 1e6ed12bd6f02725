/*
 * Shows the payment methods passed in the intent as a list and turns a tap into a virtual-account
 * top-up request, then reacts to the request's outcome. Tapping a method shows a confirmation with
 * the amount, then asks for a PIN, and the PIN callback calls postTiket, which records the chosen
 * item and posts through TopupViewModel. The observer registered in onCreate receives the result
 * from tiketVaLiveData: on success it opens VirtualAccountActivity with the returned data and the
 * recorded item, and on error it reacts according to the error code.
 */
package com.lorsator.android.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsator.android.R
import com.lorsator.android.application.MainApplication
import com.lorsator.android.databinding.ActivityVirtualAccountChooserBinding
import com.lorsator.android.helper.AskPinHelper
import com.lorsator.android.helper.Prefs
import com.lorsator.android.model.metode_pembayaran.MetodeItem
import com.lorsator.android.others.Status
import com.lorsator.android.ui.adapter.MetodePembayaranAdapter
import com.lorsator.android.viewmodel.TopupViewModel

class VirtualAccountChooserActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_NOMINAL = "extra_nominal"
        const val EXTRA_CATATAN = "extra_catatan"
    }

    private lateinit var binding: ActivityVirtualAccountChooserBinding
    private lateinit var viewModel: TopupViewModel
    private lateinit var askPinHelper: AskPinHelper
    /**
     * Item of the most recently posted request, null until a PIN has been entered; the success
     * branch reads it so the next screen gets the method that was actually posted.
     */
    private var metodeItem: MetodeItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_virtual_account_chooser
        )
        viewModel = ViewModelProvider(
                this, ViewModelProvider.NewInstanceFactory()
        ).get(TopupViewModel::class.java)

        // One helper serves every tap; its listener is replaced on each click, so only the latest
        // tapped item is posted.
        askPinHelper = AskPinHelper.getInstance().askPin

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Registered once, before any request can be posted, and bound to this activity's
        // lifecycle.
        setObserver()

        intent.getStringExtra(EXTRA_CATATAN)?.let { binding.tvCatatan.text = it }

        // Without this extra no adapter is set and the list stays empty.
        intent.getParcelableArrayListExtra<MetodeItem>(EXTRA_DATA)?.let { list ->
            val adapter = MetodePembayaranAdapter(list, true)
            adapter.setOnItemClickedListener(object :
                    MetodePembayaranAdapter.OnItemClickedListener {
                override fun onItemClicked(item: MetodeItem) {
                    // Read at tap time; a missing extra gives 0f, which is both shown and posted.
                    val extraNominal = intent.getFloatExtra(EXTRA_NOMINAL, 0f)

                    // The listener is set before the dialog, so confirming with YA asks for a PIN
                    // that goes to this item.
                    askPinHelper.setListener { pin ->
                        postTiket(pin, item.key, extraNominal, item)
                    }
                    val builder = AlertDialog.Builder(this@VirtualAccountChooserActivity)
                    builder.setTitle("Peringatan!")
                    builder.setMessage(
                            "Apakah Anda yakin akan melakukan isi saldo sejumlah Rp ${
                                MainApplication.getFormat().format(extraNominal)
                            }?"
                    )
                    builder.setPositiveButton("YA") { dialog, which ->
                        askPinHelper.askPin(this@VirtualAccountChooserActivity, "PIN Anda salah!")
                    }
                    builder.setNegativeButton("BATAL", null)
                    // Skips the dialog when the activity is already finishing.
                    if (!isFinishing) builder.show()
                }
            })
            binding.recyclerVa.layoutManager = LinearLayoutManager(this)
            binding.recyclerVa.adapter = adapter
        }
    }

    private fun setObserver() {
        viewModel.tiketVaLiveData.observe(this, Observer { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // Loading only sets the view model's flag; this screen shows nothing for it.
                    viewModel.isLoading = true
                }
                Status.SUCCESS -> {
                    // The chooser finishes after starting the next screen, so Back does not return
                    // to it.
                    startActivity(
                            Intent(this, VirtualAccountActivity::class.java)
                                    .putExtra("extra_data", resource.data)
                                    .putExtra("extra_metode_item", metodeItem)
                    )
                    finish()
                }
                Status.ERROR -> {
                    // error 207 asks for the PIN again
                    if (resource.errorCode != null && resource.errorCode == 207) {
                        AskPinHelper.getInstance().askPin(this, true, resource.message)
                    } else {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Peringatan!")
                        builder.setMessage(resource.message)
                        builder.setPositiveButton("OK") { dialog, which ->
                            // 401 clears the stored data and restarts from the splash screen, 206 closes the app
                            if (resource.errorCode != null && resource.errorCode == 401) {
                                Prefs.clear()
                                // NEW_TASK together with CLEAR_TASK drops every activity in the
                                // task, so Back cannot return here after the data is cleared.
                                startActivity(
                                        Intent(
                                                this@VirtualAccountChooserActivity,
                                                SplashScreen::class.java
                                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                            } else if (resource.errorCode != null && resource.errorCode == 206) {
                                // Finishes this activity and those below it with the same
                                // affinity.
                                finishAffinity()
                            }
                        }
                        // Not cancelable, so the dialog can only close through OK, which runs the
                        // code-specific handling above.
                        builder.setCancelable(false)
                        if (!isFinishing) builder.show()
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * The item is saved before posting so it is in place when the success result arrives.
     */
    private fun postTiket(pin: String, key: String, nominal: Float, item: MetodeItem) {
        metodeItem = item
        viewModel.postVaTiket(pin, key, this, nominal)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar arrow acts like the Back key, and the super result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
