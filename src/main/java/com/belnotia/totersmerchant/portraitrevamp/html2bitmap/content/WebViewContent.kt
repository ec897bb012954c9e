package com.belnotia.totersmerchant.portraitrevamp.html2bitmap.content

import android.webkit.WebView

/**
 * What [com.belnotia.totersmerchant.portraitrevamp.html2bitmap.Html2Bitmap] loads into its
 * WebView.
 */
class WebViewContent private constructor(private val html: String) {

    internal fun loadContent(webView: WebView) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    companion object {
        /** A whole HTML document given as text. */
        fun html(html: String) = WebViewContent(html)
    }
}
