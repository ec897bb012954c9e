/*
 * Binding adapters that drive LoaderView from a plain flag or from a Resource. Only the
 * Resource.Loading subtype shows the spinner; null or any other state shows the child.
 */
@file:JvmName("LoaderViewKt")

package com.belnotia.totersmerchant.portraitrevamp.ui.common

import androidx.databinding.BindingAdapter
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource

@BindingAdapter("isLoading")
fun setLoading(view: LoaderView, isLoading: Boolean) = view.setLoading(isLoading)

@BindingAdapter("resource")
fun setLoadingByResource(view: LoaderView, resource: Resource<*>?) =
    view.setLoading(resource is Resource.Loading)
