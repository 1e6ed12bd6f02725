/*
 * Runs the screen that transfers balance to a destination held in the view model as tujuan, taken
 * from a launch extra, a picked contact or a returned activity result. Each resume fetches the
 * balance into saldo. The Next button checks tujuan and the amount, asks for confirmation, then a
 * PIN, and posts a TransferBody. A success opens PrepaidReceipt once bluetooth permission is
 * granted. The fields saldo, nominalTransfer and refID are shared between the balance observer,
 * the validation in next() and the PIN callback, so a repeated attempt with the same amount reuses
 * its refID.
 */
package com.lorsator.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.kbeanie.multipicker.api.ContactPicker;
import com.kbeanie.multipicker.api.callbacks.ContactPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenContact;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.TransferBinding;
import com.lorsator.android.helper.AskPinHelper;
import com.lorsator.android.helper.CacheSystem;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.MoneyTextWatcher;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.transfer.TransferBody;
import com.lorsator.android.model.transfer.TransferModel;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.TransferViewModel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;

/**
 * Extends BaseActivity, which supplies the api client, the permission helpers and the listener
 * that receives their result.
 */
public class Transfer extends BaseActivity {

    private TransferBinding binding;
    private TransferViewModel viewModel;
    private AskPinHelper askPinHelper;
    private ContactPicker contactPicker;

