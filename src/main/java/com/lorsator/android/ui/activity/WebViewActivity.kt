/*
 * Shows web content in an AdvancedWebView whose HTML or URL comes from the intent extras, with an
 * optional title in the toolbar. The activity forwards resume, pause, destroy, Back and activity
 * results to the view, so the view follows the screen's lifecycle. The listener callbacks are
 * empty, so page events have no effect here.
 */
package com.lorsator.android.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.lorsator.android.R
import com.lorsator.android.databinding.ActivityWebViewBinding
import im.delight.android.webview.AdvancedWebView

class WebViewActivity : BaseActivity(),
        AdvancedWebView.Listener {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(
                layoutInflater
        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)

        // Without a title extra the toolbar text keeps its layout value.
        intent.extras?.getString("title")?.let {
            binding.txtTitle.text = it
        }

        binding.webview.apply {
            setListener(this@WebViewActivity, this@WebViewActivity)
            // Lets pages load mixed content (plain HTTP resources inside an HTTPS page).
            setMixedContentAllowed(true)
            // A non-null html extra takes precedence over url; with neither extra, nothing is
            // loaded.
            if (intent.extras != null && intent.extras!!.getString(
                            "html"
                    ) != null
            ) {
                loadHtml(intent.extras?.getString("html")!!)
            } else {
                intent.extras?.getString("url")?.let { loadUrl(it) }
            }
        }

        binding.btnClose.setOnClickListener { finish() }
    }

    /**
     * This callback and the others below are required by AdvancedWebView.Listener and do nothing.
     */
    override fun onPageFinished(url: String?) {}

    override fun onPageError(
            errorCode: Int,
            description: String?,
            failingUrl: String?
    ) {
    }

    override fun onDownloadRequested(
            url: String?,
            suggestedFilename: String?,
            mimeType: String?,
            contentLength: Long,
            contentDisposition: String?,
            userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {}

    override fun onPageStarted(url: String?, favicon: Bitmap?) {}

    override fun onBackPressed() {
        // A false return means the view consumed the press, so the activity stays; only true lets
        // it close.
        if (!binding.webview.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    override fun onPause() {
        // The view is paused before the activity and destroyed before it in onDestroy, the reverse
        // of onResume's order.
        binding.webview.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.webview.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the view first, so it can handle results of requests it started
        // itself.
        binding.webview.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
