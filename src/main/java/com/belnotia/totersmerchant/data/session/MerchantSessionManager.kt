/*
 * Keeps the merchant's login session and app settings for the whole process. The singleton holds
 * the signed-in user, a login flag and an in-memory map of replacement strategies, and saves
 * everything else through a private SharedPreferences-backed cache that is built afresh on every
 * call. The init block restores the user from the cache on first access, so the application
 * context must already be set by then. Logging in goes through setSession, which writes the user,
 * store, permissions and exchange rate and then reloads the session; logoutUser wipes both
 * preference stores and the in-memory state. The token lives in a separate preferences file and
 * falls back to the user's own token.
 */
package com.belnotia.totersmerchant.data.session

import android.content.Context
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belnotia.totersmerchant.MerchantApplication
import com.belnotia.totersmerchant.data.api.base.SingleElementToListDeserializer
import com.belnotia.totersmerchant.data.model.common.Store
import com.belnotia.totersmerchant.data.model.opCities.OpCityItem
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.data.model.printer.Printer
import com.belnotia.totersmerchant.data.model.user.RetailerInfo
import com.belnotia.totersmerchant.data.model.user.User
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.forceArabicNumbers
import java.util.Locale

object MerchantSessionManager {

    /**
     * In-memory copy of the signed-in user. Within this object it is only reassigned by
     * restoreSession, which reloads it from the cache, and by logoutUser, which sets it to null.
     */
    var user: User? = null
        /**
         * The JVM getter is renamed because the property's default getUser name would clash with
         * the explicit getUser() function below; the other renamed getters avoid the same kind of
         * clash.
         */
        @JvmName("currentUser") get
    /**
     * Becomes true when restoreSession finds either a token or a stored user; logoutUser resets it
     * to false.
     */
    var isLoggedIn = false
        @JvmName("loggedIn") get
    private const val TOKEN = "com.belnotia.totersmerchant.Sync.Utils.TOKEN"
    /**
     * Keyed by order detail ID and held only in memory: no method here writes it to the cache, so
     * it is empty again after the process restarts.
     */
    var replacementStrategiesList = HashMap<Int, ReplacementStrategy>()
        @JvmName("replacementStrategies") get

    // Callers use both forms: the properties above and these getter calls.
    fun getUser(): User? = user
    fun isLoggedIn(): Boolean = isLoggedIn
    fun getReplacementStrategiesList(): HashMap<Int, ReplacementStrategy> = replacementStrategiesList
    /**
     * Returns the same value as the token property further down, which reads the token file before
     * falling back to the user.
     */
    fun getToken(): String? = token

    // Callers use both forms: these properties and the getter/setter functions below.
    var store: Store?
        @JvmName("storeValue") get() = getStore()
        /**
         * The setter unwraps with !!, so assigning null throws NullPointerException. The same
         * holds for opCity and printer, while exchangeRate passes null through and ends up stored
         * as "0".
         */
        @JvmName("storeValue") set(value) = setStore(value!!)
    var opCity: OpCityItem?
        @JvmName("opCityValue") get() = getOpCity()
        @JvmName("opCityValue") set(value) = setOpCity(value!!)
    var exchangeRate: String?
        @JvmName("exchangeRateValue") get() = getExchangeRate()
        @JvmName("exchangeRateValue") set(value) = setExchangeRate(value)
    var printer: Printer?
        @JvmName("printerValue") get() = getPrinter()
        @JvmName("printerValue") set(value) = setPrinter(value!!)
    val isGrocery: Boolean
        @JvmName("groceryValue") get() = isGrocery()

    /**
     * Runs the first time the object is touched, so MerchantApplication.appContext must be
     * non-null by then, or the !! in restoreSession throws.
     */
    init {
        restoreSession()
    }

