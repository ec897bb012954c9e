package com.belnotia.totersmerchant.testing

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The renderer's stand-in: Robolectric's WebView renders no HTML and never reports a page loaded.
 * This one runs the app's WebViewClient callbacks for each page given as data, as a loaded page
 * does; the page draws blank white.
 */
@Implements(WebView::class)
class PageLoadingWebViewShadow : ShadowWebView() {

    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
}
