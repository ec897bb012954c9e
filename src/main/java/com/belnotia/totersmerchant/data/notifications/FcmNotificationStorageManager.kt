/*
 * Saves one messaging token string in a named shared-preferences store and reads it back. Each
 * call builds a fresh private Cache over the given Context, so no instance is kept between calls.
 * A token that was never stored is returned as an empty string, never null.
 */
package com.belnotia.totersmerchant.data.notifications

import android.content.Context
import com.belnotia.totersmerchant.data.session.SharedPreferencesCache

object FcmNotificationStorageManager {
    fun getToken(context: Context): String {
        // The Cache already passes an empty default, so the elvis only covers a null that
        // getString itself returns.
        return getCache(context).getToken() ?: ""
    }

    fun storeToken(context: Context, token: String) {
        getCache(context).storeToken(token)
    }


    private fun getCache(context: Context): Cache {
        return Cache(context)
    }

    private class Cache(context: Context) : SharedPreferencesCache(context) {
        override fun getName() = PREF_NAME


        // Store token
        fun storeToken(token: String) {
            storeString(PREF_TOKEN, token)
        }

        fun getToken(): String? {
            return getString(PREF_TOKEN, "")
        }

        companion object {
            private const val PREF_NAME = "fcm_notifications_storage"
            private const val PREF_TOKEN = "pref_token"
        }
    }
}
