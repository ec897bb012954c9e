/*
 * Declares the take-order view type, adding nothing to BaseView.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder

import com.belnotia.totersmerchant.ui.base.BaseView

interface TakeOrderView : BaseView
