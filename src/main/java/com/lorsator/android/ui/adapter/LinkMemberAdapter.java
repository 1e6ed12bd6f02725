/*
 * Binds each LayoutLinkMemberViewModel to a layout_link_member row. Each of the row's three
 * buttons goes to the matching OnLinkListener method, with that row's view model as the argument.
 * The adapter only reports the taps; editing, sharing and showing the QR code are left to the
 * listener.
 */
package com.lorsator.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutLinkMemberBinding;
import com.lorsator.android.viewmodel.LayoutLinkMemberViewModel;

import java.util.List;

/**
 * The agent's referral links, each with its edit, share and QR buttons, which tell the listener.
 */
public class LinkMemberAdapter extends RecyclerView.Adapter<LinkMemberAdapter.LinkMemberViewHolder> {
    /**
     * Each callback gets the view model of the row whose button was tapped.
     */
    public interface OnLinkListener {
        void onEdit(LayoutLinkMemberViewModel link);

        void onShare(LayoutLinkMemberViewModel link);

        void onQr(LayoutLinkMemberViewModel link);
    }

    private final List<LayoutLinkMemberViewModel> data;
    /**
     * Must not be null, because the button lambdas call it without a check.
     */
    private final OnLinkListener listener;

    public LinkMemberAdapter(List<LayoutLinkMemberViewModel> data, OnLinkListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LinkMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutLinkMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_link_member, parent, false);
        return new LinkMemberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkMemberViewHolder holder, int position) {
        LayoutLinkMemberViewModel link = data.get(position);
        holder.binding.setViewmodel(link);
        // The button listeners are replaced on every bind, so a recycled row reports its current
        // link and not the one it showed before.
        holder.binding.btnEdit.setOnClickListener(v -> listener.onEdit(link));
        holder.binding.btnShare.setOnClickListener(v -> listener.onShare(link));
        holder.binding.btnQr.setOnClickListener(v -> listener.onQr(link));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class LinkMemberViewHolder extends RecyclerView.ViewHolder {
        final LayoutLinkMemberBinding binding;

        LinkMemberViewHolder(LayoutLinkMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
