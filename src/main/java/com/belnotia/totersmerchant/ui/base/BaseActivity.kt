/*
 * Shared base for the app's activities: before any resource lookup it wraps the context with the
 * stored locale, and on creation it fixes a locked orientation and sets the window's layout
 * direction. It also offers helpers for the toolbar, toasts, field errors and rounded dialogs. Its
 * @Subscribe methods react to EventBus messages. A NEW_ORDER message shows the notification_banner
 * view and starts a Runnable that reposts itself on taskHandler to cycle the banner's colours
 * until stopHandler runs. An ORDER_CANCELED message shows a dialog only when isLastInStack finds
 * this class on top of the app's task. Layouts without a notification_banner view make the banner
 * methods do nothing.
 */
package com.belnotia.totersmerchant.ui.base

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputLayout
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.notifications.NotificationMessage
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.main.MainActivity
import com.belnotia.totersmerchant.ui.menu.items.MenuItemFragment
import com.belnotia.totersmerchant.ui.orders.newOrders.NewOrdersFragment
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader
import com.belnotia.totersmerchant.utils.LocaleHelper
import com.belnotia.totersmerchant.utils.extensions.forceDirection
import com.belnotia.totersmerchant.utils.extensions.swapOrderCodeOrder
import com.belnotia.totersmerchant.utils.widgets.CurvedEdgesAlertDialog
import com.belnotia.totersmerchant.utils.widgets.ExpireCurvedEdgesAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
open class BaseActivity: Hilt_BaseActivity() {

    @Inject
    lateinit var service: Service

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Created with the constructing thread's looper; every colour step of the banner cycle is
     * posted here.
     */
    private val taskHandler: Handler = Handler()
    /**
     * Position of the next banner colour; it is not reset by stopHandler, so a restarted cycle
     * continues where the last one stopped.
     */
    var colorIndex = 0
    private var repetitiveTaskRunnable: Runnable? = null
    /**
     * True from startHandler until stopHandler; while set, showNotificationBanner ignores calls,
     * so repeated NEW_ORDER messages do not start a second loop.
     */
    var isRunning = false

    /**
     * Only read by the banner click handler, where its isAdded decides whether MainActivity is
     * started again.
     */
    var menuFragment: MenuItemFragment = MenuItemFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        imageLoader = ImageLoader(this)