    /**
     * Both fields start at 0.0. Until the balance response arrives, next() rejects any amount
     * above zero, because saldo stays 0.0.
     */
    private Double saldo = 0.0, nominalTransfer = saldo;
    /**
     * Holds the reference sent with each transfer, as the decimal string of Utils.randomInteger(0,
     * 999999). It is kept across attempts until the amount changes or a transfer succeeds.
     */
    private String refID = String.valueOf(Utils.randomInteger(0, 999999));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate is called, so the flag is already in place while the base
        // onCreate runs.
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.transfer);
        viewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // The tujuan extra is optional; without it the destination starts as whatever the view
        // model holds.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("tujuan"))
            viewModel.setTujuan(getIntent().getExtras().getString("tujuan"));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rechecked on every keystroke, so the error appears as soon as the field is
                // emptied and clears as soon as one character is typed.
                if (binding.edtNomorTujuan.length() > 0)
                    binding.ilNomorTujuan.setError(null);
                else
                    binding.ilNomorTujuan.setError("Kode Agen / Nomor Tujuan tidak boleh kosong");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        binding.edtNomorTujuan.addTextChangedListener(textWatcher);

        // Copies the existing filters into an array one slot longer and appends AllCaps, so
        // filters declared in the layout, such as a length limit, stay active.
        InputFilter[] editFilters = binding.edtNomorTujuan.getFilters();
        InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
        System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
        newFilters[editFilters.length] = new InputFilter.AllCaps();
        binding.edtNomorTujuan.setFilters(newFilters);

        binding.edtCurrency.addTextChangedListener(new MoneyTextWatcher(binding.edtCurrency));
        // Set after the money watcher is attached, so the watcher also handles this first value.
        binding.edtCurrency.setText("0");
        contactPicker = new ContactPicker(this);
        // Only onError does work here; the chosen contact is read in onActivityResult under
        // request code 8666.
        contactPicker.setContactPickerCallback(new ContactPickerCallback() {
            @Override
            public void onContactChosen(ChosenContact chosenContact) {
                // The chosen contact is handled in onActivityResult
            }

            @Override
            public void onError(String message) {
                Toast toast = Toast.makeText(MainApplication.getContext(), message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        binding.edtNomorTujuan.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 of getCompoundDrawables is the right-hand drawable. A release counts as
                // a tap on that icon when raw X is at least the view's right edge minus the icon
                // width, for example 1000 - 64 = 936 or more.
                if (event.getRawX() >= (binding.edtNomorTujuan.getRight() - binding.edtNomorTujuan.getCompoundDrawables()[2].getBounds().width())) {
                    // The listener is registered before contactPermissions() runs, so the
                    // permission result reaches this callback. The picker opens only when
                    // permission is granted.
                    setOnPermissionResultListener(isGranted -> {
                        if (isGranted) {
                            contactPicker.pickContact();
                        }
                    });
                    contactPermissions();
                    // Returning true consumes the touch on the icon; touches elsewhere return
                    // false and reach the EditText as usual.
                    return true;
                } else return false;
            }
            return false;
        });
        binding.btnSelanjutnya.setOnClickListener(v -> {
            // While the balance is loading, next() is not called at all, so the check against
            // saldo never sees a stale zero.
            if (!viewModel.isLoadingSaldo() && next()) {
                // The regex removes every R, p and dot, so "Rp1.500.000" becomes "1500000" for
                // parseDouble.
                String nominal = binding.edtCurrency.getText().toString().replaceAll("[Rp.]", "");
                AlertDialog.Builder dialog = new AlertDialog.Builder(Transfer.this);
                dialog.setTitle("Peringatan!");
                dialog.setMessage("Apakah Anda yakin akan melakukan transfer saldo sejumlah " +
                        "Rp " + MainApplication.getFormat().format(Double.parseDouble(nominal)) + " ke " + viewModel.getTujuan() + "?");
                dialog.setPositiveButton("YA", (dialog1, which) -> {
                    // The listener is set before askPin is called, and it runs each time a PIN is
                    // entered. Every entry uses the nominal captured by this click.
                    askPinHelper.setListener(pin -> {
                        // A new refID is drawn when the amount differs from the last submitted
                        // one, and after a successful transfer. Resubmitting the same amount, for
                        // example after a wrong PIN, sends the same refID again.
                        if (Double.parseDouble(nominal) != nominalTransfer)
                            refID = String.valueOf(Utils.randomInteger(0, 999999));
                        // Remembered so that the next submission can tell whether the amount
                        // changed and a fresh refID is needed.
                        nominalTransfer = Double.parseDouble(nominal);
                        final TransferBody transferBody = new TransferBody();
                        transferBody.setTujuan(viewModel.getTujuan());
                        transferBody.setPin(pin);
                        transferBody.setJumlah(Double.parseDouble(nominal));
                        transferBody.setRefid(refID);
                        // Each PIN entry builds and sends a new request with the current
                        // transferBody, and setRetryTime is passed 0.
                        new RequestObservableAPI<TransferModel>(Transfer.this, TransferModel.class, true) {
                            @Override
                            public void onResult(TransferModel model) {
                                // The status is compared case-insensitively, so "OK" and "ok" both
                                // count as success.
                                if (model.getStatus().toLowerCase().equals("ok")) {
                                    // A fresh refID after success means that sending the same
                                    // amount again is a separate transfer.
                                    refID = String.valueOf(Utils.randomInteger(0, 999999));
                                    // The receipt is started only after bluetooth permission is
                                    // granted. The result is serialized to JSON under "data", with
                                    // "transfer" set to true.
                                    setOnPermissionResultListener(isGranted -> {
                                        if (isGranted)
                                            startActivity(new Intent(Transfer.this, PrepaidReceipt.class)
                                                    .putExtra("data", new Gson().toJson(model.getResult())).putExtra("transfer", true));
                                    });
                                    bluetoothPermissions();
                                } else if (model.getErrorCode() == 207)
                                    AskPinHelper.getInstance().askPin(Transfer.this, true, model.getDescription());
                                else {
                                    final AlertDialog.Builder dialog = new AlertDialog.Builder(Transfer.this);
                                    dialog.setTitle("Peringatan!");
                                    dialog.setMessage(model.getDescription());
                                    dialog.setPositiveButton("OK", (dialogInterface, j) -> {
                                        // Error 401 clears Prefs and starts SplashScreen with
                                        // NEW_TASK and CLEAR_TASK, which removes this screen and
                                        // the rest of the back stack.
                                        if (model.getErrorCode() == 401) {
                                            Prefs.clear();
                                            startActivity(new Intent(Transfer.this, SplashScreen.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        }
                                    });
                                    // Not cancelable, so it closes only through OK, and the 401
                                    // handling always runs.
                                    dialog.setCancelable(false);
                                    if (!isFinishing())
                                        dialog.show();
                                }
                            }

                            @Override
                            public Call<TransferModel> createCall() {
                                return Transfer.this.api.transfer(MainApplication.getUrlPrefix(Transfer.this) + "/transfer-saldo",
                                        HeadersUtil.getInstance(Transfer.this).getHeaders(),
                                        transferBody);
                            }
                        }.setRetryTime(0);
                    });
                    askPinHelper.askPin(this, "PIN Anda salah!");
                });
                dialog.setNegativeButton("BATAL", null);
                if (!Transfer.this.isFinishing())
                    dialog.show();
            }
        });
        binding.btnRiwayat.setOnClickListener(v ->
                startActivity(new Intent(Transfer.this, Mutasi.class).putExtra("jenis", "Transfer")));
        // Assigned at the end of onCreate. It is read only inside the click handler, which runs
        // after onCreate has returned.
        askPinHelper = AskPinHelper.getInstance().getAskPin();
    }

    /**
     * Returns true only when tujuan is non-null and the amount is non-empty and no larger than
     * saldo. An empty tujuan string passes the first check. For example, with saldo 50000,
     * "Rp75.000" parses to 75000 and is rejected.
     */
    private boolean next() {
        if (viewModel.getTujuan() == null) {
            binding.ilNomorTujuan.setError("Nomor Tujuan tidak boleh kosong");
            return false;
        }

        String nominal = binding.edtCurrency.getText().toString().replaceAll("[Rp.]", "");
        Log.i("Nominal", "next: " + saldo + " " + nominal);
        // If the field held only currency characters, the stripped string is empty and is rejected
        // here before parseDouble sees it.
        if (nominal.length() == 0) {
            binding.ilCurrency.setError("Nominal Transfer tidak boleh kosong");
            return false;
        } else if (Double.parseDouble(nominal) > saldo) {
            binding.ilCurrency.setError("Nominal Transfer tidak boleh lebih besar dari Saldo");
            return false;
        }

        return true;
    }

    /**
     * Marks the balance as loading and requests it, and the observer clears the flag whatever the
     * status. On success it stores both the formatted text for display and the numeric value used
     * by next().
     */
    private void init() {
        //saldo
        viewModel.setLoadingSaldo(true);
        viewModel.requestSaldo(true, HeadersUtil.getInstance(this).getHeaders(), this)
                .observe(Transfer.this, model -> {
                    viewModel.setLoadingSaldo(false);
                    if (model.getStatus().toLowerCase().equals("ok")) {
                        viewModel.setSaldo(MainApplication.getFormat().format(model.getResult().getSaldo()));
                        saldo = model.getResult().getSaldo().doubleValue();
                    } else {
                        final android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
                        dialog.setTitle("Peringatan!");
                        dialog.setMessage(model.getDescription());
                        dialog.setPositiveButton("OK", (dialogInterface, i) -> {
                            if (model.getErrorCode() == 401) {
                                Prefs.clear();
                                startActivity(new Intent(this, SplashScreen.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            } else if (model.getErrorCode() == 206)
                                finishAffinity();
                        });
                        dialog.setCancelable(false);
                        // Shown only while MainApplication reports the app in the foreground, so a
                        // response that arrives in the background raises no dialog.
                        if (MainApplication.isForeground())
                            dialog.show();
                    }
                });
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the balance is fetched again after returning from the receipt,
        // the history or the contact picker.
        init();
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // Reads the contact at the returned URI and puts its first non-empty phone number into
            // tujuan.
            if (requestCode == 8666) {
                Uri uri = data.getData();
                Cursor mcursor = getContentResolver()
                        .query(uri, null, null,
                                null, null);
                try {
                    if (mcursor.moveToFirst()) {
                        String contactId = mcursor.getString(mcursor.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = mcursor.getString(mcursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String image = mcursor.getString(mcursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));

                        //Get contact number
                        String contactNumber = "";
                        // HAS_PHONE_NUMBER is read as a string and parsed; only the value 1
                        // triggers the phone query.
                        if (Integer.parseInt(mcursor.getString(mcursor.getColumnIndex(
                                ContactsContract.Contacts.HAS_PHONE_NUMBER)))
                                == 1) {

                            Cursor phoneCursor = getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                                    null, null);
                            Log.i("CONTACT", "NAMA: " + name);
                            // Phone rows are scanned in cursor order, stopping at the first
                            // non-empty number. If every number is empty, contactNumber ends as
                            // "".
                            while (phoneCursor.moveToNext()) {
                                contactNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER));
                                Log.i("CONTACT", "No HP: " + contactNumber);
                                if (!contactNumber.equals(""))
                                    break;
                            }
                            phoneCursor.close();
                        }
                        mcursor.close();

                        if (!contactNumber.equals("")) {
                            Log.i("NO HP", "onContactChosen: " + contactNumber);
                            // Removes every space and dash, then replaces "+62" with a leading 0.
                            // For example, "+62 812-3456" becomes "+628123456" and then
                            // "08123456".
                            String number = contactNumber.replace(" ", "").replace("-", "");

                            if (number.contains("+62"))
                                number = number.replace("+62", "0");

                            viewModel.setTujuan(number);
                        } else {
                            Toast toast = Toast.makeText(this, "Maaf, Anda memilih kontak yang tidak memiliki nomor telepon.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Called after the local handling, even when reading the contact threw.
                contactPicker.submit(data);
            } else if (requestCode == 1999) {
                viewModel.setTujuan(data.getStringExtra("tujuan"));
            } else if (requestCode == 200) {
                Log.d("QRCODE", data.getExtras().getString("result"));
                try {
                    Type type = new TypeToken<byte[]>() {
                    }.getType();
                    // The result extra is parsed by Gson as a JSON array into a byte[] and then
                    // passed to CacheSystem.decryptMsg. Any listed exception is only logged and
                    // leaves tujuan unchanged.
                    String result = CacheSystem.decryptMsg(new Gson().fromJson(data.getExtras().getString("result"), type));
                    viewModel.setTujuan(result);
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidParameterSpecException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (InvalidKeySpecException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
