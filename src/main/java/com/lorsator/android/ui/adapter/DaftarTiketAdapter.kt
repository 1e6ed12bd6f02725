/*
 * Shows a list of payment tickets, binding each row through a new LayoutTiketViewModel that holds
 * the formatted amount, date, status and title. Each row's status card is colored by its status
 * text. A tap on a row whose status is "open", in any letter case, starts a detail screen picked
 * by the lowercased ticket type: bank transfer, virtual account or merchant. Each of those screens
 * gets its own extras plus extra_from_history set to true, while other statuses or types make the
 * tap do nothing.
 */
package com.lorsator.android.ui.adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsator.android.R
import com.lorsator.android.application.MainApplication
import com.lorsator.android.databinding.LayoutTiketBinding
import com.lorsator.android.model.daftar_tiket.Datatiket
import com.lorsator.android.model.topup.Instruksi
import com.lorsator.android.ui.activity.DetailAlfamartTiketActivity
import com.lorsator.android.ui.activity.DetailTiket
import com.lorsator.android.ui.activity.VirtualAccountActivity
import com.lorsator.android.viewmodel.LayoutTiketViewModel
import java.util.Locale

class DaftarTiketAdapter(private val data: List<Datatiket>) : RecyclerView.Adapter<DaftarTiketAdapter.DaftarTiketViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaftarTiketViewHolder {
        val binding = DataBindingUtil.inflate<LayoutTiketBinding>(LayoutInflater.from(parent.context), R.layout.layout_tiket, parent, false)
        return DaftarTiketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DaftarTiketViewHolder, position: Int) {
        val item = data[position]
        // A new view model is built on every bind, so a recycled row keeps nothing from the item
        // it showed before.
        val viewModel = LayoutTiketViewModel().also {
            it.amount = MainApplication.getFormat().format(item.jumlah)
            it.date = item.tanggal
            it.status = item.status
            it.tipe = item.judul
        }

        // This match is exact and case-sensitive, unlike the click check below; "Open" and any
        // unlisted status both get colorPrimary. Every branch sets a color, so a recycled card
        // never keeps the previous row's color.
        when (item.status) {
            "Sukses" -> {
                holder.binding.cardStatus.setCardBackgroundColor(Color.parseColor("#27ae60"))
            }
            "Expired" -> {
                holder.binding.cardStatus.setCardBackgroundColor(Color.parseColor("#ee1e1e"))
            }
            "Open" -> {
                holder.binding.cardStatus.setCardBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorPrimary))
            }
            else -> {
                holder.binding.cardStatus.setCardBackgroundColor(ContextCompat.getColor(holder.binding.root.context, R.color.colorPrimary))
            }
        }

        holder.binding.viewmodel = viewModel
        // The listener captures this bind's item, so rebinding a recycled holder replaces it with
        // the new row's item.
        holder.binding.root.setOnClickListener {
            // The comparison ignores case, so "Open" and "OPEN" both pass; for any other status
            // the click does nothing.
            if (item.status.equals("open", true))
                // The type is lowercased with the device's default locale before matching, and a
                // type matching no branch falls through with no action.
                when (item.tipe.lowercase(Locale.getDefault())) {
                    "transfer bank" -> {
                        // Each instruction entry is rebuilt as an Instruksi from its text and
                        // nomor, then copied into an ArrayList, because
                        // putParcelableArrayListExtra only takes an ArrayList.
                        val instruksi = item.instruksi.map {
                            Instruksi(
                                it.text,
                                it.nomor
                            )
                        }
                        holder.binding.root.context.startActivity(
                            Intent(holder.binding.root.context, DetailTiket::class.java)
                                .putExtra("amount", item.jumlah)
                                .putParcelableArrayListExtra("instruksi", ArrayList(instruksi))
                                .putExtra("metode", item.jenis)
                                .putExtra("judul", item.judul)
                                .putExtra("extra_from_history", true)
                        )
                    }
                    "virtual account" -> {
                        // The whole ticket travels as a single extra, so the virtual account
                        // screen reads every field from the item itself.
                        holder.binding.root.context.startActivity(
                            Intent(holder.binding.root.context, VirtualAccountActivity::class.java)
                                .putExtra("extra_data_tiket", item)
                                .putExtra("extra_from_history", true)
                        )
                    }
                    "merchant" -> {
                        // The rincian and instruksi lists are passed as they are, so they must
                        // already be ArrayLists of Parcelable items for these calls to compile.
                        holder.binding.root.context.startActivity(
                            Intent(holder.binding.root.context, DetailAlfamartTiketActivity::class.java)
                                .putExtra("amount", item.jumlah)
                                .putExtra("kodebayar", item.kodebayar)
                                .putExtra("icon", item.icon)
                                .putExtra("judul", item.judul)
                                .putParcelableArrayListExtra("rincian", item.rincian)
                                .putParcelableArrayListExtra("instruksi", item.instruksi)
                                .putExtra("extra_from_history", true)
                        )
                    }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The binding is public and mutable because onBindViewHolder reaches every view through
     * holder.binding.
     */
    inner class DaftarTiketViewHolder(var binding: LayoutTiketBinding) : RecyclerView.ViewHolder(binding.root)

}