        // A locked orientation is replaced by landscape on tablets and portrait on phones
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED) {
            requestedOrientation = if (resources.getBoolean(R.bool.is_tablet)) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        // The direction comes from the stored app locale, not the system one, so a right-to-left
        // locale mirrors the whole window.
        ViewCompat.setLayoutDirection(window.decorView,
            TextUtils.getLayoutDirectionFromLocale(MerchantSessionManager.getAppSelectedLocale(this)))
    }

    /**
     * Call after setContentView: the layout must contain toolbarId, otherwise the listener call
     * fails on a null toolbar. The title is hidden, and the up arrow routes to onBackPressed.
     */
    protected fun configureToolbarWithUpButton(@IdRes toolbarId: Int) {
        val toolbar = findViewById<Toolbar>(toolbarId)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Same wiring as the overload above, but the title is shown and set from resTitle.
     */
    protected fun configureToolbarWithUpButton(@IdRes toolbarId: Int, @StringRes resTitle: Int) {
        val toolbar = findViewById<Toolbar>(toolbarId)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setTitle(resTitle)
        }
    }

    /**
     * Does nothing until a support action bar has been set, for example by
     * configureToolbarWithUpButton.
     */
    protected fun setToolbarTitle(@StringRes resTitle: Int) {
        supportActionBar?.let {
            it.setTitle(resTitle)
            it.setDisplayShowTitleEnabled(true)
        }
    }

    /**
     * A null field is ignored; the error text is error_field_required.
     */
    fun showInputFieldRequiredError(inputField: EditText?) {
        inputField?.error = getString(R.string.error_field_required)
    }

    fun showInputFieldRequiredError(inputField: TextInputLayout?) {
        inputField?.error = getString(R.string.error_field_required)
    }

    fun showToast(@StringRes resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The transparent window background lets the dialog's own curved layout show through;
     * isCancellable defaults to true.
     */
    fun showRoundedEdgesDialog(title: String,
                               message: String,
                               positiveBtn: String,
                               negativeBtn: String,
                               customDialogInterface: CurvedEdgesAlertDialog.CustomDialogInterface?,
                               isCancellable: Boolean = true) {
        val dialog = CurvedEdgesAlertDialog(
            this, title, message,
            positiveBtn, negativeBtn, customDialogInterface
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(isCancellable)
        // Showing a dialog on a finishing activity's window is skipped.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Styled like showRoundedEdgesDialog, with no cancellable flag set, and likewise not shown
     * while finishing.
     */
    fun showExpireCurvedEdgesAlertDialog(
        message: String,
        title: String,
        phoneNumber: String,
        code: String,
        expiresIn: Long,
        positiveBtn: String
    ) {
        val dialog = ExpireCurvedEdgesAlertDialog(
            this,
            title,
            message,
            phoneNumber,
            code,
            expiresIn,
            positiveBtn
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Wrapping the base context here makes every later getString and resource lookup use the
     * locale chosen through LocaleHelper.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * Shows the banner and starts the colour cycle, or hides it and stops the cycle. While a cycle
     * runs, both cases are ignored, so the banner is then hidden only through
     * onMessageEvent(OpenNewOrdersEvent).
     */
    fun showNotificationBanner(newOrdersExist: Boolean) {
        val banner = findViewById<LinearLayout>(R.id.notification_banner)
        if (!isRunning && null != banner) {
            if (newOrdersExist) {
                startHandler()
                banner.visibility = View.VISIBLE
            } else {
                banner.visibility = View.GONE
                stopHandler()
            }
        }
    }

    /**
     * Builds the seven banner colours and sets the click listener. It then creates the
     * self-reposting colour runnable and runs its first step at once.
     */
    fun startHandler() {
        val banner = findViewById<LinearLayout>(R.id.notification_banner)
        val ordersNotificationActions = arrayOf(
            ContextCompat.getColor(this, R.color.colorNotifOrange),
            ContextCompat.getColor(this, R.color.colorNotifGreen),
            ContextCompat.getColor(this, R.color.colorNotifLightGreen),
            ContextCompat.getColor(this, R.color.colorNotifBlue),
            ContextCompat.getColor(this, R.color.colorNotifDarkGreen),
            ContextCompat.getColor(this, R.color.colorNotifLightOrange),
            ContextCompat.getColor(this, R.color.colorNotifPurple)
        )

        if (null != banner) {
            banner.setOnClickListener(
                View.OnClickListener {
                    var showDialog = true

                    // Compares exact class names, so only MainActivity itself uses
                    // menuFragment.isAdded; any other activity always starts MainActivity.
                    // OpenNewOrdersEvent(false) is posted in both cases.
                    if (this@BaseActivity::class.qualifiedName == MainActivity::class.qualifiedName)
                        showDialog = menuFragment?.isAdded ?: false

                    if (showDialog) {
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                    EventBus.getDefault()
                        .post(NewOrdersFragment.OpenNewOrdersEvent(false))
                })

            // Each step paints one colour and schedules the next 250 ms later. When colorIndex
            // reaches 7, it wraps to 0, so orange through purple repeats every 1.75 s.
            repetitiveTaskRunnable = Runnable {
                runOnUiThread {
                    if (colorIndex == ordersNotificationActions.size) {
                        colorIndex = 0
                    }
                    banner.setBackgroundColor(ordersNotificationActions[colorIndex])

                    colorIndex++
                    repetitiveTaskRunnable?.let {
                        // The repost goes through the field, so it schedules whichever runnable
                        // the field holds at that moment.
                        taskHandler.postDelayed(it, 250)
                    }
                }
            }

            isRunning = true
            // The first step runs synchronously, so the banner gets a colour immediately rather
            // than after 250 ms.
            repetitiveTaskRunnable!!.run()
        }
    }

    /**
     * Only drops pending posts of the runnable currently held in the field; the banner's
     * visibility is left as it is.
     */
    fun stopHandler() {
        if (repetitiveTaskRunnable != null) {
            taskHandler.removeCallbacks(repetitiveTaskRunnable!!)
        }
        isRunning = false
    }

    /**
     * Stopping first keeps a pending step from touching this activity's banner after destruction.
     */
    override fun onDestroy() {
        stopHandler()
        super.onDestroy()
    }

    /**
     * Only isOpen true hides the banner and stops the cycle; the false event posted by the banner
     * click is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NewOrdersFragment.OpenNewOrdersEvent) {
        val banner = findViewById<LinearLayout>(R.id.notification_banner)
        if (event.isOpen && null != banner) {
            banner.visibility = View.GONE
            stopHandler()
        }
    }

    /**
     * isAtLeast(INITIALIZED) holds for every state except DESTROYED. For a non-English locale, the
     * code is run through swapOrderCodeOrder, forceDirection(0) and
     * replaceEnglishWithArabicNumbers. The message shows "clientName (orderCode)", with an empty
     * negative button, no callback and no cancelling.
     */
    protected fun showOrderCancelledDialog(code: String, clientName: String) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            if (isLastInStack()) {
                var orderCode = code
                if (!LocaleHelper.isEnglish(this)) {
                    orderCode = GeneralUtils.replaceEnglishWithArabicNumbers(
                        code.swapOrderCodeOrder().forceDirection(0))
                }

                showRoundedEdgesDialog(
                    getString(R.string.order_cancelled_dialog_title, orderCode),
                    getString(R.string.order_cancelled_dialog_message, "$clientName ($orderCode)"),
                    getString(R.string.got_it),
                    "",
                    null,
                    false
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NotificationMessage) {
        // A missing payload or key yields empty strings, and the cancellation dialog is still
        // shown. Other message types are ignored.
        when(event.type) {
            NotificationMessage.Type.NEW_ORDER -> showNotificationBanner(true)
            NotificationMessage.Type.ORDER_CANCELED -> {
                val code = event.payload?.getString("code") ?: ""
                val clientName = event.payload?.getString("client_name") ?: ""
                showOrderCancelledDialog(code, clientName)
            }
            else -> {}
        }
    }

    /**
     * Checks up to 10 running tasks, and later matches in the list overwrite earlier ones. The
     * result is true only if the kept task's top activity has this runtime class's name; an empty
     * list or no match gives false.
     */
    fun isLastInStack(): Boolean {
        var isLast = false

        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val taskList = am.getRunningTasks(10)

        var ri: ActivityManager.RunningTaskInfo? = null

        taskList.forEach {
            if (it.topActivity!!.packageName == packageName) {
                ri = it
            }
        }

        ri?.let {
            if (it.topActivity!!.className == this::class.java.name) {
                isLast = true
            }
        }

        return isLast
    }
}
