/*
 * Lists bank accounts as expandable rows, with each Rekening's expand flag deciding whether its
 * row is open. Every bind applies that flag to the layout and the arrow. A tap on the arrow, bank
 * name or logo collapses any open account of a different bank, flips this item's flag, toggles the
 * layout and turns the arrow. The copy button puts the account number on the clipboard and shows a
 * toast in the center of the screen.
 */
package com.lorsator.android.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsator.android.R
import com.lorsator.android.databinding.LayoutRekeningBinding
import com.lorsator.android.model.daftar_tiket.Rekening
import com.lorsator.android.viewmodel.LayoutRekeningViewModel

class RekeningAdapter(private val data: List<Rekening>) : RecyclerView.Adapter<RekeningAdapter.RekeningViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RekeningViewHolder {
        val binding = DataBindingUtil.inflate<LayoutRekeningBinding>(LayoutInflater.from(parent.context), R.layout.layout_rekening, parent, false)
        return RekeningViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RekeningViewHolder, position: Int) {
        val item = data[position]
        val viewModel = LayoutRekeningViewModel().also {
            it.atasNama = item.pemilik
            it.noRek = item.rekening
            // The bank name gets a "Bank " prefix for display, so "Mandiri" becomes "Bank
            // Mandiri".
            it.namaBank = "Bank ${item.bank}"
        }

        // Only these four exact names set a logo; any other name leaves the image view untouched
        // here.
        when (item.bank) {
            "Mandiri" -> {
                holder.binding.image.setImageResource(R.drawable.logo_mandiri)
            }

            "BCA" -> {
                holder.binding.image.setImageResource(R.drawable.logo_bca)
            }

            "BNI" -> {
                holder.binding.image.setImageResource(R.drawable.logo_bni)
            }

            "BRI" -> {
                holder.binding.image.setImageResource(R.drawable.logo_bri)
            }
        }

        // The item's open or closed state is applied to the layout and arrow on every bind.
        if (!item.expand) {
            holder.binding.expandableLayout.collapse()
            // Absolute rotations, 180 when collapsed and 0 when expanded, over 10 ms, so a rebind
            // resets the arrow whatever earlier rotationBy calls did.
            holder.binding.btnArrow.animate().rotation(180f).setDuration(10).start()
        } else {
            holder.binding.expandableLayout.expand()
            holder.binding.btnArrow.animate().rotation(0f).setDuration(10).start()
        }

        holder.binding.viewmodel = viewModel
        holder.binding.btnCopy.setOnClickListener {
            val clipboard = holder.binding.root.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Nomor Rekening", item.rekening)
            clipboard.setPrimaryClip(clip)

            val toast = Toast.makeText(holder.binding.root.context, "Nomor Rekening berhasil dicopy", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        holder.binding.btnArrow.setOnClickListener {
            // Other items are compared by bank name, not by position, so two open accounts of the
            // same bank both stay open. Each collapsed row is refreshed so its bind reapplies the
            // collapsed state.
            for ((it, rekening) in data.withIndex()) {
                if (rekening.expand && rekening.bank != item.bank) {
                    rekening.expand = false
                    notifyItemChanged(it)
                }
            }
            // The flag is flipped along with the view toggle, so a later rebind of this row shows
            // the same state.
            item.expand = !item.expand
            holder.binding.expandableLayout.toggle()
            // A relative turn: from 180 it goes to 360 when expanding, which looks the same as the
            // 0 set on bind.
            holder.binding.btnArrow.animate().rotationBy(180f).setDuration(10).start()
        }

        // The name and logo forward to the arrow, so all three run the same collapse and toggle
        // logic.
        holder.binding.tvNamaBank.setOnClickListener { holder.binding.btnArrow.performClick() }
        holder.binding.image.setOnClickListener { holder.binding.btnArrow.performClick() }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class RekeningViewHolder(var binding: LayoutRekeningBinding) : RecyclerView.ViewHolder(binding.root)
}
