/*
 * Shows downlines from a PagedList and binds each one to a freshly built
 * LayoutDataMemberViewModel. A tap opens a dialog menu that starts DetailDownline or Transfer with
 * the downline's kode, or opens ubahMarkup. ubahMarkup posts the new markup and calls the
 * OnEditedListener only when the status is ok. The Activity given to the constructor builds every
 * dialog, intent and request, and whether it is a DetailDownline decides which menu buttons show.
 * Failed responses show a warning whose OK button acts on error codes 401 and 206.
 */
package com.lorsator.android.ui.adapter.data_member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LayoutDataMemberBinding;
import com.lorsator.android.databinding.PopupMenuMemberBinding;
import com.lorsator.android.helper.CurrencyTextWatcher;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.data_member.Downline;
import com.lorsator.android.model.ubah_markup.UbahMarkupBody;
import com.lorsator.android.model.ubah_markup.UbahMarkupResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.LayoutDataMemberViewModel;
import com.lorsator.android.ui.activity.DetailDownline;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.ui.activity.Transfer;

import retrofit2.Call;

/**
 * Paged downline rows. Tapping a row opens the member menu: the downline's own downlines, transfer
 * to the downline, or change its markup, after which the edited listener is told.
 */
public class MemberAdapter extends PagedListAdapter<Downline, MemberAdapter.MemberViewHolder> {

    /**
     * Rows are matched by their kode, so a null kode throws here.
     */
    private static DiffUtil.ItemCallback<Downline> DIFF_CALLBACK = new DiffUtil.ItemCallback<Downline>() {
        @Override
        public boolean areItemsTheSame(@NonNull Downline oldItem, @NonNull Downline newItem) {
            return oldItem.getKode().equals(newItem.getKode());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Downline oldItem, @NonNull Downline newItem) {
            // Contents are compared by serializing both rows to JSON with Gson, so a difference in
            // any serialized field counts as changed and the row is rebound.
            return new Gson().toJson(oldItem).equals(new Gson().toJson(newItem));
        }
    };

    /**
     * Used for every dialog and activity start. Its class also hides the markup and
     * transfer-divider buttons when it is a DetailDownline.
     */
    Activity activity;
    /**
     * Optional. ubahMarkup checks it for null before calling it.
     */
    private OnEditedListener editedListener;

    public MemberAdapter(Activity activity) {
        super(DIFF_CALLBACK);
        this.activity = activity;
    }

