/*
 * Shows notification messages in a RecyclerView, building a fresh LayoutNotifikasiViewModel for
 * each row. The message's tipe and jenis pick the row's icon, and its read flag picks the
 * background. How a row is drawn also depends on the message after it, whose read flag can change
 * the current row. Tapping a "transaksi" message restarts MainActivity in a new, cleared task,
 * passing the message fields as extras. Tapping a "mutasi" message opens Mutasi on top of the
 * current task.
 */
package com.lorsator.android.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LayoutNotifikasiBinding;
import com.lorsator.android.model.notification.Message;
import com.lorsator.android.ui.activity.MainActivity;
import com.lorsator.android.ui.activity.Mutasi;
import com.lorsator.android.viewmodel.LayoutNotifikasiViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotifikasiAdapter extends RecyclerView.Adapter<NotifikasiAdapter.NotifikasiViewHolder> {
    List<Message> data;

    public NotifikasiAdapter(List<Message> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public NotifikasiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutNotifikasiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_notifikasi, parent, false);
        return new NotifikasiViewHolder(binding);
    }

    class NotifikasiViewHolder extends RecyclerView.ViewHolder {
        private LayoutNotifikasiBinding binding;

        public NotifikasiViewHolder(LayoutNotifikasiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NotifikasiViewHolder holder, int position) {
        LayoutNotifikasiViewModel notifikasiViewModel = new LayoutNotifikasiViewModel();
        Message data = this.data.get(position);
        notifikasiViewModel.setPesan(data.getPesan());
        notifikasiViewModel.setFirst(position == 0);
        notifikasiViewModel.setRead(data.getRead());
        // firstRead keeps the message's own read flag, because read may be overridden just below.
        notifikasiViewModel.setFirstRead(data.getRead());
        // The last row has no next message, so the lookahead is skipped to stay inside the list. A
        // read message followed by an unread one is shown with read false. For example, with read
        // flags [false, true, false], row 1 gets read false and firstRead true.
        if (position != (getItemCount() - 1))
            if (!this.data.get(position + 1).getRead() && data.getRead()) {
                notifikasiViewModel.setRead(false);
            }
        // The timestamp is treated as seconds and scaled to milliseconds for Date, so 1 becomes
        // 1000 ms.
        Date date = new Date(data.getTimestamp() * 1000);
        notifikasiViewModel.setTanggal(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date));
        // tipe and jenis are lowercased before comparing, so "TRANSAKSI" also matches. A jenis
        // other than "gagal" or "sukses" sets no icon here.
        if (data.getTipe().toLowerCase().equals("transaksi")) {
            switch (data.getJenis().toLowerCase()) {
                case "gagal":
                    holder.binding.icon.setImageResource(R.drawable.ic_trx_gagal);
                    break;
                case "sukses":
                    holder.binding.icon.setImageResource(R.drawable.ic_trx_success);
                    break;
            }
        } else if (data.getTipe().toLowerCase().equals("mutasi")) {
            holder.binding.icon.setImageResource(R.drawable.ic_mutasi_notif);
        }
        // The background follows the message's own read flag, not the adjusted viewmodel value.
        holder.binding.parent.setBackgroundColor(data.getRead() ? Color.WHITE : Color.parseColor("#FFE9F3FE"));
        holder.binding.getRoot().setOnClickListener(v -> {
            if (data.getTipe().toLowerCase().equals("transaksi")) {
                // Clearing the task means no earlier screen stays behind MainActivity. "trx" is
                // always sent as "sukses", whatever the jenis.
                holder.binding.getRoot().getContext().startActivity(new Intent(holder.binding.getRoot().getContext(), MainActivity.class)
                        .putExtra("trx", "sukses")
                        .putExtra("jenis", data.getJenis())
                        .putExtra("notifikasi", true)
                        .putExtra("kode", data.getKode())
                        .putExtra("tipe", data.getTipe())
                        .putExtra("timestamp", data.getTimestamp())
                        .putExtra("waktu", data.getWaktu())
                        .putExtra("tujuan", data.getTujuan())
                        .putExtra("read", data.getRead())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (data.getTipe().toLowerCase().equals("mutasi")) {
                // Unlike the transaction branch, this passes jumlah instead of tujuan and adds no
                // flags, so Mutasi stacks on the current screen.
                holder.binding.getRoot().getContext().startActivity(new Intent(holder.binding.getRoot().getContext(), Mutasi.class)
                        .putExtra("jenis", data.getJenis())
                        .putExtra("notifikasi", true)
                        .putExtra("kode", data.getKode())
                        .putExtra("tipe", data.getTipe())
                        .putExtra("timestamp", data.getTimestamp())
                        .putExtra("waktu", data.getWaktu())
                        .putExtra("jumlah", data.getJumlah())
                        .putExtra("read", data.getRead()));
            }
        });
        holder.binding.setViewmodel(notifikasiViewModel);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
