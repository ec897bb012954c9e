/*
 * A button that shows a green check icon at its start while checked, shows no icon while
 * unchecked, and tints its compound drawables gray when disabled. Both constructors prepare the
 * same tinted icon before any state change. setChecked swaps the icon in or out, and toggle goes
 * through setChecked so the icon always follows the state.
 */
package com.belnotia.totersmerchant.utils.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.belnotia.totersmerchant.R

open class CheckedCustomButton: CustomButton, Checkable {

    private var _isChecked = false
    private lateinit var iconDrawable: Drawable

    constructor(context: Context) : super(context) {
        iconDrawable = AppCompatResources.getDrawable(context, R.drawable.check)!!
        iconDrawable.setTint(ResourcesCompat.getColor(resources, R.color.colorGreen, null))
        letterSpacing = 0f
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        iconDrawable = AppCompatResources.getDrawable(context, R.drawable.check)!!
        iconDrawable.setTint(ResourcesCompat.getColor(resources, R.color.colorGreen, null))
        letterSpacing = 0f
    }

    override fun isChecked(): Boolean {
        return _isChecked
    }

    override fun setChecked(checked: Boolean) {
        // setCompoundDrawables uses the drawable's own bounds rather than its intrinsic size, so
        // the icon is set to a square one text line high.
        iconDrawable.setBounds(0, 0, lineHeight, lineHeight)

        if (checked) {
            setCompoundDrawables(iconDrawable, null, null, null)
        } else {
            setCompoundDrawables(null, null, null, null)
        }
        _isChecked = checked
    }

    override fun toggle() {
        if (isChecked) {
            setChecked(false)
        } else {
            setChecked(true)
        }
    }

    /**
     * The gray MULTIPLY filter is set on the drawable objects attached at this moment, and
     * re-enabling clears the filter from whichever drawables are attached then.
     */
    override fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            compoundDrawables.forEach {
                it?.colorFilter = PorterDuffColorFilter(ResourcesCompat.getColor(resources, R.color.colorGray, null), PorterDuff.Mode.MULTIPLY)
            }
        } else {
            compoundDrawables.forEach {
                it?.colorFilter = null
            }
        }
        super.setEnabled(enabled)
    }
}
