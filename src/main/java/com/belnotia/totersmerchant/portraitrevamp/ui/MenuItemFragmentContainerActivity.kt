/*
 * Sets the menu item container layout after BaseActivity's own onCreate runs, and adds no other
 * behaviour.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui

import android.os.Bundle

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.ui.base.BaseActivity

class MenuItemFragmentContainerActivity: BaseActivity() {

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_item_container)
    }
}
