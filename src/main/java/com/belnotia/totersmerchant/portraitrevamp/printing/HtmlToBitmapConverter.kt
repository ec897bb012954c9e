/*
 * Renders an HTML string into a bitmap of a given pixel width off the caller's thread. Any failure
 * during rendering comes back as null instead of an exception.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing

import android.content.Context
import android.graphics.Bitmap
import com.belnotia.totersmerchant.portraitrevamp.html2bitmap.Html2Bitmap
import com.belnotia.totersmerchant.portraitrevamp.html2bitmap.content.WebViewContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HtmlToBitmapConverter(private val context: Context) {

    suspend fun convert(html: String, width: Int = 384): Bitmap? {
        // The WebView-based rendering runs on Dispatchers.Default, so a main-thread caller only
        // suspends here.
        return withContext(Dispatchers.Default) {
            try {
                Html2Bitmap.Builder(context, WebViewContent.html(html))
                    .setBitmapWidth(width)
                    .setTimeout(10L)
                    .build()
                    .bitmap
            } catch (_: Exception) {
                // Every exception, not only rendering errors, is swallowed here, so callers must
                // treat null as "no bitmap".
                null
            }
        }
    }
}
