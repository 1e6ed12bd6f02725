/*
 * Binds each LayoutAkunViewModel in the given list to one layout_akun row. The list is kept as
 * passed, so rows added to it show only after the owner notifies the adapter. Header rows get no
 * click listener and are marked not clickable. Every other row calls the listener with its own
 * view model.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutAkunBinding;
import com.lorsator.android.viewmodel.LayoutAkunViewModel;

import java.util.List;

/**
 * Rows of the account and help screens (layout_akun): headers, key/value rows and statistic
 * rows, each given by its LayoutAkunViewModel. A tap on a row that is not a header is reported
 * to the listener.
 */
public class AkunAdapter extends RecyclerView.Adapter<AkunAdapter.AkunViewHolder> {
    private final List<LayoutAkunViewModel> data;
    private final OnItemClickListener onItemClickListener;

    public AkunAdapter(List<LayoutAkunViewModel> data, OnItemClickListener onItemClickListener) {
        this.data = data;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public AkunViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutAkunBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_akun, parent, false);
        return new AkunViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AkunViewHolder holder, int position) {
        LayoutAkunViewModel row = data.get(position);
        // The icon's visibility is bound; its image is set here.
        if (row.isHasIcon()) holder.binding.icon.setImageResource(row.getIcon());
        holder.binding.setViewmodel(row);
        // The listener is cleared for headers, and also when no listener was given. This stops a
        // recycled header view from keeping the click lambda of a row it showed earlier.
        holder.binding.getRoot().setOnClickListener(row.isHeader() || onItemClickListener == null ? null
                : v -> onItemClickListener.onItemClick(v, row));
        // Clickable is set explicitly because setOnClickListener(null) does not itself make a view
        // unclickable. A header recycled from a normal row would otherwise stay clickable.
        holder.binding.getRoot().setClickable(!row.isHeader());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class AkunViewHolder extends RecyclerView.ViewHolder {
        private final LayoutAkunBinding binding;

        AkunViewHolder(LayoutAkunBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped row's view and its view model. It is never called for header rows, since
     * they get no listener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, LayoutAkunViewModel row);
    }
}
