/*
 * Builds the cost rows of a top-up ticket in code, with no layout file: each row is one TextView
 * with the regular font, a dark text color and a small top margin. setData copies the caller's
 * list into an owned list and redraws. onBindViewHolder builds a small HTML string per row, with
 * the amount run through the shared formatter, and lets HtmlCompat turn the bold tag into styled
 * text.
 */
package com.lorsator.android.ui.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorsator.android.application.MainApplication
import com.lorsator.android.helper.FontCache
import com.lorsator.android.model.topup.Rincian

/**
 * Cost lines of an Alfamart top-up ticket, one TextView per line in the same style as the virtual
 * account screen: the label, then the amount in bold ("Biaya admin <b>Rp 2.500</b>").
 */
class TopupAlfamartRincianAdapter : RecyclerView.Adapter<TopupAlfamartRincianAdapter.RincianViewHolder>() {

    /**
     * The adapter owns this list, so later changes to the list passed to setData do not show until
     * setData is called again.
     */
    private val data = mutableListOf<Rincian>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RincianViewHolder {
        val textView = TextView(parent.context).apply {
            typeface = FontCache.getInstance(context).get("regular")
            setTextColor(Color.parseColor("#262731"))
            // Layout params take pixels, so topMargin is 5 px and not 5 dp; the gap looks smaller
            // on denser screens.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
                    .apply { topMargin = 5 }
        }
        return RincianViewHolder(textView)
    }

    override fun onBindViewHolder(holder: RincianViewHolder, position: Int) {
        val item = data[position]
        // Only the formatted amount is wrapped in <b>, so only the amount comes out bold and the
        // key stays in the regular font.
        val html = "${item.key} <b>Rp ${MainApplication.getFormat().format(item.value)}</b>"
        // FROM_HTML_MODE_LEGACY turns the markup into a Spanned, which the TextView shows with the
        // bold span applied.
        holder.textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun getItemCount() = data.size

    /**
     * Replaces the shown lines with a copy of the given list.
     */
    fun setData(data: List<Rincian>) {
        this.data.clear()
        this.data.addAll(data)
        // notifyDataSetChanged rebinds every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    /**
     * The TextView itself is the row's root view, so the holder needs no binding.
     */
    inner class RincianViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
