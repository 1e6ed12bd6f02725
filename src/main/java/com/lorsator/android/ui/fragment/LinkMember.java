/*
 * Shows the agent's referral codes as a list of links and lets the agent add a code, change a
 * code's markup, share a link or show it as a QR code. onCreateView loads the list through
 * LinkMemberViewModel, and show turns each answer into rows. Every change goes through send to the
 * same /referrer call, and its answer is drawn by show again, so the list always matches what the
 * server returned last. A refused answer never touches the list; error shows the description and,
 * for some codes, leaves the session.
 */
package com.lorsator.android.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.zxing.WriterException;
import com.lorsator.android.BuildConfig;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LinkMemberBinding;
import com.lorsator.android.databinding.PopupQrCodeBinding;
import com.lorsator.android.databinding.PopupTambahLinkBinding;
import com.lorsator.android.helper.CurrencyTextWatcher;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.referrer.Referrer;
import com.lorsator.android.model.referrer.ReferrerBody;
import com.lorsator.android.model.referrer.ReferrerResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.ui.activity.Terima;
import com.lorsator.android.ui.adapter.LinkMemberAdapter;
import com.lorsator.android.viewmodel.LayoutLinkMemberViewModel;
import com.lorsator.android.viewmodel.LinkMemberViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Member's "Link Member" tab: the agent's referral codes from /referrer (tipe "Get"), each with its
 * markup and its link, the store page of this app with the code as install referrer. "+" adds a
 * code with its markup (tipe "Add"); a link's markup can be changed (tipe "Edit"), the link shared,
 * or shown as a QR code.
 */
