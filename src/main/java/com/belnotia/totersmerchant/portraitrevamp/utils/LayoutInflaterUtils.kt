/*
 * Extension properties that get a LayoutInflater from a view's context system service; the binding
 * version goes through its root view.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

val View.layoutInflater: LayoutInflater
    get() = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

val ViewBinding.layoutInflater: LayoutInflater
    get() = this.root.layoutInflater
