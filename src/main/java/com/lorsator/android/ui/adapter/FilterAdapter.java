/*
 * Keeps a Produk list whose choosed flags drive the checkboxes. Binding reads the flag, and a
 * toggle writes it back and passes the whole list to OnCheckedListener; getCheckedData then
 * collects the codes of the checked items. setData swaps in another list by reference, while
 * submitList copies items into the list currently held. A caller holding the original list
 * therefore sees submitList's changes but not a list set with setData.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutFilterCheckboxBinding;
import com.lorsator.android.model.group_produk.Produk;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists product groups with checkboxes; the checked state is stored on each Produk item (choosed),
 * so a list saved as JSON restores it.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    /**
     * May be null from the constructor or setData; getItemCount treats null as no rows.
     */
    private List<Produk> data;
    private OnCheckedListener listener;

    public interface OnCheckedListener {
        /**
         * Called after an item is checked or unchecked, with the adapter's whole list.
         */
        void onChecked(List<Produk> data);
    }

    public FilterAdapter(List<Produk> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutFilterCheckboxBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_filter_checkbox, parent, false);
        return new FilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        Produk produk = data.get(position);
        // The old listener is removed first, so setting the recycled checkbox's state does not
        // write into the item it showed before.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        holder.binding.checkbox.setText(produk.getNama());
        holder.binding.checkbox.setChecked(produk.isChoosed());
        holder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The holder's current position is used because the bound position may be stale after
            // changes.
            data.get(holder.getAdapterPosition()).setChoosed(isChecked);
            if (listener != null) {
                listener.onChecked(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Shows another list; the adapter keeps a reference to it, so later changes to its items show
     * on the next refresh.
     */
    public void setData(List<Produk> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Copies the items into the list the adapter was built with, so a caller holding that list
     * (e.g. to check every item at once) sees the loaded items.
     */
    public void submitList(List<Produk> list) {
        // When the adapter's own list is passed back in, clearing it first would erase the very
        // items about to be added. In that case, for example submitList(getData()), only the
        // refresh runs.
        if (list != data) {
            data.clear();
            // A null list leaves the held list empty rather than replacing it with null.
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public List<Produk> getData() {
        return data;
    }

    /**
     * Returns the codes of the checked groups in list order; empty when none are checked.
     */
    public List<String> getCheckedData() {
        List<String> result = new ArrayList<>();
        // Example: groups A (checked), B and C (checked) give the codes of A and C, in that order.
        for (Produk produk : data) {
            if (produk.isChoosed()) {
                result.add(produk.getKode());
            }
        }
        return result;
    }

    public void setListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        LayoutFilterCheckboxBinding binding;

        public FilterViewHolder(LayoutFilterCheckboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
