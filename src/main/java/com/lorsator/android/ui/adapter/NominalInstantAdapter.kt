/*
 * Lists top-up amounts and keeps a single selection through each PilihNominal's isChecked flag,
 * set in place on the list passed in. Only the row's button reacts to taps: it checks the tapped
 * item, unchecks the rest, refreshes the old and new rows, then calls the listener if one is set.
 */
package com.lorsator.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsator.android.databinding.LayoutNominalInstantBinding
import com.lorsator.android.model.topup.PilihNominal

class NominalInstantAdapter(data: List<PilihNominal>) : RecyclerView.Adapter<NominalInstantAdapter.NominalInstantViewHolder>() {


    private var onItemClickListener: OnItemClickListener? = null

    private val data = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NominalInstantViewHolder {
        val binding = LayoutNominalInstantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NominalInstantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NominalInstantViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun getItemCount() = data.size

    override fun getItemId(position: Int): Long {
        // The nominal goes through Float and is then truncated to Long, so 50000 gives id 50000
        // and 12.7 gives 12. Values above 16,777,216 may be rounded by the Float step.
        return data[position].nominal.toFloat().toLong()
    }

    inner class NominalInstantViewHolder(private val binding: LayoutNominalInstantBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PilihNominal) {
            with(binding) {
                data = item
                // Only the button takes clicks, not the whole row.
                binding.button.setOnClickListener {
                    val items = this@NominalInstantAdapter.data
                    val pos = items.indexOf(item)
                    // index of the previously checked item, refreshed after the change
                    var sel = 0
                    // Example: with isChecked on index 0 and a tap on index 3, sel becomes 0 and
                    // pos 3, so rows 3 and 0 are refreshed. With nothing checked, sel stays 0 and
                    // row 0 is still refreshed.
                    items.forEachIndexed {
                        index, nominal -> kotlin.run {
                            if (nominal.isChecked) {
                                sel = index
                            }
                            nominal.isChecked = index == pos
                        }
                    }
                    notifyItemChanged(pos)
                    notifyItemChanged(sel)
                    onItemClickListener?.onItemClicked(item)
                }

            }
        }

    }

    fun getOnItemClickListener() = onItemClickListener

    /**
     * Passing null removes the listener, and selection still changes on tap.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClicked(item: PilihNominal)
    }

}
