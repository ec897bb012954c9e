package com.belnotia.totersmerchant.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Typefaces by path ("fonts/x.ttf"), each created once. A font is read from the app's assets, or
 * else from res/font under the file's name; null when neither has it.
 */
object FontCache {

    private val cache = HashMap<String, Typeface?>()

    @JvmStatic
    fun getTypeface(fontName: String, context: Context): Typeface? {
        synchronized(cache) {
            if (!cache.containsKey(fontName)) {
                cache[fontName] = fromAssets(context, fontName) ?: fromResources(context, fontName)
            }
            return cache[fontName]
        }
    }

    private fun fromAssets(context: Context, path: String): Typeface? = try {
        Typeface.createFromAsset(context.assets, path)
    } catch (e: RuntimeException) {
        null
    }

    private fun fromResources(context: Context, path: String): Typeface? {
        val name = path.substringAfterLast('/').substringBeforeLast('.')
        val id = context.resources.getIdentifier(name, "font", context.packageName)
        return if (id == 0) null else try {
            ResourcesCompat.getFont(context, id)
        } catch (e: Exception) {
            null
        }
    }
}
