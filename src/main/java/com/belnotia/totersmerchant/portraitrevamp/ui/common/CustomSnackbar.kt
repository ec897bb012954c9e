/*
 * Shows a bottom transient bar built from custom_snackbar_portrait rather than the stock snackbar
 * layout. make inflates that content, wraps it with a callback that does nothing, strips the outer
 * view's padding and background and sets the duration. The chained setters then fill in the icon,
 * tint, title, body and background by looking up views inside that content, and each returns the
 * same bar so calls can be chained before show. The close icon dismisses the bar, which slides in
 * and out.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.belnotia.totersmerchant.R

class CustomSnackbar private constructor(
    parent: ViewGroup,
    content: View,
    callback: BaseTransientBottomBar.ContentViewCallback
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, callback) {

    init {
        setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)

        getView().findViewById<ImageView>(R.id.image_view_close).setOnClickListener {
            dismiss()
        }
    }

    fun icon(@DrawableRes iconRes: Int): CustomSnackbar {
        getView().findViewById<ImageView>(R.id.image_view_icon).setImageResource(iconRes)
        return this
    }

    fun iconTint(@ColorRes iconRes: Int): CustomSnackbar {
        // Resolves the color resource against the bar's context and applies it as a single-state
        // tint, so the icon has that color in every state.
        val colorInt = ContextCompat.getColor(context, iconRes)
        ImageViewCompat.setImageTintList(
            getView().findViewById(R.id.image_view_icon),
            ColorStateList.valueOf(colorInt)
        )
        return this
    }

    fun title(@StringRes titleRes: Int): CustomSnackbar {
        getView().findViewById<TextView>(R.id.text_view_title).setText(titleRes)
        return this
    }

    fun title(title: String): CustomSnackbar {
        getView().findViewById<TextView>(R.id.text_view_title).text = title
        return this
    }

    fun message(@StringRes messageRes: Int): CustomSnackbar {
        getView().findViewById<TextView>(R.id.text_view_body).setText(messageRes)
        return this
    }

    fun message(message: String): CustomSnackbar {
        getView().findViewById<TextView>(R.id.text_view_body).text = message
        return this
    }

    fun background(@DrawableRes backgroundRes: Int): CustomSnackbar {
        getView().findViewById<View>(R.id.content_root).setBackgroundResource(backgroundRes)
        return this
    }

    /**
     * Leaves the content's own in and out animations empty; the slide mode set in init still moves
     * the whole bar.
     */
    private class EmptyCallback : BaseTransientBottomBar.ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}
        override fun animateContentOut(delay: Int, duration: Int) {}
    }

    companion object {

        @JvmStatic
        fun make(parent: ViewGroup, @BaseTransientBottomBar.Duration duration: Int): CustomSnackbar {
            // attachToRoot is false, so the parent only supplies layout params; the base bar class
            // places the content in its own wrapper view.
            val content = LayoutInflater.from(parent.context).inflate(
                R.layout.custom_snackbar_portrait,
                parent,
                false
            )

            return CustomSnackbar(
                parent,
                content,
                EmptyCallback()
            ).also {
                // Clears the wrapper's default padding and background so only content_root, styled
                // through background(), is visible.
                it.getView().setPadding(0, 0, 0, 0)
                it.getView().setBackgroundColor(0)
                it.setDuration(duration)
            }
        }
    }
}
