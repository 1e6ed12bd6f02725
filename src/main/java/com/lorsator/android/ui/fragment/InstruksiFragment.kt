/*
 * Shows the steps of one payment-instruction group as a list. newInstance stores the item in the
 * fragment's arguments. onCreateView reads it back on each creation and passes its isi list to a
 * new TopupInstruksiAdapter.
 */
package com.lorsator.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsator.android.R
import com.lorsator.android.databinding.FragmentInstruksiBinding
import com.lorsator.android.model.topup.va_response.InstruksiItem
import com.lorsator.android.ui.adapter.TopupInstruksiAdapter

/**
 * One tab of VirtualAccountActivity's payment instructions: the numbered steps of one
 * [InstruksiItem] (its judul is the tab title, set by the activity).
 */
class InstruksiFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentInstruksiBinding>(inflater, R.layout.fragment_instruksi, container, false)
        // The item travels in the arguments, so the page survives being recreated by the pager.
        @Suppress("DEPRECATION")
        val instruksi = arguments?.getParcelable<InstruksiItem>(ARG_INSTRUKSI)

        // A new adapter is made for every view, so the arguments are the only thing carried
        // between recreations.
        val adapter = TopupInstruksiAdapter()
        binding.recyclerInstruksi.layoutManager = LinearLayoutManager(context)
        binding.recyclerInstruksi.adapter = adapter
        // A group without steps shows an empty page.
        adapter.setData(instruksi?.isi ?: emptyList())
        return binding.root
    }

    companion object {
        /**
         * The key written by newInstance and read in onCreateView; both must use this constant.
         */
        private const val ARG_INSTRUKSI = "instruksi"

        /**
         * Creating the fragment any other way leaves the arguments null, which gives the empty
         * page.
         */
        @JvmStatic
        fun newInstance(instruksi: InstruksiItem): InstruksiFragment =
            InstruksiFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_INSTRUKSI, instruksi) }
            }
    }
}