    public void setEditedListener(OnEditedListener editedListener) {
        this.editedListener = editedListener;
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row's root is not attached here, because RecyclerView adds it itself.
        LayoutDataMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_data_member, parent, false);
        return new MemberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        // A fresh view model is bound on every bind so no values from a recycled row carry over.
        LayoutDataMemberViewModel model = new LayoutDataMemberViewModel();
        Downline item = getItem(position);
        if (item != null) {
            model.setKode(item.getKode());
            model.setNama(item.getNama());
            model.setBergabung(item.getTglDaftar());
            model.setAktif(item.getTglAktivitas());
            // Balance and markup go through the shared formatter; a missing value shows as 0.
            model.setSaldo(MainApplication.getFormat().format(item.getSaldo() != null ? item.getSaldo() : 0));
            model.setMarkup(MainApplication.getFormat().format(item.getMarkup() != null ? item.getMarkup() : 0));
            // The count is shown as text, and the same count sets punyaDownline whenever it is
            // above zero.
            model.setDownline(String.valueOf(item.getJumlahDownline()));
            model.setPunyaDownline(item.getJumlahDownline() > 0);
            // The lambda captures this row's item, so a tap opens the menu for the downline bound
            // here, not for whatever the recycled view showed before.
            holder.binding.getRoot().setOnClickListener(v -> showMenu(item));
        } else {
            // A missing item is a placeholder that is still being paged in.
            holder.binding.getRoot().setOnClickListener(null);
        }
        holder.binding.setViewmodel(model);
    }

    @Override
    public void submitList(@Nullable PagedList<Downline> pagedList) {
        // Passes the list straight to PagedListAdapter, which diffs the old and new lists with
        // DIFF_CALLBACK.
        super.submitList(pagedList);
    }

    private void showMenu(Downline data) {
        final Dialog dialog = new Dialog(activity);
        // A window feature must be requested before setContentView, so this call comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The menu is inflated with no parent because it becomes the dialog's whole content view.
        PopupMenuMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_menu_member, null, false);
        // Only a downline with downlines of its own has a list to open.
        if (data.getJumlahDownline() == 0) {
            binding.btnDownline.setVisibility(View.GONE);
            binding.divider1.setVisibility(View.GONE);
        }
        // Only the agent's own downlines take a markup change, not their downlines (DetailDownline).
        if (activity instanceof DetailDownline) {
            binding.transferDivider.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.GONE);
        }
        // Every action dismisses the menu first, so it does not stay behind the next screen or
        // dialog.
        binding.btnDownline.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, DetailDownline.class)
                    .putExtra("kode", data.getKode())
                    .putExtra("nama", data.getNama()));
        });
        binding.btnTransfer.setOnClickListener(v -> {
            dialog.dismiss();
            // Transfer reads the destination from the "tujuan" extra.
            activity.startActivity(new Intent(activity, Transfer.class)
                    .putExtra("tujuan", data.getKode()));
        });
        binding.btnEdit.setOnClickListener(v -> {
            dialog.dismiss();
            // The markup dialog opens only after the menu is gone, so only one dialog is on screen
            // at a time.
            ubahMarkup(data);
        });
        binding.btnBatal.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        Window window = dialog.getWindow();
        // The transparent window background lets the layout's own background show. The width fills
        // the screen and the height wraps the menu.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks for the new markup, prefilled with the current one, and sends it to /ubah-markup. On
     * success the edited listener is told, and the reloaded list shows the new markup (the row is
     * not changed in place, or the list's diff would see nothing new).
     */
    private void ubahMarkup(Downline data) {
        AppCompatEditText edtMarkup = new AppCompatEditText(activity);
        // Number input gives a numeric keyboard, and CurrencyTextWatcher adds thousands separators
        // to what is typed.
        edtMarkup.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtMarkup.addTextChangedListener(new CurrencyTextWatcher(edtMarkup));
        // longValue drops any fraction, so a markup of 2500.75 is prefilled as 2500, and a null
        // markup is prefilled as 0.
        edtMarkup.setText(String.valueOf(data.getMarkup() != null ? data.getMarkup().longValue() : 0));
        FrameLayout container = new FrameLayout(activity);
        // 16 dp is converted to pixels through the screen density, so with density 2.0 the side
        // padding is 32 px.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        container.setPadding(padding, 0, padding, 0);
        container.addView(edtMarkup);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Ubah Markup");
        builder.setMessage(data.getNama());
        builder.setView(container);
        builder.setPositiveButton("Simpan", (dialog, which) -> {
            // Dots are stripped first because CurrencyTextWatcher inserts them as thousands
            // separators, so "1.500" parses as 1500.
            String markup = edtMarkup.getText().toString().replace(".", "");
            UbahMarkupBody body = new UbahMarkupBody();
            body.setKodeDownline(data.getKode());
            // An empty field sends 0 instead of letting parseFloat throw on an empty string.
            body.setMarkup(Float.parseFloat(TextUtils.isEmpty(markup) ? "0" : markup));
            new RequestObservableAPI<UbahMarkupResponse>(activity, UbahMarkupResponse.class, true) {
                @Override
                public void onResult(UbahMarkupResponse resp) {
                    // The status is compared case-insensitively, so "OK" and "ok" both count as
                    // success. Any other status shows the warning.
                    if (resp.getStatus().toLowerCase().equals("ok")) {
                        // The toast shows the server's own description of the change.
                        Toast toast = Toast.makeText(activity, resp.getResult().getDescription(), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                        toast.show();
                        if (editedListener != null) {
                            editedListener.onEdited(data);
                        }
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                        alertDialog.setTitle("Peringatan!");
                        alertDialog.setMessage(resp.getDescription());
                        alertDialog.setPositiveButton("OK", (dialog1, which1) -> {
                            // 401 clears prefs and restarts at the launcher activity
                            // (SplashScreen) in a fresh task; 206 closes every activity of this
                            // task.
                            if (resp.getErrorCode() == 401) {
                                Prefs.clear();
                                activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            } else if (resp.getErrorCode() == 206) {
                                activity.finishAffinity();
                            }
                        });
                        // The warning cannot be dismissed with back, so the user has to press OK,
                        // and that is where the error codes are acted on.
                        alertDialog.setCancelable(false);
                        // The warning is shown only while the app is in the foreground, so a
                        // response that arrives in the background shows no dialog.
                        if (MainApplication.isForeground()) {
                            alertDialog.show();
                        }
                    }
                }

                @Override
                public Call<UbahMarkupResponse> createCall() {
                    // The URL is the configured prefix plus /ubah-markup. The headers come from
                    // HeadersUtil, and the body carries the downline's kode and the parsed markup.
                    return RetrofitApiSingleton.getInstance().getApi().ubahMarkup(MainApplication.getUrlPrefix(activity) + "/ubah-markup", HeadersUtil.getInstance(activity).getHeaders(), body);
                }
            }.setRetryTime(0);
        });
        builder.setNegativeButton("Batal", null);
        builder.show();
    }

    /**
     * Told after a downline was changed successfully, with the changed downline.
     */
    public interface OnEditedListener {
        /**
         * Receives the same Downline object the menu was opened for, still holding its old markup.
         */
        void onEdited(Downline data);
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set the view model and click listener on this row's layout.
         */
        LayoutDataMemberBinding binding;

        public MemberViewHolder(LayoutDataMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
