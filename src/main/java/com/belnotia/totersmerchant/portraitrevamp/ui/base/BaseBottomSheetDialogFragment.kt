/*
 * Base for bottom-sheet dialog fragments. It gives subclasses the dialog's coordinator, sheet view
 * and sheet behavior, looked up lazily. It also collects flows only while the view lifecycle is
 * started, and shows flow items as snackbars. Views come from the dialog, so they may be read only
 * after it exists.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.ui.common.CustomSnackbar
import com.belnotia.totersmerchant.portraitrevamp.ui.model.SnackBarModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class BaseBottomSheetDialogFragment : Hilt_BaseBottomSheetDialogFragment() {

    /**
     * Looked up on first read via requireDialog, which throws if no dialog exists yet.
     */
    protected val rootCoordinatorLayout: ViewGroup by findViewByIdLazy(R.id.coordinator)
    protected val bottomSheet by findViewByIdLazy<View>(R.id.design_bottom_sheet)
    /**
     * Reading this also resolves bottomSheet, which it wraps.
     */
    protected val bottomSheetBehavior by findBottomSheetBehaviorLazy()


    /**
     * repeatOnLifecycle cancels collection on stop and starts it again on each start, so the flow
     * is collected again from the beginning. This needs a view, since viewLifecycleOwner throws
     * without one.
     */
    protected fun <T> Flow<T>.collectInViewLifecycleScope(collector: FlowCollector<T>) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect(collector)
            }
        }
    }

    /**
     * The JvmName stops this wrapper from clashing with the extension above, which has the same
     * JVM signature.
     */
    @JvmName("collectFlowInViewLifecycleScope")
    protected fun <T> collectInViewLifecycleScope(flow: Flow<T>, collector: FlowCollector<T>) =
        flow.collectInViewLifecycleScope(collector)

    @JvmName("collectFlowAsSnackBar")
    protected fun collectAsSnackBar(flow: Flow<SnackBarModel>) = flow.collectAsSnackBar()

    protected fun showSnackBar(
        duration: Int = 0,
        builder: CustomSnackbar.() -> Unit
    ) {
        // The builder runs before show, so all styling is in place when the snackbar appears.
        CustomSnackbar.make(rootCoordinatorLayout, duration).apply {
            builder()
            show()
        }
    }

    /**
     * Null fields of the model are skipped, so only the parts that are set are applied.
     */
    protected fun showSnackBar(snackBarModel: SnackBarModel) {
        showSnackBar {
            snackBarModel.imageResId?.let { icon(it) }
            snackBarModel.title?.let { title(it) }
            snackBarModel.messageRes?.let { message(it) }
            snackBarModel.iconTint?.let { iconTint(it) }
            snackBarModel.backgroundResId?.let { background(it) }
        }
    }

    protected fun Flow<SnackBarModel>.collectAsSnackBar() {
        collectInViewLifecycleScope {
            showSnackBar(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewByIdLazy(@IdRes id: Int): Lazy<T> {
        return lazy { requireDialog().findViewById<View>(id) as T }
    }

    private fun findBottomSheetBehaviorLazy(): Lazy<BottomSheetBehavior<View>> {
        return lazy { BottomSheetBehavior.from(bottomSheet) }
    }
}
