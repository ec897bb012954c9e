/*
 * Gives injected callers one shared way to dismiss a single fixed-id notification through the
 * platform compat notification API.
 */
package com.belnotia.totersmerchant.data.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationManager @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Built once from the application context, so it can outlive any screen that uses this class.
     */
    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    fun clearDefaultNotification() {
        // 1000000 is the id of the default notification
        notificationManager.cancel(1000000)
    }

}
