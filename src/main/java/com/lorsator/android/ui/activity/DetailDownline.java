/*
 * Lists the members whose upline is the code passed in the intent. That code goes into a
 * DataMemberBody, which the view model factory receives together with the request headers, and the
 * view model's paged list feeds a MemberAdapter. An edit made from a row reloads the whole list,
 * and each property change of the view model decides again whether the empty message is shown.
 */
package com.lorsator.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsator.android.R;
import com.lorsator.android.databinding.DetailDownlineBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.model.data_member.DataMemberBody;
import com.lorsator.android.ui.adapter.data_member.MemberAdapter;
import com.lorsator.android.viewmodel.DetailDownlineViewModel;
import com.lorsator.android.viewmodel.factory.DetailDonwlineViewModelFactory;

/**
 * The downlines of one downline (extras "kode" and "nama"), paged from /downline with that code as
 * kode_upline; each row opens the member menu as in the member list, without Ubah Markup.
 */
public class DetailDownline extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class sets the
        // screen up.
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        DetailDownlineBinding binding = DataBindingUtil.setContentView(this, R.layout.detail_downline);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        binding.txtTitle.setText("Downline " + getIntent().getStringExtra("nama"));

        DataMemberBody body = new DataMemberBody();
        body.setKodeUpline(getIntent().getStringExtra("kode"));
        // ViewModelProvider only calls the factory when no view model exists for this activity
        // yet, so after a rotation the body built above goes unused and the earlier one stays.
        DetailDownlineViewModel viewModel = new ViewModelProvider(this,
                new DetailDonwlineViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), body))
                .get(DetailDownlineViewModel.class);

        MemberAdapter adapter = new MemberAdapter(this);
        // The edited item is ignored; any edit simply reloads all pages.
        adapter.setEditedListener(data -> viewModel.refresh());
        binding.recyclerDownline.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerDownline.setAdapter(adapter);
        viewModel.getDownlinePagedList().observe(this, adapter::submitList);

        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs for every property id, not only the empty flag, so the visibility is
                // recomputed on each change.
                binding.txtEmpty.setVisibility(viewModel.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
