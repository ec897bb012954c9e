package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Edits the given [ConstraintLayout], using the receiving [ConstraintSet].
 *
 * The edits will be visible immediately.
 *
 * Example of usage: constraintLayout.edit {
 *    clear(R.id.textView, ConstraintSet.START)
 *    clear(R.id.textView, ConstraintSet.TOP)
 *    clear(R.id.textView, ConstraintSet.END)
 * }
 */
inline fun ConstraintLayout.edit(editor: ConstraintSet.() -> Unit) {
    val constraintSet = ConstraintSet()

    // Cloning first copies the layout's current constraints, so the editor changes only what it
    // touches.
    constraintSet.clone(this)

    constraintSet.editor()

    // Writes the edited set back onto the layout's children.
    constraintSet.applyTo(this)
}
