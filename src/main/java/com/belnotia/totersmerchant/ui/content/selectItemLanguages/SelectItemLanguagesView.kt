/*
 * Contract the language picker activity implements; navigateBack closes it with a result.
 */
package com.belnotia.totersmerchant.ui.content.selectItemLanguages

import com.belnotia.totersmerchant.ui.base.BaseView

interface SelectItemLanguagesView : BaseView {
    fun navigateBack()
}
