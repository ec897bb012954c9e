/*
 * Holder whose row view is a MaterialButton, which the adapter fills from a Button model.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

import com.google.android.material.button.MaterialButton

class ButtonViewHolder(val view: MaterialButton) : MenuViewHolder(view)
