/*
 * Builder gathers the context, content, width and timeout, and build creates the renderer. Each
 * read of bitmap posts WebView setup and loading to the main looper and waits on a latch. After
 * onPageFinished, a delayed draw sets result and releases the latch. Each read gets its own
 * WebView, destroyed on the main thread once the wait ends, drawn or not.
 */
package com.belnotia.totersmerchant.portraitrevamp.html2bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belnotia.totersmerchant.portraitrevamp.html2bitmap.content.WebViewContent
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Renders web content to a bitmap of a fixed width and the content's height, in an off-screen
 * WebView on the main thread.
 */
class Html2Bitmap private constructor(
    private val context: Context,
    private val content: WebViewContent,
    private val bitmapWidth: Int,
    private val timeoutSeconds: Long
) {

    /**
     * Blocks the calling thread, which must not be the main thread, until the page has loaded
     * and been drawn. Null when that takes longer than the timeout.
     */
    val bitmap: Bitmap?
        get() {
            val done = CountDownLatch(1)
            var result: Bitmap? = null
            var webView: WebView? = null
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                // Lets draw capture the whole page, not only the visible part; it has to be called
                // before any WebView in the process is created.
                WebView.enableSlowWholeDocumentDraw()
                val view = WebView(context)
                webView = view
                view.setBackgroundColor(Color.WHITE)
                view.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(page: WebView, url: String?) {
                        // Gives late layout (images, fonts) a moment before the page is drawn.
                        mainHandler.postDelayed({
                            result = draw(page)
                            done.countDown()
                        }, SETTLE_DELAY_MS)
                    }
                }
                // The view is never attached to a window, so it is measured and laid out by hand
                // to give the page a width before loading.
                measure(view)
                content.loadContent(view)
            }
            // False when the draw has not run within timeoutSeconds, 15 by default; result is read
            // only when true.
            val finished = done.await(timeoutSeconds, TimeUnit.SECONDS)
            // Posted because a WebView must be used on the main thread; webView is null only if
            // the setup post had not run yet.
            mainHandler.post { webView?.destroy() }
            return if (finished) result else null
        }

    private fun measure(view: WebView) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(bitmapWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun draw(view: WebView): Bitmap {
        measure(view)
        // contentHeight is in CSS pixels, so it is scaled by density: 1000 at density 2.0 gives
        // 2000 device pixels.
        val contentHeight = (view.contentHeight * context.resources.displayMetrics.density).toInt()
        // At least 1, since createBitmap throws for a zero height.
        val height = maxOf(view.measuredHeight, contentHeight, 1)
        // Lays the view out at the full height so draw covers the whole page, not just the first
        // measured area.
        view.layout(0, 0, bitmapWidth, height)
        val bitmap = Bitmap.createBitmap(bitmapWidth, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Fills white first so transparent parts of the page come out white.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    class Builder(private val context: Context, private val content: WebViewContent) {
        private var bitmapWidth = DEFAULT_WIDTH
        private var timeoutSeconds = DEFAULT_TIMEOUT_SECONDS

        fun setBitmapWidth(bitmapWidth: Int) = apply { this.bitmapWidth = bitmapWidth }

        /** In seconds. */
        fun setTimeout(timeoutSeconds: Long) = apply { this.timeoutSeconds = timeoutSeconds }

        fun build() = Html2Bitmap(context, content, bitmapWidth, timeoutSeconds)
    }

    private companion object {
        const val DEFAULT_WIDTH = 384
        const val DEFAULT_TIMEOUT_SECONDS = 15L
        const val SETTLE_DELAY_MS = 300L
    }
}
