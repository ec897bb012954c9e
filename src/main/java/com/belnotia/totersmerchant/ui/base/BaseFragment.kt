/*
 * A Hilt-injected base fragment that gives subclasses shared UI helpers: toasts, snackbars, hiding
 * the keyboard, price formatting and collecting flows tied to the view lifecycle. The image loader
 * only exists once the view has been created. Snackbar models go from collectAsSnackBar through
 * collectInViewLifecycleScope to the model overload of showSnackBar. That overload builds the
 * snackbar through the builder overload, which attaches it to the activity's content view.
 */
package com.belnotia.totersmerchant.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.portraitrevamp.ui.common.CustomSnackbar
import com.belnotia.totersmerchant.portraitrevamp.ui.model.SnackBarModel
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {
    /**
     * Not injected; it is set in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    @Inject lateinit var service: Service

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new loader is built each time the view is created, for example after the fragment
        // comes back from the back stack.
        imageLoader = ImageLoader(requireContext())
    }

    /**
     * A hook that subclasses can override; the base version does nothing.
     */
    open fun onNewIntent(intent: Intent?) { // do nothing
    }

    fun showToast(resId: Int) {
        // When the fragment is detached, context is null and no toast is shown.
        if (context != null) Toast.makeText(context!!, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String) {
        if (context != null) Toast.makeText(context!!, message, Toast.LENGTH_SHORT).show()
    }

    fun formatPrice(price: Float, currency: String): String {
        return GeneralUtils.formatPrice(requireContext(), price, currency)
    }

    fun showSnackBar(view: View, message: String) {
        if (context != null) Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    fun hideKeyboard(context: Context?, view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Must be called once the view exists, because viewLifecycleOwner throws otherwise. The
     * coroutine is cancelled when the view is destroyed, and collection pauses whenever the view
     * drops below STARTED.
     */
    protected fun <T> Flow<T>.collectInViewLifecycleScope(collector: FlowCollector<T>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Restarts collection whenever the fragment reaches STARTED
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect(collector)
            }
        }
    }

    /**
     * With layersUp 0 this returns the fragment itself, and with 2 its grandparent.
     * requireParentFragment throws if any level has no parent fragment.
     */
    fun requireAncestorFragment(layersUp: Int): Fragment {
        var frag: Fragment = this
        for (i in 0 until layersUp) {
            frag = frag.requireParentFragment()
        }
        return frag
    }

    protected fun showSnackBar(
        duration: Int = 0,
        builder: CustomSnackbar.() -> Unit
    ) {
        // The snackbar is anchored to the activity's content view, not the fragment's own view.
        val parentView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
        CustomSnackbar.make(parentView, duration).apply(builder).show()
    }

    /**
     * Only non-null model fields are applied. When both messageRes and message are set, message is
     * called twice, with the plain string last.
     */
    protected fun showSnackBar(snackBarModel: SnackBarModel) {
        showSnackBar {
            snackBarModel.imageResId?.let {
                icon(it)
            }

            snackBarModel.title?.let {
                title(it)
            }

            snackBarModel.messageRes?.let {
                message(it)
            }

            snackBarModel.message?.let {
                message(it)
            }

            snackBarModel.iconTint?.let {
                iconTint(it)
            }

            snackBarModel.backgroundResId?.let {
                background(it)
            }
        }
    }

    protected fun Flow<SnackBarModel>.collectAsSnackBar() {
        collectInViewLifecycleScope {
            showSnackBar(it)
        }
    }

    /**
     * The distinct JVM name avoids a clash with the extension above, which compiles to the same
     * parameter list.
     */
    @JvmName("collectFlowInViewLifecycleScope")
    protected fun <T> collectInViewLifecycleScope(flow: Flow<T>, collector: FlowCollector<T>) =
        flow.collectInViewLifecycleScope(collector)

    @JvmName("collectFlowAsSnackBar")
    protected fun collectAsSnackBar(flow: Flow<SnackBarModel>) = flow.collectAsSnackBar()
}
