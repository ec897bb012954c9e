package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseBottomSheetDialogFragment

/**
 * Base of the edit-order-item sheet: the bottom sheet dialog with its behavior, coordinator layout
 * and collectors from BaseBottomSheetDialogFragment.
 */
open class BaseRoundedBottomSheetDialogFragment : BaseBottomSheetDialogFragment()