public class LinkMember extends Fragment implements LinkMemberAdapter.OnLinkListener {
    /**
     * Kept for the fragment's lifetime; show and the listeners reach the loading, empty and
     * message state through viewModel.
     */
    private LinkMemberBinding binding;
    private LinkMemberViewModel viewModel;
    /**
     * The adapter holds this same list, so show refills it in place and then only has to tell the
     * adapter; replacing the list object would leave the adapter drawing the old one.
     */
    private final List<LayoutLinkMemberViewModel> links = new ArrayList<>();
    private LinkMemberAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.link_member, container, false);
        viewModel = new ViewModelProvider(this).get(LinkMemberViewModel.class);
        binding.setViewmodel(viewModel);

        adapter = new LinkMemberAdapter(links, this);
        binding.recyclerLinkMember.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerLinkMember.setAdapter(adapter);
        binding.btnTambah.setOnClickListener(v -> tambah());

        // Loading is switched on before the first request, and show switches it off again for both
        // ok and refused answers.
        viewModel.setLoading(true);
        // Observed with the view's lifecycle, so answers stop arriving once the view is destroyed
        // and show never draws into a dead binding.
        viewModel.getReferrer(true, HeadersUtil.getInstance(getActivity()).getHeaders(), getActivity())
                .observe(getViewLifecycleOwner(), this::show);
        return binding.getRoot();
    }

    private void show(ReferrerResponse response) {
        viewModel.setLoading(false);
        // The status is compared case-insensitively, so "OK" and "ok" both count. Any other status
        // goes to error and returns, leaving the rows already on screen as they were.
        if (!response.getStatus().toLowerCase().equals("ok")) {
            error(response);
            return;
        }
        // The list is rebuilt from scratch on every ok answer, so a code missing from the answer
        // disappears from the screen; a null referrer array gives an empty list.
        links.clear();
        if (response.getResult().getReferrer() != null) {
            for (Referrer referrer : response.getResult().getReferrer()) {
                LayoutLinkMemberViewModel link = new LayoutLinkMemberViewModel();
                link.setKodeReferral(referrer.getKode());
                // The server sends markup as text; it is parsed as a number and shown through the
                // app's shared number format.
                link.setMarkup(MainApplication.getFormat().format(Double.parseDouble(referrer.getMarkup())));
                // The referral code becomes the install referrer of the store link; for code ABC
                // the link ends in "&referrer=ABC".
                link.setLink("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "&referrer=" + referrer.getKode());
                links.add(link);
            }
        }
        adapter.notifyDataSetChanged();
        // An empty list switches the layout to its empty state and sets the message; a filled one
        // clears the message with null.
        viewModel.setEmpty(links.isEmpty());
        viewModel.setErrorMessage(links.isEmpty() ? "Belum ada link member" : null);
    }

    /**
     * Asks for the link's new markup, prefilled with the current one, and sends it.
     */
    @Override
    public void onEdit(LayoutLinkMemberViewModel link) {
        AppCompatEditText edtMarkup = new AppCompatEditText(requireContext());
        // Number input gives only digits on the keyboard, and the currency watcher inserts the
        // grouping dots itself.
        edtMarkup.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtMarkup.addTextChangedListener(new CurrencyTextWatcher(edtMarkup));
        // The shown markup already carries grouping dots, which are stripped so the field starts
        // from bare digits and the watcher formats them again.
        edtMarkup.setText(link.getMarkup().replace(".", ""));
        FrameLayout container = new FrameLayout(requireContext());
        // 16dp turned into pixels for the screen; at a density of 2.0 this gives 32px on each
        // side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        container.setPadding(padding, 0, padding, 0);
        container.addView(edtMarkup);

        new AlertDialog.Builder(requireContext())
                .setTitle("Ubah Markup")
                .setMessage(link.getKodeReferral())
                .setView(container)
                .setPositiveButton("Simpan", (dialog, which) -> {
                    // CurrencyTextWatcher puts dots between the thousands.
                    String markup = edtMarkup.getText().toString().replace(".", "");
                    // An edit sends only the code and its new markup; the popup argument is null
                    // because an AlertDialog closes by itself when its button is pressed.
                    ReferrerBody body = new ReferrerBody();
                    body.setTipe("Edit");
                    body.setKodereferrer(link.getKodeReferral());
                    // An empty field is sent as 0. With the dots stripped, "25.000" becomes
                    // "25000", which parses to 25000.0.
                    body.setMarkup(Float.parseFloat(TextUtils.isEmpty(markup) ? "0" : markup));
                    send(body, null);
                })
                .setNegativeButton("Batal", null)
                .show();
    }

    /**
     * "+": asks for a new referral code and its markup and sends them; the popup stays open while
     * the server refuses the code (one that is taken).
     */
    private void tambah() {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent because a Dialog hosts the view; the binding gives typed access
        // to the popup's fields.
        PopupTambahLinkBinding popup = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_tambah_link, null, false);
        popup.edtMarkup.addTextChangedListener(new CurrencyTextWatcher(popup.edtMarkup));
        popup.btnTambah.setOnClickListener(v -> {
            // CurrencyTextWatcher puts dots between the thousands.
            String markup = popup.edtMarkup.getText().toString().replace(".", "");
            ReferrerBody body = new ReferrerBody();
            body.setTipe("Add");
            // The code is trimmed so leading or trailing spaces are not sent as part of it.
            body.setKodereferrer(popup.edtKodeReferral.getText().toString().trim());
            body.setMarkup(Float.parseFloat(TextUtils.isEmpty(markup) ? "0" : markup));
            // The dialog is passed along so that only an accepted answer closes it; on a refused
            // one it stays open and the agent can change the code.
            send(body, dialog);
        });
        dialog.setContentView(popup.getRoot());
        // Set after setContentView so the dialog window exists and is full width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Sends a change of the referral codes; the answer's codes are listed, and the popup (if any)
     * closes once the change is taken.
     */
    private void send(ReferrerBody body, Dialog popup) {
        new RequestObservableAPI<ReferrerResponse>(getActivity(), ReferrerResponse.class, true) {
            @Override
            public void onResult(ReferrerResponse response) {
                // The answer can come after the fragment has left its activity; show and error
                // would then work on a fragment with no host, so the answer is dropped.
                if (!isAdded()) return;
                // Every answer to a change, ok or not, goes through show, so an accepted change
                // redraws the list and a refused one raises the warning.
                show(response);
                if (popup != null && response.getStatus().toLowerCase().equals("ok")) popup.dismiss();
            }

            @Override
            public Call<ReferrerResponse> createCall() {
                // The change is sent as a body to the same /referrer address that lists the codes,
                // and the answer carries the whole updated list.
                return RetrofitApiSingleton.getInstance().getApi().getReferrer(MainApplication.getUrlPrefix(getActivity()) + "/referrer",
                        HeadersUtil.getInstance(getActivity()).getHeaders(), body);
            }
        }.setRetryTime(0);
    }

    @Override
    public void onShare(LayoutLinkMemberViewModel link) {
        // A plain-text send intent with only the link, offered through the system chooser.
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link.getLink());
        startActivity(Intent.createChooser(share, "Bagikan link member"));
    }

    @Override
    public void onQr(LayoutLinkMemberViewModel link) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupQrCodeBinding popup = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_qr_code, null, false);
        popup.tvTitle.setText(link.getKodeReferral());
        // If the QR code cannot be encoded, the method returns before the dialog is shown, so
        // nothing opens.
        try {
            popup.imgQrCode.setImageBitmap(Terima.qrCode(link.getLink()));
        } catch (WriterException e) {
            return;
        }
        dialog.setContentView(popup.getRoot());
        dialog.show();
    }

    private void error(ReferrerResponse response) {
        // The warning needs a live activity to build on; with no activity or one that is closing,
        // nothing is shown.
        if (getActivity() == null || getActivity().isFinishing()) return;
        new AlertDialog.Builder(getActivity())
                .setTitle("Peringatan!")
                .setMessage(response.getDescription())
                .setPositiveButton("OK", (dialog, which) -> {
                    // 401 clears the stored preferences and starts again at the splash screen;
                    // 206 closes the task.
                    if (response.getErrorCode() == 401) {
                        Prefs.clear();
                        startActivity(new Intent(getActivity(), SplashScreen.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else if (response.getErrorCode() == 206) {
                        // Every activity of this task is finished. Other error codes only close
                        // the warning.
                        getActivity().finishAffinity();
                    }
                })
                .setCancelable(false)
                .show();
    }
}
