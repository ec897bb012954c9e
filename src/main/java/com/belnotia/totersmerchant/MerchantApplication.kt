/*
 * Application start: after the superclass's Hilt injection, it stores the application context,
 * plants debug logging in debug builds and initialises printer discovery.
 */
package com.belnotia.totersmerchant

import android.content.Context
import com.belnotia.totersmerchant.portraitrevamp.printing.PrinterDiscovery
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class MerchantApplication : Hilt_MerchantApplication() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
        PrinterDiscovery.init(this)
    }

    companion object {
        /**
         * Stays null until onCreate runs.
         */
        var appContext: Context? = null
    }
}
