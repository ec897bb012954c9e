package com.belnotia.totersmerchant.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads images into views with Glide. A null or empty address clears the view.
 */
class ImageLoader(private val context: Context) {

    fun loadImage(url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    fun loadImageFromUri(uri: Uri?, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    /**
     * Crops the picture to width x height dp; a size of 0 keeps the picture's own size.
     */
    fun loadImageForHeader(url: String?, imageView: ImageView, width: Int, height: Int) {
        Glide.with(context).load(url).transform(CropTransformation(context, width, height)).into(imageView)
    }
}
