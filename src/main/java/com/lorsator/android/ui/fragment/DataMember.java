/*
 * Shows a paged, searchable list of Downline records in a RecyclerView and opens a popup form that
 * sends a new downline to the server. onCreateView builds a DataMemberViewModel from a factory
 * that receives request headers, the shared DataMemberBody and the host Member activity's view
 * model. init() then feeds each PagedList the view model emits into MemberAdapter. Search handlers
 * change the search field of that one body object and hand it back with setBody, and a successful
 * add or an adapter edit calls refresh(). The popup's phone field can be filled from a contact
 * picker, whose result comes back through onActivityResult and is written into the latest popup
 * binding.
 */
package com.lorsator.android.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kbeanie.multipicker.api.ContactPicker;
import com.kbeanie.multipicker.api.callbacks.ContactPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenContact;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.DataMemberBinding;
import com.lorsator.android.databinding.PopupTambahDownlineBinding;
import com.lorsator.android.helper.CurrencyTextWatcher;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.data_member.DataMemberBody;
import com.lorsator.android.model.data_member.Downline;
import com.lorsator.android.model.tambah_downline.TambahDownlineBody;
import com.lorsator.android.model.tambah_downline.TambahDownlineResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.activity.BaseActivity;
import com.lorsator.android.ui.activity.Member;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.ui.adapter.data_member.MemberAdapter;
import com.lorsator.android.viewmodel.DataMemberViewModel;
import com.lorsator.android.viewmodel.factory.MemberViewModelFactory;

import io.github.hyuwah.draggableviewlib.DraggableView;

import retrofit2.Call;

public class DataMember extends Fragment {
    private DataMemberBinding binding;
    private DataMemberViewModel viewModel;
    /**
     * Kept for the fragment's lifetime; the search handlers change its search field and resubmit
     * the same object through setBody rather than building a new body.
     */
    private DataMemberBody body;
    /**
     * Replaced each time the popup opens, so onActivityResult and the popup listeners act on the
     * most recently opened popup.
     */
    private PopupTambahDownlineBinding popupTambahDownlineBinding;
    /**
     * Created anew with each popup; onActivityResult calls submit on it, so a picker result
     * expects the popup to have been opened first.
     */
    private ContactPicker contactPicker;
    private InputMethodManager imm;
    private MemberAdapter adapter;

