/*
 * Handles Firebase Cloud Messaging callbacks by storing refreshed tokens and turning incoming
 * messages into system notifications, EventBus posts and order events. For a data message, the
 * JSON under "params" supplies an action and some order fields. That action then decides three
 * things separately: whether a notification is shown and with which channel and sound, which
 * NotificationMessage type is posted while the app is in the foreground, and which OrderEvent the
 * sink emits on the injected scope. A plain notification payload only posts a NEW_ORDER or
 * ORDER_CANCELED message, and only in the foreground. Every notification uses one fixed id, so a
 * newer one replaces the one on screen.
 */
package com.belnotia.totersmerchant.data.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.OrderEvent
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventSink
import com.belnotia.totersmerchant.portraitrevamp.utils.OrientationHelper
import com.belnotia.totersmerchant.portraitrevamp.utils.PendingIntentCompat
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.localizedResources
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class MyFireBaseMessagingService : Hilt_MyFireBaseMessagingService() {

    /**
     * The sink's emit is launched on this injected scope rather than called directly from the
     * messaging callback.
     */
    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var orderEventSink: OrderEventSink

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // The token is stored before the post, so a subscriber that reads the stored token when
        // NewFcmTokenMessage arrives sees the new value.
        FcmNotificationStorageManager.storeToken(this, s)
        EventBus.getDefault().post(NewFcmTokenMessage(s))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Timber.d("Notification payload %s", remoteMessage.notification.toString())
            handleNotification(remoteMessage.notification!!.body)
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.e("Data Payload : %s", remoteMessage.data.toString())
            handleDataMessage(remoteMessage)
        }
    }

    private fun handleNotification(message: String?) {
        if (GeneralUtils.isAppOnForeground(this)) {
            // Only a body exactly equal to ORDER_PLACED counts as a new order; any other body,
            // null included, is posted as ORDER_CANCELED. In the background nothing is posted.
            val notificationType = if (message != null && message == ORDER_PLACED) {
                NotificationMessage.Type.NEW_ORDER
            } else {
                NotificationMessage.Type.ORDER_CANCELED
            }
            EventBus.getDefault().post(NotificationMessage(notificationType, null))
        }
    }

    private fun handleDataMessage(remoteMessage: RemoteMessage) {
        // An empty action matches no branch anywhere below. Without params, shouldShowNotification
        // is true in the background, but fireNotificationBasedOnAction then does nothing, and no
        // message type or order event is produced.
        var action = ""
        val paramsString = remoteMessage.data[PARAMS]

        var notificationBodyMsg = ""
        var orderId = ""
        var customerName = ""
        var code = ""

        paramsString?.let {

            val strings = applicationContext.localizedResources

            Timber.e("params : %s", paramsString)

            // A failing field leaves it and all later fields empty
            try {
                val obj = JSONObject(paramsString)
                // The action and order_id fields are required, since getString throws when they
                // are absent. client_name and code fall back to empty strings.
                action = obj.getString(ACTION)
                orderId = obj.getString("order_id")
                customerName = obj.optString("client_name", "")
                code = obj.optString("code", "")

                // Actions not listed here keep an empty body. ORDER_REPLACEMENT_TIME_EXTENSION
                // passes shouldShowNotification in the foreground, but it has no branch in
                // fireNotificationBasedOnAction, so it shows no system notification.
                when (action) {
                    ORDER_PLACED -> notificationBodyMsg = strings.getString(R.string.new_order_content)
                    ORDER_CANCELED -> notificationBodyMsg = strings.getString(R.string.cancel_order_content)
                    ORDER_REPLACEMENTS_DONE -> notificationBodyMsg = strings.getString(R.string.customer_submitted_actions)
                    ORDER_REPLACEMENTS_TIMEOUT -> notificationBodyMsg = strings.getString(R.string.customer_time_out)
                    ORDER_PREPARE_SCHEDULED -> {
                        // If deliver_on is missing, getString throws after action is already set,
                        // so the scheduled notification still fires, with an empty body.
                        val dateStr = obj.getString("deliver_on")
                        val date = DateHelper.apiDateToLong(dateStr)
                        val deliverTime = DateHelper.formatDateTime(this, date)
                        // The format arguments are the customer name first, then the localized
                        // delivery time.
                        notificationBodyMsg = strings.getString(R.string.scheduled_order_notification, customerName, deliverTime)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (shouldShowNotification(action)) {
            fireNotificationBasedOnAction(action, notificationBodyMsg)
        }

        if (GeneralUtils.isAppOnForeground(this)) {
            getNotificationMessageType(action)?.let {
                // This branch is only reached with a recognised action, which requires the parse
                // above to have succeeded, so this second JSONObject call gets text that already
                // parsed once.
                EventBus.getDefault().post(NotificationMessage(it, orderId, paramsString?.let { params -> JSONObject(params) }))
            }
        }

        // This runs whether the app is in the foreground or not. If order_id was missing, the
        // action is still set, so for example an "order_placed" action yields NewOrder with an
        // empty id.
        getOrderEvent(action, orderId, code, customerName)?.let {
            applicationScope.launch {
                orderEventSink.emit(it)
            }
        }
    }

    /**
     * In the background every action passes, including unknown ones, and
     * fireNotificationBasedOnAction then filters them down to five. In the foreground only the six
     * listed actions pass.
     */
    private fun shouldShowNotification(action: String): Boolean {
        return if (!GeneralUtils.isAppOnForeground(this)) {
            true
        } else {
            when (action) {
                ORDER_PLACED,
                ORDER_CANCELED,
                ORDER_PREPARE_SCHEDULED,
                ORDER_REPLACEMENTS_DONE,
                ORDER_REPLACEMENTS_TIMEOUT,
                ORDER_REPLACEMENT_TIME_EXTENSION,
                    -> true

                else -> false
            }
        }
    }

    /**
     * Maps ten action strings to bus message types; any other action, including an empty one,
     * gives null and nothing is posted.
     */
    private fun getNotificationMessageType(action: String): NotificationMessage.Type? {
        return when (action) {
            ORDER_ACCEPTED -> NotificationMessage.Type.ORDER_ACCEPTED
            ORDER_PLACED -> NotificationMessage.Type.NEW_ORDER
            ORDER_CANCELED -> NotificationMessage.Type.ORDER_CANCELED
            ORDER_REPLACEMENTS_DONE -> NotificationMessage.Type.ORDER_REPLACEMENTS_DONE
            ORDER_REPLACEMENTS_TIMEOUT -> NotificationMessage.Type.ORDER_REPLACEMENTS_TIMEOUT
            ORDER_REPLACEMENT_TIME_EXTENSION -> NotificationMessage.Type.ORDER_REPLACEMENT_TIME_EXTENSION
            ORDER_PREPARE_SCHEDULED -> NotificationMessage.Type.ORDER_PREPARE_SCHEDULED
            ORDER_EN_RUOUTE_TO_CLIENT -> NotificationMessage.Type.ORDER_EN_ROUTE_TO_CLIENT
            ORDER_ARRIVED -> NotificationMessage.Type.ORDER_ARRIVED
            SHOPPER_IN_STORE -> NotificationMessage.Type.SHOPPER_IN_STORE
            else -> null
        }
    }

    /**
     * The defaults are never used by the single call in this class, which passes strings; null is
     * still mapped to an empty string for cancellations.
     */
    private fun getOrderEvent(action: String?, orderId: String, orderCode: String? = null, customerName: String? = null): OrderEvent? {
        return when (action) {
            ORDER_ACCEPTED -> OrderEvent.OrderAccepted(orderId)
            ORDER_PLACED -> OrderEvent.NewOrder(orderId)
            ORDER_CANCELED -> OrderEvent.OrderCancelled(orderId, orderCode ?: "", customerName ?: "")
            ORDER_PREPARE_SCHEDULED -> OrderEvent.PrepareScheduled(orderId)
            ORDER_REPLACEMENTS_DONE -> OrderEvent.ReplacementsDone(orderId)
            ORDER_REPLACEMENTS_TIMEOUT -> OrderEvent.ReplacementsTimeout(orderId)
            ORDER_REPLACEMENT_TIME_EXTENSION -> OrderEvent.ReplacementTimeExtension(orderId)
            ORDER_EN_RUOUTE_TO_CLIENT -> OrderEvent.EnRouteToClient(orderId)
            ORDER_ARRIVED -> OrderEvent.OrderArrived(orderId)
            SHOPPER_IN_STORE -> OrderEvent.ShopperInStore(orderId)
            else -> null
        }
    }

    /**
     * Each branch picks a sound, a channel id and a channel name. Replacements done and timeout
     * share one channel id under different names. Only ORDER_PLACED adds the intent extra that
     * marks the opened activity as launched from a new-order notification.
     */
    private fun fireNotificationBasedOnAction(action: String, notificationBodyMsg: String) {
        when (action) {
            ORDER_PLACED -> {
                sendNotification(
                notificationBodyMsg, R.raw.jetsons_doorbell, NOTIFICATION_CHANNEL_ID_ORDER_PLACED, "OrderPlacement",
                    ) { it.putExtra(IntentKeys.FROM_NEW_ORDER_NOTIFICATION, true) }
            }
            ORDER_CANCELED -> {
                sendNotification(
                notificationBodyMsg, R.raw.warn, NOTIFICATION_CHANNEL_ID_ORDER_CANCELED, "OrderCancellation")
            }
            ORDER_REPLACEMENTS_DONE -> {
                sendNotification(
                notificationBodyMsg, R.raw.jetsons_doorbell, NOTIFICATION_CHANNEL_ID_REPLACEMENTS, "OrderReplacementsDone")
            }
            ORDER_REPLACEMENTS_TIMEOUT -> {
                sendNotification(
                notificationBodyMsg, R.raw.jetsons_doorbell, NOTIFICATION_CHANNEL_ID_REPLACEMENTS, "OrderReplacementTimeout")
            }
            ORDER_PREPARE_SCHEDULED -> {
                sendNotification(
                notificationBodyMsg, R.raw.jetsons_doorbell, NOTIFICATION_CHANNEL_ID_PREPARE_SCHEDULED, "OrderStartScheduled")
            }
        }
    }

    /**
     * Builds the tap intent, creates the channel on Android O and later, then posts one insistent,
     * high-importance notification under the shared id.
     */
    fun sendNotification(msg: String?, ring: Int, notificationId: String?, notificationName: String?,
                         intentConfig: ((Intent) -> Unit)? = null) {
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intent = Intent(this, OrientationHelper.getMainActivityClass())
        // The config runs before the flags are assigned, so any flags it sets are overwritten by
        // the assignment on the next line.
        intentConfig?.invoke(intent)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 and intents that differ only in extras make every call share one
        // PendingIntent. FLAG_UPDATE_CURRENT replaces its extras with those of the latest call, so
        // a cancellation notification posted after a new order drops the new-order extra.
        val contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentCompat.FLAG_IMMUTABLE)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not change that channel's
            // sound or importance, so the first creation's settings stay in effect.
            val mChannel = NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH)
            mChannel.setSound(getSoundUri(ring), null)
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            // Zero milliseconds of delay, then one vibration lasting VIBRATION_DURATION.
            mChannel.vibrationPattern = longArrayOf(0L, VIBRATION_DURATION)
            mChannel.setBypassDnd(true)

            mNotificationManager.createNotificationChannel(mChannel)
        }

        // This throws if notificationId is null; every caller in this class passes a channel
        // constant.
        val mBuilder = NotificationCompat.Builder(this, notificationId!!)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(applicationContext.localizedResources.getString(R.string.belnotia))
                .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
                .setOngoing(true)
                .setContentText(msg)
                .setVibrate(longArrayOf(0L, VIBRATION_DURATION))
                .setSound(getSoundUri(ring))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)

        val mNotification = mBuilder.build()
        // FLAG_INSISTENT repeats the sound until the notification is cancelled or opened.
        mNotification.flags = mNotification.flags or Notification.FLAG_INSISTENT
        // Because every notification reuses this id, posting a cancellation replaces a new-order
        // notification that is still showing.
        mNotificationManager.notify(DEFAULT_NOTIFICATION_ID, mNotification)
    }

    private fun getSoundUri(ring: Int): Uri {
        return Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(ring))
                .appendPath(resources.getResourceTypeName(ring))
                .appendPath(resources.getResourceEntryName(ring))
                .build()
    }

    /**
     * Cancels every notification this app has posted, including the insistent one. A null activity
     * does nothing. This is an instance method, so callers need a service instance.
     */
    fun clearNotifications(activity: FragmentActivity?) {
        if (activity == null) return
        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancelAll()
    }

    /**
     * Holds the key of the boolean extra that is set only on new-order notification intents.
     */
    object IntentKeys {
        @JvmStatic
        val FROM_NEW_ORDER_NOTIFICATION = "KEY_FROM_NEW_ORDER"
    }

    companion object {
        /**
         * The single id shared by every notification this service posts.
         */
        const val DEFAULT_NOTIFICATION_ID = 1000000

        /**
         * Channel ids passed to NotificationChannel on Android O and later; REPLACEMENTS serves
         * two different actions.
         */
        const val NOTIFICATION_CHANNEL_ID_ORDER_PLACED = "channel_1"
        const val NOTIFICATION_CHANNEL_ID_ORDER_CANCELED = "channel_2"
        const val NOTIFICATION_CHANNEL_ID_PREPARE_SCHEDULED = "channel_3"
        const val NOTIFICATION_CHANNEL_ID_REPLACEMENTS = "channel_4"

        /**
         * These action strings are matched against the "action" field in params. ORDER_PLACED is
         * also compared with a plain notification's body.
         */
        const val ORDER_ACCEPTED = "order_accepted"
        const val ORDER_PLACED = "order_placed"
        const val ORDER_CANCELED = "order_canceled"
        const val ORDER_REPLACEMENT_TIME_EXTENSION = "order_replacement_time_extension"
        const val ORDER_REPLACEMENTS_TIMEOUT = "order_replacement_timeout"
        const val ORDER_REPLACEMENTS_DONE = "order_replacement_done"
        const val ORDER_PREPARE_SCHEDULED = "order_prepare_scheduled"
        const val ORDER_EN_RUOUTE_TO_CLIENT = "order_en_route_to_client"
        const val ORDER_ARRIVED = "order_arrived"
        const val SHOPPER_IN_STORE = "order_in_store"

        /**
         * PARAMS is the key in the message's data map; ACTION is the key inside the JSON string
         * stored there.
         */
        private const val PARAMS = "params"
        private const val ACTION = "action"
        /**
         * Milliseconds; the vibrating entry of the vibration pattern, after no delay.
         */
        private const val VIBRATION_DURATION = 3000L
    }
}
