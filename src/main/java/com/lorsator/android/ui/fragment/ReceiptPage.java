/*
 * Renders a receipt as a vertical list. It parses the JSON in the "data" argument into a Struk,
 * turns each Datum into a KeyValueViewModel carrying a style, its text and a large flag, and
 * passes that list to PrepaidReceiptAdapter.
 */
package com.lorsator.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.databinding.ReceiptPageBinding;
import com.lorsator.android.model.transaksi.Datum;
import com.lorsator.android.model.transaksi.Struk;
import com.lorsator.android.ui.adapter.PrepaidReceiptAdapter;
import com.lorsator.android.viewmodel.KeyValueViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReceiptPage extends Fragment
{
  public ReceiptPageBinding binding;

  /**
   * The public no-argument constructor lets the framework recreate the fragment; its input comes
   * only from the arguments bundle.
   */
  public ReceiptPage(){ }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (ReceiptPageBinding) DataBindingUtil.inflate(inflater, R.layout.receipt_page, container, false);

    Bundle arguments = this.getArguments();
    // Expects an arguments bundle whose "data" string is JSON matching Struk.
    Struk struk = (new Gson()).fromJson(arguments.getString("data"), Struk.class);
    List<KeyValueViewModel> keyValueViewModels = new ArrayList<>();

    for(Datum datum : struk.getData())
    {
      // Flags equal to 1 switch styles on. For example, bold=1, large=0 and text "Total" give
      // ("bold", "Total", false); any other bold value gives an empty style.
      keyValueViewModels.add(new KeyValueViewModel(datum.getBold() == 1 ? "bold" : "", datum.getText(), datum.getLarge() == 1));
    }

    PrepaidReceiptAdapter prepaidReceiptAdapter = new PrepaidReceiptAdapter(keyValueViewModels);

    binding.recyclerDataReceipt.setLayoutManager(new LinearLayoutManager(getContext()));
    // Nested scrolling is turned off, so the list does not run its own nested scroll inside a
    // scrolling parent.
    binding.recyclerDataReceipt.setNestedScrollingEnabled(false);
    binding.recyclerDataReceipt.setAdapter(prepaidReceiptAdapter);

    return binding.getRoot();
  }
}