    /**
     * Inflates the layout, wires the view model, adapter and search handlers, and returns the
     * bound root. The host activity must be a Member, since its viewModel field is cast and passed
     * to the factory. init() runs after the adapter exists because its observer submits lists to
     * it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.data_member, container, false);

        body = new DataMemberBody();

        MemberViewModelFactory factory = new MemberViewModelFactory(getActivity(),
                HeadersUtil.getInstance(getActivity()).getHeaders(),
                body, ((Member)getActivity()).viewModel);

        viewModel = new ViewModelProvider(this, factory).get(DataMemberViewModel.class);

        binding.setViewmodel(viewModel);

        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        adapter = new MemberAdapter(getActivity());

        // Any edit reported by an adapter row reloads the list through refresh().
        adapter.setEditedListener(data -> refresh());

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only insertions at index 0 scroll back to the top, so a reload that fills the
                // list from position 0 returns to the first row, while pages appended further down
                // leave the scroll position alone.
                if (positionStart == 0) {
                    binding.recyclerDataMember.smoothScrollToPosition(positionStart);
                }
            }
        });

        binding.recyclerDataMember.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerDataMember.setAdapter(adapter);
        init();

        // Makes the add button draggable in NON_STICKY mode.
        new DraggableView.Builder<>(binding.btnTambahDownlink)
                .setStickyMode(DraggableView.Mode.NON_STICKY)
                .build();

        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // On the keyboard's search action, the current query is copied into the shared body
            // and resubmitted. toggleSoftInput flips the keyboard's visibility, which hides it
            // here because it is up while typing, and clearing focus ends the edit.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                body.setSearch(viewModel.getQuery());
                viewModel.setBody(body);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                binding.edtSearch.clearFocus();
                return true;
            }
            return false;
        });

        binding.edtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // On gaining focus the keyboard is toggled and the search flag is set from whether the
            // field already holds text, so the clear-tap handler below also works for text left
            // from an earlier search.
            if(hasFocus) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                viewModel.setSearch(binding.edtSearch.getText().toString().length() > 0);
            }

        });

        // Tapping the right-hand drawable clears the search
        binding.edtSearch.setOnTouchListener((v, event) -> {
            // Only ACTION_DOWN while the search flag is set is handled. Index 2 of
            // getCompoundDrawables is the right drawable, and a tap whose raw X lies within its
            // width plus 14 pixels of the field's right edge clears the search, reloads, and
            // resets the flag and query. For example, a right edge of 1000 and a drawable width of
            // 48 make any X at or beyond 938 a clear tap.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (viewModel.isSearch()) {
                    Drawable drawableRight = binding.edtSearch.getCompoundDrawables()[2];
                    if (event.getRawX() >= (binding.edtSearch.getRight() - (drawableRight.getBounds().width() + 14))) {
                        body.setSearch(null);
                        viewModel.setBody(body);
                        binding.edtSearch.clearFocus();
                        viewModel.setSearch(false);
                        viewModel.setQuery("");
                        return true;
                    }
                }
            }
            // Returning false lets every other tap reach the EditText normally.
            return false;
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the search flag in step with whether the field holds text after every
                // edit.
                viewModel.setSearch(s.toString().length() > 0);
            }
        });

        binding.btnTambahDownlink.setOnClickListener(view -> tambahDownlink());

        return binding.getRoot();
    }

    /**
     * Builds and shows a new titleless popup on each click of the add button. It wires per-field
     * error messages, upper-case filters, phone normalization, the contact picker and number
     * formatting before the submit handler.
     */
    private void tambahDownlink() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null parent because the dialog supplies the window once the content is
        // set.
        popupTambahDownlineBinding = DataBindingUtil.inflate(inflater, R.layout.popup_tambah_downline, null, false);

        popupTambahDownlineBinding.edtNama.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sets or clears an error on the surrounding layout as the name becomes empty or
                // non-empty; because it runs on text changes, the message only appears after text
                // is typed and then deleted.
                if (popupTambahDownlineBinding.edtNama.length() > 0) {
                    popupTambahDownlineBinding.ilNama.setError(null);
                } else {
                    popupTambahDownlineBinding.ilNama.setError("Nama tidak boleh kosong");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Appends AllCaps to the filters already on the field instead of replacing them, so the
        // field's existing filters still apply.
        InputFilter[] editFilters = popupTambahDownlineBinding.edtNama.getFilters();
        InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
        System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
        newFilters[editFilters.length] = new InputFilter.AllCaps();
        popupTambahDownlineBinding.edtNama.setFilters(newFilters);

        popupTambahDownlineBinding.edtAlamat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (popupTambahDownlineBinding.edtAlamat.length() > 0) {
                    popupTambahDownlineBinding.ilAlamat.setError(null);
                } else {
                    popupTambahDownlineBinding.ilAlamat.setError("Alamat tidak boleh kosong");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        InputFilter[] editAlamatFilters = popupTambahDownlineBinding.edtAlamat.getFilters();
        InputFilter[] newAlamatFilters = new InputFilter[editAlamatFilters.length + 1];
        System.arraycopy(editAlamatFilters, 0, newAlamatFilters, 0, editAlamatFilters.length);
        newAlamatFilters[editAlamatFilters.length] = new InputFilter.AllCaps();
        popupTambahDownlineBinding.edtAlamat.setFilters(newAlamatFilters);

        popupTambahDownlineBinding.edtNoHp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (popupTambahDownlineBinding.edtNoHp.length() > 0) {
                    popupTambahDownlineBinding.ilNoHp.setError(null);
                } else {
                    popupTambahDownlineBinding.ilNoHp.setError("Nomor HP tidak boleh kosong");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Action 1 is MotionEvent.ACTION_UP. Lifting a finger on another field normalizes the
        // phone number, and returning false lets the tap still focus that field.
        popupTambahDownlineBinding.edtMarkup.setOnTouchListener((v, event) -> {
            if (1 == event.getAction()) {
                fixNoHp(popupTambahDownlineBinding);
            }
            return false;
        });

        popupTambahDownlineBinding.edtNama.setOnTouchListener((v, event) -> {
            if (1 == event.getAction()) {
                fixNoHp(popupTambahDownlineBinding);
            }
            return false;
        });

        popupTambahDownlineBinding.edtAlamat.setOnTouchListener((v, event) -> {
            if (1 == event.getAction()) {
                fixNoHp(popupTambahDownlineBinding);
            }
            return false;
        });

        popupTambahDownlineBinding.edtSaldo.setOnTouchListener((v, event) -> {
            if (1 == event.getAction()) {
                fixNoHp(popupTambahDownlineBinding);
            }
            return false;
        });

        // The keyboard's next action focuses the markup field and normalizes the phone number, the
        // same way a tap on another field does.
        popupTambahDownlineBinding.edtNoHp.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                popupTambahDownlineBinding.edtMarkup.requestFocus();
                fixNoHp(popupTambahDownlineBinding);
                return true;
            }

            return false;
        });

