/*
 * Shows the ticket list: onCreate wires the layout, view model and toolbar, then init observes the
 * list fetched through the view model. An "ok" status fills the RecyclerView and caches the
 * rekening data as JSON; error code 234 switches the view model to its empty state, and any other
 * error opens a warning dialog whose OK button acts on codes 401 and 206.
 */
package com.lorsator.android.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lorsator.android.R
import com.lorsator.android.application.MainApplication
import com.lorsator.android.databinding.DaftarTiketBinding
import com.lorsator.android.helper.HeadersUtil
import com.lorsator.android.helper.Prefs
import com.lorsator.android.model.daftar_tiket.DaftarTiketModel
import com.lorsator.android.ui.adapter.DaftarTiketAdapter
import com.lorsator.android.viewmodel.DaftarTiketViewModel
import java.util.Locale

class DaftarTiket : BaseActivity() {
    private lateinit var binding: DaftarTiketBinding
    private lateinit var viewModel: DaftarTiketViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already in place while the base onCreate
        // runs.
        shouldChangeStatusBarTintToDark = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.daftar_tiket)
        viewModel = ViewModelProvider(this).get(DaftarTiketViewModel::class.java)
        binding.viewmodel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowCustomEnabled(true)
        init()
    }

    private fun init() {
        // Passes the shared request headers and the "all" filter; observing with this activity as
        // lifecycle owner stops updates once it is destroyed.
        val daftarTiket = viewModel.getDaftarTiket(true, HeadersUtil.getInstance(this).headers, this, "all")
        daftarTiket.observe(this){ it: DaftarTiketModel? ->
            if (it != null) {
                // The match ignores case, so a status of "OK" or "Ok" also counts as success.
                if (it.status.lowercase(Locale.getDefault()) == "ok") {
                    val adapter = DaftarTiketAdapter(it.result.datatiket)
                    binding.recyclerTiket.layoutManager = LinearLayoutManager(this)
                    binding.recyclerTiket.adapter = adapter
                    MainApplication.putToCache("rekening", Gson().toJson(it.result.rekening))
                }
                else {
                    // Code 234 is treated as an empty result: no dialog, only the view model's
                    // empty state and the server description.
                    if (it.errorCode == 234) {
                        viewModel.setEmpty(true)
                        viewModel.setErrorMessage(it.description)
                    }
                    else {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Peringatan!")
                        builder.setMessage(it.description)
                        // The dialog cannot be cancelled, so OK is the only way out; for codes
                        // other than 401 and 206 it just closes the dialog.
                        builder.setPositiveButton("OK") { p0, p1 ->
                            if (it.errorCode == 401) {
                                Prefs.clear()
                                // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot
                                // return here after Prefs is cleared.
                                startActivity(Intent(this, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                            } else if (it.errorCode == 206) {
                                // Code 206 finishes this activity and the ones below it in the
                                // task.
                                finishAffinity()
                            }
                        }
                        builder.setCancelable(false)
                        if (!isFinishing && it.errorCode != 234) builder.show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
