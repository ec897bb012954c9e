package com.belnotia.totersmerchant.utils

import android.content.Context
import android.content.res.Configuration
import com.belnotia.totersmerchant.data.session.MerchantSessionManager

/**
 * The app language ("en", "ar", "ckb" or "ckb_IQ", see [AppLanguage]) lives in the session
 * preferences, so MerchantSessionManager.getAppSelectedLanguage/Locale read what setLocale stores.
 */
object LocaleHelper {

    /**
     * Wraps an activity's base context so that its resources use the persisted language.
     */
    @JvmStatic
    fun onAttach(context: Context?): Context? {
        context ?: return null
        return updateResources(context)
    }

    /**
     * Persists the language and returns a context whose resources use it. Screens already created
     * keep their language until they are recreated.
     */
    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        MerchantSessionManager.setAppSelectedLanguage(context, language)
        return updateResources(context)
    }

    /**
     * Null only without a context; "en" until a language is chosen.
     */
    @JvmStatic
    fun getPersistedLanguage(context: Context?): String? {
        return context?.let { MerchantSessionManager.getAppSelectedLanguage(it) }
    }

    @JvmStatic
    fun isEnglish(context: Context?) = getPersistedLanguage(context) == AppLanguage.ENGLISH.lang

    @JvmStatic
    fun isArabic(context: Context?) = getPersistedLanguage(context) == AppLanguage.ARABIC.lang

    /**
     * Sorani only: Badini ("ckb_IQ") is [isKurdishBadini].
     */
    @JvmStatic
    fun isKurdish(context: Context?) = getPersistedLanguage(context) == AppLanguage.KURDISH_SORANI.lang

    @JvmStatic
    fun isKurdishBadini(context: Context?) = getPersistedLanguage(context) == AppLanguage.KURDISH_BADINI.lang

    private fun updateResources(context: Context): Context {
        val locale = MerchantSessionManager.getAppSelectedLocale(context)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