        contactPicker = new ContactPicker(this);
        // onContactChosen does nothing; the picked number is read in onActivityResult instead.
        // Errors from the picker appear as a short centered toast.
        contactPicker.setContactPickerCallback(new ContactPickerCallback() {
            @Override
            public void onContactChosen(ChosenContact chosenContact) {
            }

            @Override
            public void onError(String s) {
                Toast toast = Toast.makeText(MainApplication.getContext(), s, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
            }
        });

        // Tapping the right-hand drawable opens the contact picker
        popupTambahDownlineBinding.edtNoHp.setOnTouchListener((v, event) -> {
            // Only ACTION_UP at or to the right of the right drawable's left edge is handled. The
            // permission listener is set on the activity before contactPermissions() is called,
            // and pickContact runs only when the result is reported as granted; the field then
            // loses focus and the event is consumed.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Drawable drawableRight = popupTambahDownlineBinding.edtNoHp.getCompoundDrawables()[2];
                if (event.getRawX() >= popupTambahDownlineBinding.edtNoHp.getRight() - drawableRight.getBounds().width()) {
                    ((BaseActivity) getActivity()).setOnPermissionResultListener(granted -> {
                        if(granted) {
                            contactPicker.pickContact();
                        }
                    });
                    ((BaseActivity) getActivity()).contactPermissions();
                    popupTambahDownlineBinding.edtNoHp.clearFocus();
                    return true;
                }
            }
            return false;
        });

        // The markup and saldo fields each get a CurrencyTextWatcher, and the submit handler
        // strips dots from both fields before parsing.
        CurrencyTextWatcher currencyTextWatcher = new CurrencyTextWatcher(popupTambahDownlineBinding.edtMarkup);
        popupTambahDownlineBinding.edtMarkup.addTextChangedListener(currencyTextWatcher);
        // When the field gains focus while empty or already 0, it is set to 0, so it never starts
        // blank; a non-zero value is left untouched.
        popupTambahDownlineBinding.edtMarkup.setOnFocusChangeListener((v, hasFocus) -> {
            if ((TextUtils.isEmpty(popupTambahDownlineBinding.edtMarkup.getText().toString()) ||
                    popupTambahDownlineBinding.edtMarkup.getText().toString().equals("0")) && hasFocus) {
                popupTambahDownlineBinding.edtMarkup.setText("0");
            }
        });

        // The phone field follows the same rule: focusing it while empty fills in 0.
        popupTambahDownlineBinding.edtNoHp.setOnFocusChangeListener((v, hasFocus) -> {
            if ((TextUtils.isEmpty(popupTambahDownlineBinding.edtNoHp.getText().toString()) ||
                    popupTambahDownlineBinding.edtNoHp.getText().toString().equals("0")) && hasFocus) {
                popupTambahDownlineBinding.edtNoHp.setText("0");
            }
        });

