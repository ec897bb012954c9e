/*
 * Chooses which of two MainActivity classes to open from the current merchant session, then starts
 * it. Callers can start it with or without a request code. navigateToMainActivity relies on
 * getMainActivityClass, so the same choice applies wherever the main screen is launched.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

import android.app.Activity
import android.content.Intent
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.ui.main.MainActivity

object OrientationHelper {
    fun Activity.navigateToMainActivity(requestCode: Int? = null) {
        val intent = Intent(this, getMainActivityClass())
        // With a request code, the result comes back to this activity's onActivityResult; without
        // one, no result is delivered.
        if (requestCode != null) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }

    fun getMainActivityClass(): Class<*> {
        // The new MainActivity is used only when the store allows it and at least one retailer
        // can use the new merchant app.
        val store = MerchantSessionManager.store ?: return MainActivity::class.java

        // A missing store or user falls back to the older MainActivity, so the newer one is only
        // reachable once both are loaded in the session.
        val user = MerchantSessionManager.user
            ?: return MainActivity::class.java
        val anyCanUseNewApp = user.retailerInfo.any { it.canUseNewMerchantApp() }

        // All three conditions must hold; limited tracking or the replacement flow on the store
        // keeps the older screen even when a retailer qualifies.
        return if (!store.isLimitedTracking && !store.isShowReplacementFlow && anyCanUseNewApp) {
            com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity::class.java
        } else {
            MainActivity::class.java
        }
    }
}
