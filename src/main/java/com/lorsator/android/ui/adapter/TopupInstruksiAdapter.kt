/*
 * Shows a top-up ticket's instruction steps from an owned list that setData replaces as a whole.
 * Each row is inflated from item_instruksi through data binding, and onBindViewHolder writes the
 * step's nomor and text into the two TextViews directly instead of binding a view model.
 */
package com.lorsator.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsator.android.R
import com.lorsator.android.databinding.ItemInstruksiBinding
import com.lorsator.android.model.topup.Instruksi

/**
 * Payment instruction steps of a top-up ticket: each row shows the step's number and its text.
 */
class TopupInstruksiAdapter : RecyclerView.Adapter<TopupInstruksiAdapter.TopupInstruksiViewHolder>() {

    /**
     * The adapter owns this list. setData copies into it, so the caller's list can change without
     * affecting the shown rows.
     */
    private val data = mutableListOf<Instruksi>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopupInstruksiViewHolder {
        val binding = DataBindingUtil.inflate<ItemInstruksiBinding>(LayoutInflater.from(parent.context), R.layout.item_instruksi, parent, false)
        return TopupInstruksiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopupInstruksiViewHolder, position: Int) {
        val item = data[position]
        // Both values are assigned as text, so the step number shows exactly as the model holds
        // it.
        holder.binding.tvNomor.text = item.nomor
        holder.binding.tvText.text = item.text
    }

    override fun getItemCount() = data.size

    /**
     * Replaces the shown steps with a copy of the given list.
     */
    fun setData(data: List<Instruksi>) {
        this.data.clear()
        this.data.addAll(data)
        // Every row is rebound, because no diff between the old and new steps is made.
        notifyDataSetChanged()
    }

    inner class TopupInstruksiViewHolder(var binding: ItemInstruksiBinding) : RecyclerView.ViewHolder(binding.root)
}