        CurrencyTextWatcher saldoTextWatcher = new CurrencyTextWatcher(popupTambahDownlineBinding.edtSaldo);
        popupTambahDownlineBinding.edtSaldo.addTextChangedListener(saldoTextWatcher);
        popupTambahDownlineBinding.edtSaldo.setOnFocusChangeListener((v, hasFocus) -> {
            if ((TextUtils.isEmpty(popupTambahDownlineBinding.edtSaldo.getText().toString()) ||
                    popupTambahDownlineBinding.edtSaldo.getText().toString().equals("0")) && hasFocus) {
                popupTambahDownlineBinding.edtSaldo.setText("0");
            }
        });

        // Submits only when all five fields have text; if any is empty, the click does nothing.
        // The local body declared below shadows the fragment's search body, so adding a downline
        // leaves the search body unchanged.
        popupTambahDownlineBinding.btnTambah.setOnClickListener(v -> {
            if (!(TextUtils.isEmpty(popupTambahDownlineBinding.edtNama.getText()) ||
                    TextUtils.isEmpty(popupTambahDownlineBinding.edtAlamat.getText()) ||
                    TextUtils.isEmpty(popupTambahDownlineBinding.edtNoHp.getText()) ||
                    TextUtils.isEmpty(popupTambahDownlineBinding.edtMarkup.getText()) ||
                    TextUtils.isEmpty(popupTambahDownlineBinding.edtSaldo.getText()))) {

                TambahDownlineBody body = new TambahDownlineBody();

                body.setNamaDownline(popupTambahDownlineBinding.edtNama.getText().toString());
                body.setAlamatDownline(popupTambahDownlineBinding.edtAlamat.getText().toString());
                body.setHpDownline(popupTambahDownlineBinding.edtNoHp.getText().toString());

                // Dots are removed before parsing, so 1.500 becomes 1500 and 1.500.000 becomes
                // 1500000. Text of only dots ends up empty and falls back to 0.
                String markup = popupTambahDownlineBinding.edtMarkup.getText().toString().replace(".", "");
                body.setMarkupDownline(Float.parseFloat(TextUtils.isEmpty(markup) ? "0" : markup));

                String deposit = popupTambahDownlineBinding.edtSaldo.getText().toString().replace(".", "");
                body.setJumlahDeposit(Float.parseFloat(TextUtils.isEmpty(deposit) ? "0" : deposit));

                // createCall builds the addDownline Retrofit call to the prefix-based
                // daftar-downline path with fresh headers and the local body; onResult receives
                // the parsed response.
                new RequestObservableAPI<TambahDownlineResponse>(getContext(), TambahDownlineResponse.class, true) {

                    @Override
                    public void onResult(TambahDownlineResponse data) {
                        AlertDialog.Builder errorLogin = new AlertDialog.Builder(DataMember.this.requireContext());
                        // An ok status in any letter case shows a success alert with the result's
                        // description and reloads the list. Any other status shows the response's
                        // top-level description as a warning.
                        if (data.getStatus().toLowerCase().equals("ok")) {
                            errorLogin.setTitle("Sukses!");
                            errorLogin.setMessage(data.getResult().getDescription());
                            errorLogin.setPositiveButton("OK", null);
                            DataMember.this.refresh();
                        } else {
                            errorLogin.setTitle("Peringatan!");
                            errorLogin.setMessage(data.getDescription());
                            errorLogin.setPositiveButton("OK", (dialogInterface, i) ->{
                                // Error code 401 clears Prefs and restarts at SplashScreen in a
                                // new, cleared task; 206 finishes every activity in the task
                                // affinity; other codes just close the alert.
                                if (data.getErrorCode().longValue() == 401L) {
                                    Prefs.clear();
                                    DataMember.this.startActivity(new Intent(DataMember.this.getContext(), SplashScreen.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if (data.getErrorCode().longValue() == 206L) {
                                    DataMember.this.getActivity().finishAffinity();
                                }
                            });
                        }

                        // The alert can only be closed with its button, and it is shown only while
                        // MainApplication reports the app in the foreground. The popup is
                        // dismissed on either outcome.
                        errorLogin.setCancelable(false);
                        if(MainApplication.isForeground()) {
                            errorLogin.show();
                        }
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public Call<TambahDownlineResponse> createCall() {
                        return RetrofitApiSingleton.getInstance().getApi().addDownline(MainApplication.getUrlPrefix(DataMember.this.getActivity()) + "/daftar-downline", HeadersUtil.getInstance(DataMember.this.getActivity()).getHeaders(), body);
                    }
                };
            }
        });

        dialog.setContentView(popupTambahDownlineBinding.getRoot());
        // Once the content is set, sizes the dialog window to the full screen width and to the
        // content's height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    // Normalizes the entered phone number prefix to the local "0..." form
    private void fixNoHp(PopupTambahDownlineBinding binding) {
        // Only numbers longer than two characters are rewritten, based on their first two digits.
        // For example, 62812 becomes 0812; 06281234 becomes 081234 (one character dropped, then
        // two more); 00628 becomes 0628 (one character dropped); and 08123 is rebuilt as the same
        // 08123. Any other prefix leaves the text as is, but for the four handled prefixes the
        // text is set again even when it is unchanged.
        String noHP = binding.edtNoHp.getText().toString();
        if (noHP.length() > 2) {
            String noHpSub = noHP.substring(0,2);
            Log.i("CHEK NO HP", "onFocusChange: " + noHpSub);
            if (noHpSub.equals("08")) {
                noHP = "0" + noHP.substring(1);
            } else if (noHpSub.equals("00") || noHpSub.equals("06")) {
                noHP = noHP.substring(1);
                if (noHpSub.equals("06")) {
                    noHP = "0" + noHP.substring(2);
                }
            } else if (noHpSub.equals("62")) {
                noHP = "0" + noHP.substring(2);
            }
            binding.edtNoHp.setText(noHP);
        }
    }

    /**
     * The null check covers calls made before onCreateView has built the view model; otherwise it
     * passes the request to the view model's refresh.
     */
    private void refresh() {
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * Observes the paged list with the view lifecycle owner, so updates stop when the view is
     * destroyed, and passes each new list to the adapter.
     */
    private void init() {
        viewModel.getDownlinePagedList().observe(getViewLifecycleOwner(), new Observer<PagedList<Downline>>() {
            @Override
            public void onChanged(PagedList<Downline> downlines) {
                adapter.submitList(downlines);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 8666: result of the contact picker
        if (resultCode == Activity.RESULT_OK && requestCode == 8666) {
            // Reads the first row of the chosen contact and, if HAS_PHONE_NUMBER is 1, queries its
            // phone rows by CONTACT_ID, keeping the first non-empty number. Spaces and hyphens are
            // stripped and +62 becomes 0, so +62 812-3456 ends up as 08123456, which goes into the
            // latest popup's phone field. A contact with no number shows a toast instead.
            // Exceptions are printed and skipped, and the intent is then passed on to
            // contactPicker.submit.
            Uri contactUri = data.getData();
            Cursor cursor = getActivity().getContentResolver().query(contactUri, null, null, null, null);
            try {
                String number = "";
                if (cursor.moveToFirst()) {
                    String contactID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String uriString = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));
                    String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    if (Integer.parseInt(hasPhone) == 1) {
                        Cursor phones = getActivity().getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.Data.CONTACT_ID + " = " + contactID, null, null);
                        Log.i("CONTACT", "NAMA: " + name);
                        while (phones.moveToNext()) {
                            number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            Log.i("CONTACT", "No HP: " + number);
                            if (!number.equals("")) {
                                break;
                            }
                        }
                        phones.close();
                    }
                    cursor.close();
                    if (!number.equals("")) {
                        Log.i("NO HP", "onContactChosen: " + number);
                        String replaceNoHp = number.replace(" ", "");
                        replaceNoHp = replaceNoHp.replace("-", "");
                        if (replaceNoHp.contains("+62")){
                            replaceNoHp = replaceNoHp.replace("+62", "0");
                        }
                        popupTambahDownlineBinding.edtNoHp.setText(replaceNoHp);
                    } else {
                        Toast toast = Toast.makeText(getContext(), "Maaf, Anda memilih kontak yang tidak memiliki nomor telepon.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            contactPicker.submit(data);
        }
    }
}