    /**
     * Typed view over the base SharedPreferencesCache; each getter falls back to a fixed default,
     * or to null, when its key is absent.
     */
    private class Cache constructor(context: Context) : SharedPreferencesCache(context) {
        /**
         * Saved values are found only by these exact key strings, so changing one makes the value
         * already saved under it unreachable.
         */
        companion object {
            private const val PREF_NAME = "session_manager"
            private const val PREF_USER = "pref_user"
            private const val PREF_SHOW_IMAGES = "pref_show_images"
            private const val PREF_PRINTING_PRICE = "pref_printing_price"
            private const val PREF_LANGUAGE = "pref_language"
            private const val PREF_IS_FIRST_TIME = "pref_is_first_time"
            private const val PREF_IS_MERCHANT_SYNCED = "pref_is_synced"
            private const val PREF_OP_CITY = "pref_op_city"
            private const val PREF_STORE = "pref_store"
            private const val PREF_IS_STORE_ENGLISH = "pref_is_store_english"
            private const val PREF_IS_STORE_ARABIC = "pref_is_store_arabic"
            private const val PREF_IS_STORE_KURDISH = "pref_is_store_kurdish"
            private const val PREF_PRINTER = "PREF_PRINTER"
            private const val PREF_IS_OLD_DEVICE = "pref_is_old_device"
            private const val PREF_PRINTER_MAC_ADDRESS = "PREF_PRINTER_MAC_ADDRESS"
            private const val PREF_EXCHANGE_RATE = "PREF_EXCHANGE_RATE"
            private const val PREF_USER_PERMISSIONS = "PREF_USER_PERMISSIONS"
        }

        override fun getName(): String {
            return PREF_NAME
        }

        /**
         * Returns null when no user was stored; otherwise it parses the JSON with a Gson that
         * routes every List<RetailerInfo?> field through SingleElementToListDeserializer.
         */
        fun getUser(): User? {
            val userStr = getString(PREF_USER, null)

            return if (null != userStr) {
                val rta = RetailerInfoListType().getType()
                val gson = GsonBuilder()
                    .registerTypeAdapter(rta, SingleElementToListDeserializer(RetailerInfo::class.java))
                    .create()
                gson.fromJson(userStr, User::class.java)
            } else
                null
        }

        fun setPrinter(printer: Printer){
            storeString(PREF_PRINTER, printer.toJsonString())
        }

        fun getPrinter(): Printer?{
            val printerStr = getString(PREF_PRINTER, null)
            return if (null != printerStr)
                Gson().fromJson(printerStr, Printer::class.java)
            else
                null
        }

        fun storeUser(user: User) {
            storeString(PREF_USER, user.toJsonString())
        }

        fun storeShowImages(isEnabled: Boolean) {
            storeBoolean(PREF_SHOW_IMAGES, isEnabled)
        }

        /**
         * Defaults to true, so images show until false is stored.
         */
        fun isShowImagesEnabled(): Boolean {
            return getBoolean(PREF_SHOW_IMAGES, true)
        }

        fun storePrintingPrice(isEnabled: Boolean) {
            storeBoolean(PREF_PRINTING_PRICE, isEnabled)
        }

        /**
         * Defaults to true when never set.
         */
        fun isPrintingPriceEnabled(): Boolean {
            return getBoolean(PREF_PRINTING_PRICE, true)
        }

        fun setAppSelectedLanguage(language: String) {
            storeString(PREF_LANGUAGE, language)
        }

        /**
         * Falls back to "en" both when the key is missing and when the base getString yields null.
         */
        fun getAppSelectedLanguage(): String {
            return getString(PREF_LANGUAGE, "en") ?: "en"
        }

        fun setIsFirstOpen(isFirstOpen: Boolean) {
            storeBoolean(PREF_IS_FIRST_TIME, isFirstOpen)
        }

        /**
         * Stays true until setIsFirstOpen(false) is stored.
         */
        fun getIsFirstOpen(): Boolean {
            return getBoolean(PREF_IS_FIRST_TIME, true)
        }

        fun storeMerchantSynced() {
            storeBoolean(PREF_IS_MERCHANT_SYNCED, true)
        }

        /**
         * False until storeMerchantSynced runs; nothing in this object writes false back.
         */
        fun getMerchantSynced(): Boolean {
            return getBoolean(PREF_IS_MERCHANT_SYNCED, false)
        }

        fun storeOpCity(opCity: OpCityItem) {
            // Drops whatever value the key held before writing the JSON string under it.
            remove(PREF_OP_CITY)
            storeString(PREF_OP_CITY, opCity.toJsonString())
        }

        /**
         * Reads the same key both as an int and as a string. An int other than -1 yields an item
         * carrying only that id; otherwise a stored JSON string is parsed; with neither, the
         * result is null.
         */
        fun getOpCity(): OpCityItem? {
            val opCityId = getInt(PREF_OP_CITY, -1)
            val opCityStr = getString(PREF_OP_CITY, null)
            var opCityItem: OpCityItem? = null

            if (-1 != opCityId) {
                opCityItem = OpCityItem()
                opCityItem.id = opCityId
            } else if (null != opCityStr)
                opCityItem = Gson().fromJson(opCityStr, OpCityItem::class.java)
            return opCityItem
        }

