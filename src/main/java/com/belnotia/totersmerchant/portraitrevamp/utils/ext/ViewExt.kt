/*
 * Small view helpers: slide animations that move a view through its top margin, alpha tied to the
 * enabled state, copying style colors onto a MaterialButton, and click listeners wrapped in
 * SafeClickListener.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.utils.SafeClickListener

fun View.slideUp() {
    if (this.visibility == View.INVISIBLE) return
    // Views whose layout params carry no margins are not animated.
    val layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
    // Moves the top margin from 0 to minus the measured height, for example from 0 to -80 for an
    // 80-pixel view. The view becomes invisible only once the animation ends.
    val va = ValueAnimator.ofInt(0, -measuredHeight)
    va.addUpdateListener {
        val dis: Int = it.animatedValue as Int
        layoutParams.topMargin = dis
        requestLayout()
    }
    va.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            this@slideUp.visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    va.start()
}

fun View.slideDown() {
    // Runs only for invisible views. The view is made visible at animation start so it can be seen
    // sliding from one height above back to margin 0.
    if (this.visibility != View.INVISIBLE) return
    val layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
    val va = ValueAnimator.ofInt(-measuredHeight, 0)
    va.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            this@slideDown.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    va.addUpdateListener {
        val dis = it.animatedValue as Int
        layoutParams.topMargin = dis
        requestLayout()
    }
    va.start()
}

fun View.setAlphaByEnabledState() {
    // Disabled views are drawn at half opacity.
    alpha = if (isEnabled) 1f else 0.5f
}

fun ViewGroup.setChildrenAlphaByEnabledState() {
    setChildrenAlpha(if (isEnabled) 1f else 0.5f)
}

fun ViewGroup.setChildrenAlpha(alpha: Float) {
    // Only direct children get the alpha; deeper descendants are untouched.
    children.forEach { child -> child.alpha = alpha }
}

fun MaterialButton.applyStyle(@StyleRes styleRes: Int) {
    context.obtainStyledAttributes(
        styleRes,
        intArrayOf(
            android.R.attr.textColor,
            R.attr.strokeColor
        )
    ).let {
        // Index 1 is strokeColor and index 0 is textColor, matching the order of the attribute
        // array. A missing attribute falls back to black.
        strokeColor = ColorStateList.valueOf(it.getColor(1, Color.BLACK))
        setTextColor(it.getColor(0, Color.BLACK))
        // The TypedArray must be recycled after its values are read.
        it.recycle()
    }
}

fun View.setOnSafeClickListener(onClick: View.OnClickListener?) {
    setOnClickListener(SafeClickListener(delegate = onClick))
}
