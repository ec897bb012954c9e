/*
 * Callbacks the presenter uses to drive the customer search screen: loader visibility, a possibly
 * null error message and a possibly null result list.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectUser

import com.belnotia.totersmerchant.data.model.user.User
import com.belnotia.totersmerchant.ui.base.BaseView

interface SelectUserView : BaseView {

    fun showSearchLoader()
    fun hideSearchLoader()
    fun showSearchError(message: String?)
    fun showClients(users: List<User>?)
}