        fun getStore(): Store? {
            val store = getString(PREF_STORE, null)
            return if (null != store)
                Gson().fromJson(store, Store::class.java)
            else
                null
        }

        fun setStore(store: Store) {
            storeString(PREF_STORE, Gson().toJson(store))
        }

        /**
         * All three store language flags default to false.
         */
        fun isStoreEnglishLanguageEnabled(): Boolean {
            return getBoolean(PREF_IS_STORE_ENGLISH, false)
        }

        fun setStoreEnglishLanguage(enabled: Boolean) {
            storeBoolean(PREF_IS_STORE_ENGLISH, enabled)
        }

        fun isStoreArabicLanguageEnabled(): Boolean {
            return getBoolean(PREF_IS_STORE_ARABIC, false)
        }

        fun setStoreArabicLanguage(enabled: Boolean) {
            storeBoolean(PREF_IS_STORE_ARABIC, enabled)
        }

        fun isStoreKurdishLanguageEnabled(): Boolean {
            return getBoolean(PREF_IS_STORE_KURDISH, false)
        }

        fun setStoreKurdishLanguage(enabled: Boolean) {
            storeBoolean(PREF_IS_STORE_KURDISH, enabled)
        }


        fun setIsOldDevice(string: String) {
            storeString(PREF_IS_OLD_DEVICE, string)
        }

        /**
         * Returns an empty string when nothing was stored; the MAC address getter below behaves
         * the same way.
         */
        fun getIsOldDevice(): String {
            return getString(PREF_IS_OLD_DEVICE, "")
        }

        fun setPrinterMacAddress(address: String) {
            storeString(PREF_PRINTER_MAC_ADDRESS, address)
        }

        fun getPrinterMacAddress(): String {
            return getString(PREF_PRINTER_MAC_ADDRESS, "")
        }

        fun storeExchangeRate(exchangeRate: String?) {
            // A null rate is stored as "0", the same value getExchangeRate returns when nothing
            // was stored, so callers cannot tell the two cases apart.
            storeString(PREF_EXCHANGE_RATE, exchangeRate ?: "0")
        }

        fun getExchangeRate(): String? {
            return getString(PREF_EXCHANGE_RATE, "0")
        }

        fun storeUserPermissions(permissions: ArrayList<String>) {
            storeString(PREF_USER_PERMISSIONS, Gson().toJson(permissions))
        }

        /**
         * An empty string, which is also the default when the key is missing, gives a new empty
         * list; otherwise the JSON array is parsed into ArrayList<String> through
         * UserPermissionListType.
         */
        fun getUserPermission(): ArrayList<String> {
            val gson = Gson()

            val userStr: String = getString(PREF_USER_PERMISSIONS, "")

            return if ("".equals(userStr, true)) {
                ArrayList()
            } else {
                gson.fromJson(userStr, UserPermissionListType().getType())
            }
        }
    }

    /**
     * Clears the flag and the user first, so a missing stored user leaves the session logged out,
     * then reloads the user from the cache. Either a token or a stored user marks the session as
     * logged in.
     */
    fun restoreSession() {
        isLoggedIn = false
        user = null
        val cache = getCache(MerchantApplication.appContext!!)
        user = cache.getUser()

        // The token is read after the user is reloaded, so its fallback to user.token sees the
        // fresh user.
        if (null != token)
            isLoggedIn = true

        if (null != user) {
            isLoggedIn = true
        }
    }

    /**
     * The order of steps matters because restoreSession at the end reads back what the earlier
     * steps wrote to the cache.
     */
    fun setSession(user: User) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        setCustomKeysFrom(crashlytics, user)

        val cache = getCache(MerchantApplication.appContext!!)
        cache.storeUser(user)

        // Only retailer users get a store, permissions and an exchange rate saved. The store and
        // rate come from the first retailerInfo entry, so that list must hold at least one entry
        // or the indexing throws.
        if (user.isAnyRetailer) {
            setStore(user.retailerInfo[0].store)
            setUserPermissions(user.getPermissionsList())
            setExchangeRate(user.retailerInfo[0].store?.exchangeRate)
        }

