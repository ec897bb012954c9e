/*
 * Holds a MaterialButton that serves as the entire list row.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import com.google.android.material.button.MaterialButton

internal class ButtonViewHolder(
    val button: MaterialButton
) : ViewHolder(button)
