/*
 * Lists payment methods and keeps a single selection through the checked flag on each MetodeItem,
 * set in place on the list passed in. A tap checks the tapped item, unchecks all others, refreshes
 * the old and new rows, then tells the listener. selectedItem reads the current choice back, and
 * clearSelection unchecks everything.
 */
package com.lorsator.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsator.android.databinding.LayoutMetodePembayaranBinding
import com.lorsator.android.model.metode_pembayaran.MetodeItem

class MetodePembayaranAdapter @JvmOverloads constructor(private val data: List<MetodeItem>, private val va : Boolean = false) : RecyclerView.Adapter<MetodePembayaranAdapter.MetodePembayaranViewHolder>() {

    /**
     * Stays null until a listener is set, and taps before then still change the selection but
     * notify nobody.
     */
    private var onItemClickedListener: OnItemClickedListener? = null

    fun setOnItemClickedListener(listener: OnItemClickedListener) {
        onItemClickedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetodePembayaranViewHolder {
        val binding = LayoutMetodePembayaranBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MetodePembayaranViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MetodePembayaranViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun getItemCount() = data.size

    /**
     * Worked out again on each read: the first checked item, or null when none is checked.
     */
    val selectedItem get() = data.find { it.checked }

    fun clearSelection() {
        data.forEachIndexed { i, item ->
            if (item.checked) {
                item.checked = false
                // Only rows that were checked get refreshed, so a list with nothing selected
                // triggers no redraw.
                notifyItemChanged(i)
            }
        }
    }

    inner class MetodePembayaranViewHolder(private val binding: LayoutMetodePembayaranBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MetodeItem) {
            with(binding) {
                data = item
                root.setOnClickListener {
                    val items = this@MetodePembayaranAdapter.data
                    // The position is looked up when the tap happens, using MetodeItem equality,
                    // not captured at bind time.
                    val pos = items.indexOf(item)
                    // index of the previously checked item, refreshed after the change
                    var sel = 0
                    // Example: with items A, B, C and B checked, tapping C gives sel 1 and pos 2,
                    // unchecks B, checks C, and refreshes rows 2 and 1. If nothing was checked,
                    // sel stays 0 and row 0 is refreshed anyway.
                    items.forEachIndexed {
                        i, mi ->
                        run {
                            if (mi.checked) {
                                sel = i
                            }
                            mi.checked = (pos == i)
                        }
                    }
                    notifyItemChanged(pos)
                    notifyItemChanged(sel)
                    onItemClickedListener?.onItemClicked(item)
                }
                // Applies the new data to the views at once, so a recycled row shows the right
                // checked state before it is drawn.
                executePendingBindings()
            }
        }

    }

    interface OnItemClickedListener {
        fun onItemClicked(item: MetodeItem)
    }

}