        // Marks the merchant as synced on every login, whether or not the user is a retailer.
        setMerchantSynced()
        // Reloads user from the JSON just written, so the in-memory copy is the deserialized one
        // rather than the object passed in; this call also sets isLoggedIn.
        restoreSession()
    }

    private fun setCustomKeysFrom(crashlytics: FirebaseCrashlytics, user: User) {
        // An ID of 0 skips both the Crashlytics user ID and the merchant.Id key; the merchant.Name
        // key is set in every case.
        if (0 != user.getId()) {
            crashlytics.setUserId(user.getId().toString() + "")
            crashlytics.setCustomKey("merchant.Id", user.getId())
        }

        crashlytics.setCustomKey("merchant.Name", user.getFullName())
    }

    private fun clearCustomKeys(crashlytics: FirebaseCrashlytics) {
        val customKeysAndValues: CustomKeysAndValues = CustomKeysAndValues.Builder().build()
        crashlytics.setCustomKeys(customKeysAndValues)
    }

    /**
     * Builds a new Cache on each call and keeps nothing between calls, so every read goes back to
     * the preferences.
     */
    private fun getCache(context: Context): MerchantSessionManager.Cache {
        return MerchantSessionManager.Cache(context)
    }

    /**
     * Clears the session preferences, then the separate token file, then the in-memory user and
     * flag, and finally the Crashlytics keys. Any exception while clearing the token file is
     * swallowed so the remaining steps still run.
     */
    fun logoutUser() {
        getCache(MerchantApplication.appContext!!).clearCache()
        try {
            MerchantApplication.appContext!!.getSharedPreferences(TOKEN, 0).edit().clear()
                .apply()
        } catch (ignored: Exception) {

        }
        user = null
        isLoggedIn = false

        val crashlytics = FirebaseCrashlytics.getInstance()
        clearCustomKeys(crashlytics)
    }

    fun getAppSelectedLanguage(context: Context): String {
        return getCache(context).getAppSelectedLanguage()
    }

    fun setAppSelectedLanguage(context: Context, language: String) {
        getCache(context).setAppSelectedLanguage(language)
    }

    /**
     * Splits the stored tag on an underscore: "ar_IQ" gives language "ar" and region "IQ", while
     * the default "en" gives language "en" and an empty region.
     */
    fun getAppSelectedLocale(context: Context): Locale {
        val language = getAppSelectedLanguage(context)

        val languageTagStr= language.split("_")
        val languageStr = languageTagStr.getOrNull(0) ?: ""
        val countryStr = languageTagStr.getOrNull(1) ?: ""

        val locale = Locale.Builder()
            .setLanguage(languageStr)
            .setRegion(countryStr)

        return if (language != "en") {
            locale.forceArabicNumbers()
            locale.build()
        } else {
            locale.build()
        }
    }

    fun setShowImagesEnabled(showImagesEnabled: Boolean) {
        val cache = getCache(MerchantApplication.appContext!!)
        cache.storeShowImages(showImagesEnabled)
    }

    fun isShowImagesEnabled(): Boolean {
        val cache = getCache(MerchantApplication.appContext!!)
        return cache.isShowImagesEnabled()
    }

    fun setPrintingPriceEnabled(enabled: Boolean) {
        val cache = getCache(MerchantApplication.appContext!!)
        cache.storePrintingPrice(enabled)
    }

    fun isPrintingPriceEnabled(): Boolean {
        val cache = getCache(MerchantApplication.appContext!!)
        return cache.isPrintingPriceEnabled()
    }

    fun isMerchantSynced(): Boolean {
        val cache = getCache(MerchantApplication.appContext!!)
        return cache.getMerchantSynced()
    }

    fun setMerchantSynced() {
        val cache = getCache(MerchantApplication.appContext!!)
        cache.storeMerchantSynced()
    }

    fun isFirstOpen(): Boolean {
        val cache = getCache(MerchantApplication.appContext!!)
        return cache.getIsFirstOpen()
    }

    fun setFirstOpen(isFirstOpen: Boolean) {
        val cache = getCache(MerchantApplication.appContext!!)
        cache.setIsFirstOpen(isFirstOpen)
    }

    fun getOpCity(): OpCityItem? {
        val cache = getCache(MerchantApplication.appContext!!)
        return cache.getOpCity()
    }

    fun setOpCity(opCity: OpCityItem) {
        val cache = getCache(MerchantApplication.appContext!!)
        cache.storeOpCity(opCity)
    }

    fun getStore(): Store? {
        val cache = getCache(MerchantApplication.appContext!!)
        return cache.getStore()
    }

    fun setStore(store: Store) {
        val cache = getCache(MerchantApplication.appContext!!)
        cache.setStore(store)
    }

    /**
     * Declared nullable but never returns null, since the cache getter defaults to false; the
     * Arabic and Kurdish getters below behave the same way.
     */
    fun isStoreEnglishLanguageEnabled(): Boolean? {
        val cache = getCache(MerchantApplication.appContext!!)
        return cache.isStoreEnglishLanguageEnabled()
    }

    fun setStoreEnglishLanguage(enabled: Boolean) {
        val cache = getCache(MerchantApplication.appContext!!)
        cache.setStoreEnglishLanguage(enabled)
    }

    fun isStoreArabicLanguageEnabled(): Boolean? {
        val cache = getCache(MerchantApplication.appContext!!)
        return cache.isStoreArabicLanguageEnabled()
    }

    fun setStoreArabicLanguage(enabled: Boolean) {
        val cache = getCache(MerchantApplication.appContext!!)
        cache.setStoreArabicLanguage(enabled)
    }

    fun isStoreKurdishLanguageEnabled(): Boolean? {
        val cache = getCache(MerchantApplication.appContext!!)
        return cache.isStoreKurdishLanguageEnabled()
    }

    fun setStoreKurdishLanguage(enabled: Boolean) {
        val cache = getCache(MerchantApplication.appContext!!)
        cache.setStoreKurdishLanguage(enabled)
    }

    fun setIsOldDevice(string: String) {
        getCache(MerchantApplication.appContext!!).setIsOldDevice(string)
    }

    fun getIsOldDevice(): String {
        return getCache(MerchantApplication.appContext!!).getIsOldDevice()
    }

    fun setPrinterMacAddress(address: String) {
        getCache(MerchantApplication.appContext!!).setPrinterMacAddress(address)
    }

    fun getPrinterMacAddress(): String {
        return getCache(MerchantApplication.appContext!!).getPrinterMacAddress()
    }

    fun setExchangeRate(exchangeRate: String?) {
        val cache = getCache(MerchantApplication.appContext!!)
        cache.storeExchangeRate(exchangeRate)
    }

    fun getExchangeRate(): String? {
        val cache = getCache(MerchantApplication.appContext!!)
        return cache.getExchangeRate()
    }

    /**
     * Returns the saved store's flag only while logged in with a user in memory; with no saved
     * store the result is false.
     */
    fun isGrocery(): Boolean {
        return if (isLoggedIn && user != null)
            getStore()?.isGrocery ?: false
        else
            false
    }

    private fun setUserPermissions(permissions: ArrayList<String>) {
        getCache(MerchantApplication.appContext!!).storeUserPermissions(permissions)
    }

    fun getUserPermissions(): ArrayList<String> {
        return getCache(MerchantApplication.appContext!!).getUserPermission()
    }

    /**
     * Reads the token from its own preferences file, whose name also serves as the key. If that
     * file holds no token, the in-memory user's token is used; with no user, the result is null.
     */
    val token: String?
        @JvmName("tokenValue") get() {
            val token = MerchantApplication.appContext!!.getSharedPreferences(TOKEN, 0).getString(
                TOKEN,
                null
            )
            return if (null != token) {
                token
            } else if (null != user) {
                user!!.token
            } else
                null
        }


    /**
     * A null strategy removes any entry for that order detail instead of storing null.
     */
    fun addReplacementStrategy(orderDetailID: Int, replacementStrategy: ReplacementStrategy?) {
        if (null != replacementStrategy)
            replacementStrategiesList[orderDetailID] = replacementStrategy
        else
            replacementStrategiesList.remove(orderDetailID)
    }

    fun getReplacementStrategy(orderDetailID: Int): ReplacementStrategy? {
        return replacementStrategiesList[orderDetailID]
    }

    /**
     * The printer is kept as JSON; returns null when none was saved.
     */
    fun getPrinter(): Printer? {
        return getCache(MerchantApplication.appContext!!).getPrinter()
    }

    fun setPrinter(printer: Printer) {
        getCache(MerchantApplication.appContext!!).setPrinter(printer)
    }

}
