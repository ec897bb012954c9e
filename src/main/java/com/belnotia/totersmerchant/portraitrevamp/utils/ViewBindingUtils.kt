/*
 * Lets code holding a view binding reach its root view's Context directly.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

import android.content.Context
import androidx.viewbinding.ViewBinding

val ViewBinding.context: Context get() = root.context
