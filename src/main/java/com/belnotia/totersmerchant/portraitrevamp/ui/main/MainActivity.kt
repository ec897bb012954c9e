/*
 * Hosts the portrait merchant screen: a navigation drawer, a toolbar and a NavHostFragment whose
 * NavController handles in-app screen changes, while most drawer items start separate activities.
 * onCreate must set the binding as content view before the drawer, toolbar and views look up their
 * widgets, and the destination listener is attached before the toolbar is linked to the same
 * controller. MainViewModel supplies flows for user idleness and cancelled orders, which this
 * activity collects and turns into navigation. The activity feeds the view model interaction pings
 * from touches and lifecycle callbacks. Session data from MerchantSessionManager decides which
 * drawer items show, and a missing user leads to logout.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.google.android.material.navigation.NavigationView
import com.belnotia.totersmerchant.MainNavGraphDirections
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.notifications.MyFireBaseMessagingService
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityMainPortraitBinding
import com.belnotia.totersmerchant.portraitrevamp.printing.PrinterDiscovery
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.ui.MenuItemFragmentContainerActivity
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderFilter
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.getBackStackEntrySafely
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.navigateSafely
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import com.belnotia.totersmerchant.ui.analytics.AnalyticsHighlightsActivity
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.createUser.CreateUserActivity
import com.belnotia.totersmerchant.ui.main.MainActivity.Companion.RESULT_CODE_LOGOUT
import com.belnotia.totersmerchant.ui.main.MainView
import com.belnotia.totersmerchant.ui.menu.exchangeRate.ExchangeRateDialogFragment
import com.belnotia.totersmerchant.ui.menu.menuSearch.MenuSearchActivity
import com.belnotia.totersmerchant.ui.orderHistory.OrderHistoryActivity
import com.belnotia.totersmerchant.ui.orders.OnNewOrderListener
import com.belnotia.totersmerchant.ui.requestAToter.RequestToterActivity
import com.belnotia.totersmerchant.ui.settings.SettingsActivity
import com.belnotia.totersmerchant.ui.splash.SplashActivity
import com.belnotia.totersmerchant.ui.wallet.WalletActivity
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader
import com.belnotia.totersmerchant.utils.UserType
import com.belnotia.totersmerchant.utils.extensions.expiresIn
import com.belnotia.totersmerchant.utils.widgets.ExpireCurvedEdgesAlertDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Besides hosting navigation, implements MainView, which supplies showCodeDialog and
 * showFailDialog, and OnNewOrderListener, whose callbacks show or hide the new-order banner.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity(), MainView, OnNewOrderListener {

    /**
     * Assigned first thing in onCreate; any member that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainPortraitBinding
    private val viewModel: MainViewModel by viewModels()

    /**
     * Mirrors the banner visibility last set in onNewOrderReceived; it starts true before any
     * order count arrives.
     */
    var showNotificationBanner = true

    /**
     * Lazy so the lookup runs only after setContentView has inflated the layout holding the host;
     * the cast throws if that id is not a NavHostFragment.
     */
    val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * First read in initNavigationView, which runs after setContentView, so the host fragment
     * already exists.
     */
    private val navController by lazy {
        navHostFragment.navController
    }

    /**
     * Registered as a property initializer, so it happens during construction, before the activity
     * is started, as the result API requires.
     */
    val bluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val allGranted = permissions.values.all { it }
            // Printers are tried only when every requested permission was granted; for example
            // CONNECT granted but SCAN denied does nothing. An empty result map also counts as all
            // granted, because all() on an empty collection is true.
            if (allGranted) {
                PrinterDiscovery.tryConnectToPairedDevices()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainPortraitBinding.inflate(layoutInflater)
        // Data binding needs a lifecycle owner to observe LiveData bound in the layout; without it
        // bound views would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        // If there is no session user, this starts logoutUser and returns early, but that return
        // leaves only initNavigationView, so the rest of onCreate still runs.
        initNavigationView()
        initToolbar()
        initViews()
        observeUserIdle()
        observeOrderCancellation()
        checkBluetoothPermission()
    }

    /**
     * The collector lives in lifecycleScope until destroy. Each event starts its own
     * launchWhenResumed block, so an event that arrives while the activity is in the background
     * waits and navigates on the next resume.
     */
    private fun observeOrderCancellation() {
        lifecycleScope.launch {
            viewModel.cancelledOrderEvents.collect { cancelledOrder ->
                lifecycleScope.launchWhenResumed {
                    // The cancelled order's details graph is popped before the cancelled screen is
                    // pushed, so going back never lands on that order. An event with a non-numeric
                    // id is ignored.
                    val orderId = cancelledOrder.orderId.toIntOrNull() ?: return@launchWhenResumed
                    removeFragmentsForCancelledOrder(orderId)
                    navController?.navigate(
                        MainNavGraphDirections.actionGlobalOrderCancelled(
                            orderId,
                            cancelledOrder.customerName,
                            cancelledOrder.orderCode
                        )
                    )
                }
            }
        }
    }

    /**
     * Looks for an order-details entry on the back stack and pops the whole
     * order_details_nav_graph, inclusive, only when its orderId argument matches. Example: stack
     * orders -> details(orderId=42); a cancellation for 42 pops the graph, while one for 7 leaves
     * it. Bundle.getInt returns 0 for a missing key, so an entry without orderId matches only id
     * 0.
     */
    private fun removeFragmentsForCancelledOrder(cancelledOrderId: Int) {
        navController?.getBackStackEntrySafely(R.id.fragment_order_details)?.let { entry ->
            // Check if this destination exists and if its orderId matches the cancelled order's ID
            entry.arguments?.getInt("orderId")?.let { arguments ->
                if (arguments == cancelledOrderId) {
                    // Remove destinations up to and including the identified fragment
                    navController?.popBackStack(R.id.order_details_nav_graph, true)
                }
            }
        }
    }

    // –––––– Permission
    private fun checkBluetoothPermission() {
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from Android 12 (API
        // 31); on older versions nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        val perms = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
        )
        val granted = perms.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
        // Requests both permissions together when at least one is missing, and the launcher
        // callback above decides what follows.
        if (!granted) bluetoothPermissionLauncher.launch(perms)
    }

    private fun observeUserIdle() {
        // Each idle emission sends the user to the new-orders notification screen; collection
        // stops with lifecycleScope at destroy.
        viewModel.onUserIdle.onEach {
            navController?.navigateSafely(R.id.fragment_new_orders_notification)
        }
            .launchIn(lifecycleScope)
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Passing the drawer layout makes the toolbar show the drawer icon on top-level
        // destinations. The !! throws if the controller is missing.
        NavigationUI.setupWithNavController(toolbar, navController!!, binding.drawerLayout)
    }

    fun setCustomToolbarTitle(titleRes: Int) {
        val title = getString(titleRes)
        // Writes to the custom title TextView in the layout, not to the action bar's own title.
        binding.tvToolbarTitle.text = title
    }

    private fun initNavigationView() {
        // Runs on every destination change. It re-evaluates idle tracking, shows the indicator
        // only on order details, and sets titles for the listed screens. Any other destination
        // keeps whatever title text was there before.
        navController?.addOnDestinationChangedListener { navController, destination, _ ->
            maybeObserveUserIdle(navController)
            viewModel.setIndicatorVisible(isVisible = destination.id == R.id.fragment_order_details)

            when (destination.id) {
                R.id.fragment_add_item_menu -> setCustomToolbarTitle(R.string.label_menu)
                R.id.fragment_edit_quantity -> setCustomToolbarTitle(R.string.edit_quantity)
                R.id.fragment_extra_charge_amount -> setCustomToolbarTitle(R.string.add_extra_charge)
                R.id.fragment_orders -> setCustomToolbarTitle(R.string.label_live_orders)
                R.id.fragment_remove_order_item -> setCustomToolbarTitle(R.string.remove)
            }
        }
        // Marks live orders as the checked drawer item. With the listener below returning false,
        // it stays the checked item.
        binding.navView.setCheckedItem(R.id.nav_live_orders)
        binding.navView.setNavigationItemSelectedListener { item ->
            handleNavItemClicked(item)
            // Returning false tells NavigationView not to mark the tapped item as selected.
            false
        }

        // hide add accounts to users who are not retailers
        MerchantSessionManager.user?.let {
            // Retailers keep the add-account and wallet items; every other user type has both
            // hidden.
            if (it.type != UserType.RETAILER) {
                binding.navView.menu.findItem(R.id.nav_add_account).isVisible = false
                binding.navView.menu.findItem(R.id.nav_wallet).isVisible = false
            }
        } ?: run {
            // Reached only when the session user is null, because the let block otherwise yields
            // Unit, which is non-null. Returning here skips the next step, which keeps
            // request-toter visible unless the store reports isLimitedTracking as true. A null
            // store or flag leaves the item visible.
            logoutUser()
            return
        }

        // hide the request a toter menu if store has limited tracking
        binding.navView.menu.findItem(R.id.nav_request_toter).isVisible = MerchantSessionManager.store?.isLimitedTracking != true
    }

    override fun onNewOrdersFragmentOpened() {
        // Hides the banner and stops the handler once the new-orders fragment reports it is open.
        if (binding.include.notificationBanner != null) {
            binding.include.notificationBanner.visibility = View.GONE
            stopHandler()
        }
    }

    fun setTitleForStatus(orderFilter: OrderFilter) {
        // The filter is stored in the view model first. NEW, PREPARING and READY then also set a
        // badge colour and title; any other filter changes only the stored value.
        viewModel.indicatorCountType.value = orderFilter
        when (orderFilter) {
            OrderFilter.NEW -> {
                setTitleIndicatorColor(colorRes = R.color.imperialRed)
                setCustomToolbarTitle(R.string.order_filter_new_title_case)
            }
            OrderFilter.PREPARING -> {
                setTitleIndicatorColor(colorRes = R.color.colorOrange)
                setCustomToolbarTitle(R.string.label_preparing_title_case)
            }
            OrderFilter.READY -> {
                setTitleIndicatorColor(colorRes = R.color.colorGreen)
                setCustomToolbarTitle(R.string.label_ready_title_case)
            }
            else -> {}
        }
    }

    private fun setTitleIndicatorColor(@ColorRes colorRes: Int) {
        // ColorStateList.valueOf applies the same colour in every view state, so pressed or
        // disabled states do not change the badge tint.
        binding.textViewCounter.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))
    }

    private fun maybeObserveUserIdle(navController: NavController?) {
        // Idle tracking is paused while the notification screen is current, so it is not reopened
        // on top of itself. Any other destination, or a null controller or destination, registers
        // an interaction instead.
        when (navController?.currentDestination?.id) {
            R.id.fragment_new_orders_notification -> viewModel.stopObservingUserInteractions()
            else -> viewModel.registerUserInteraction()
        }
    }

    private fun initViews() {
        binding.btnRequestToter.setOnSafeClickListener {
            startActivity(Intent(this, RequestToterActivity::class.java))
        }
        binding.btnManageAvailability.setOnSafeClickListener {
            startActivity(Intent(this, MenuSearchActivity::class.java))
        }

        // Removes the header at index 0 and inflates nav_header, so the lookups below find views
        // in this freshly inflated header.
        val navView = findViewById<NavigationView>(R.id.nav_view)
        navView.removeHeaderView(navView.getHeaderView(0))
        val headerView = navView.inflateHeaderView(R.layout.nav_header)

        val headerImage = headerView.findViewById<ImageView>(R.id.iv_header_image)
        val title = headerView.findViewById<TextView>(R.id.tv_title)
        val subtitle = headerView.findViewById<TextView>(R.id.tv_subtitle)

        ImageLoader(context = this).run {
            val store = MerchantSessionManager.store
            Timber.d("STORE is $store")
            // The picture loads only when the store has one. A null ref or address leaves the
            // TextView empty, because TextView shows null as an empty string.
            store?.picture?.let { picture ->
                loadImageForHeader(picture, headerImage, 100, 0)
            }
            title.text = store?.ref
            subtitle.text = store?.address

            showExchangeRateMenu(navView)
        }
    }

    private fun handleNavItemClicked(item: MenuItem) {
        // Taps on the item that is already checked are ignored. Every other branch closes the
        // drawer before acting, except logout, which keeps it open behind the confirmation dialog.
        if (item.isChecked) return

        when (item.itemId) {
            R.id.nav_live_orders -> {
                binding.drawerLayout.closeDrawers()
                binding.tvToolbarTitle.text = getString(R.string.label_live_orders)
            }
            R.id.nav_order_history -> {
                binding.drawerLayout.closeDrawers()
                openOrderHistory()
            }
            R.id.nav_analytics -> {
                binding.drawerLayout.closeDrawers()
                openAnalyticsHighlights()
            }
            R.id.nav_code -> {
                binding.drawerLayout.closeDrawers()
                openCodeDialog()
            }
            R.id.nav_menu -> {
                binding.drawerLayout.closeDrawers()
                openMenuItemsActivity()
            }
            R.id.nav_wallet -> {
                binding.drawerLayout.closeDrawers()
                openWallet()
            }
            R.id.nav_add_account -> {
                binding.drawerLayout.closeDrawers()
                openAddAccount()
            }
            R.id.nav_settings -> {
                binding.drawerLayout.closeDrawers()
                openSettingsSection()
            }
            R.id.nav_request_toter -> {
                binding.drawerLayout.closeDrawers()
                openRequestToterActivity()
            }
            R.id.nav_exchange_rate -> {
                binding.drawerLayout.closeDrawers()
                openExchangeRateDialogFragment()
            }
            R.id.nav_logout -> {
                // Only "yes" runs logoutUser. "No" has a null listener, so it just dismisses the
                // dialog.
                AlertDialog.Builder(this)
                    .setTitle(R.string.label_log_out)
                    .setMessage(getString(R.string.logout_message))
                    .setPositiveButton(R.string.yes) { _, _ ->
                        logoutUser()
                    }
                    .setNegativeButton(R.string.no, null)
                    .show()
            }
            else -> {}
        }
    }

    private fun openRequestToterActivity() {
        startActivity(Intent(this, RequestToterActivity::class.java))
    }

    private fun logoutUser() {
        // Order matters: the view model logout runs first, then the session is cleared, the logout
        // result code is set for the caller, the splash screen starts, and finish removes this
        // activity from the stack.
        lifecycleScope.launch {
            viewModel.logout()
            MerchantSessionManager.logoutUser()
            setResult(RESULT_CODE_LOGOUT)
            startActivity(Intent(this@MainActivity, SplashActivity::class.java))
            finish()
        }
    }

    private fun openMenuItemsActivity() {
        startActivity(Intent(this, MenuItemFragmentContainerActivity::class.java))
    }

    private fun openOrderHistory() {
        startActivity(Intent(this, OrderHistoryActivity::class.java))
    }

    private fun openAnalyticsHighlights() {
        startActivity(Intent(this, AnalyticsHighlightsActivity::class.java))
    }

    private fun openWallet() {
        startActivity(Intent(this, WalletActivity::class.java))
    }

    private fun openAddAccount() {
        startActivity(Intent(this, CreateUserActivity::class.java))
    }

    private fun openSettingsSection() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    private fun openCodeDialog() {
        lifecycleScope.launch {
            // Success with a null value does nothing, and Resource states other than Success and
            // Failure are ignored.
            when (val response = viewModel.getContactCenterCode()) {
                is Resource.Success -> response.value?.let { contactCenterCode ->
                    val phoneNumber = contactCenterCode.contactInfo.phoneNumber
                    val code = contactCenterCode.merchantVerificationCode.code
                    val expiresIn = contactCenterCode.merchantVerificationCode.expiresOn.expiresIn()
                    showCodeDialog(phoneNumber.orEmpty(), code, expiresIn)
                }
                is Resource.Failure -> {
                    // Prefers the response message, then the throwable's message, then an empty
                    // string. Example: message null and throwable "timeout" gives "timeout"; both
                    // null gives "".
                    val msg = response.message ?: response.throwable?.message.orEmpty()
                    showFailDialog(msg)
                }
                else -> {}
            }
        }
    }

    private fun openExchangeRateDialogFragment() {
        // The tag lets the fragment manager find this dialog again by name.
        ExchangeRateDialogFragment.newInstance()
            .show(supportFragmentManager, "ExchangeRateDialogFragment")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // An option menu item (the hamburger icon at the start of the toolbar) was selected
            // Open the navigation drawer
            binding.drawerLayout.openDrawer(GravityCompat.START)
            return true
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun showCodeDialog(phoneNumber: String, code: Int, expiresIn: Long) {
        ExpireCurvedEdgesAlertDialog(
            this,
            getString(R.string.verification_code_title),
            getString(R.string.whatsapp_verification_code_message, phoneNumber),
            phoneNumber,
            code.toString(),
            expiresIn,
            getString(R.string.action_ok)
        ).apply {
            // The transparent window background lets the dialog's own rounded layout show without
            // the default window frame. The dialog is shown only while the activity is not
            // finishing, because showing a dialog on a finishing activity can fail with a bad
            // window token.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.apply { if (!isFinishing) show() }
    }

    override fun showFailDialog(message: String?) {
        // A null message becomes an empty string before it reaches the dialog.
        showRoundedEdgesDialog(
            getString(R.string.err_log_in_title),
            message.orEmpty(),
            getString(R.string.action_ok),
            "",
            null
        )
    }

    private fun showExchangeRateMenu(navView: NavigationView) {
        val menu = navView.menu
        // Shown only when GeneralUtils.canAddExchangeRate() returns true, and hidden otherwise.
        menu.findItem(R.id.nav_exchange_rate).isVisible = GeneralUtils.canAddExchangeRate()
    }

    override fun onNewOrderReceived(nbOrders: Int) {
        // Does nothing unless the banner view exists and isRunning is false.
        if (binding.include.notificationBanner != null && !isRunning) {
            // A positive count shows the banner and sets the flag true; zero or a negative count
            // hides it and sets the flag false. Example: 3 shows the banner, 0 hides it.
            if (nbOrders > 0) {
                startHandler()

                binding.include.notificationBanner.visibility = View.VISIBLE
                showNotificationBanner = true

            } else {
                binding.include.notificationBanner.visibility = View.GONE
                showNotificationBanner = false
                stopHandler()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // An intent from a new-order notification pops back to the orders fragment, non-inclusive,
        // so that screen ends up on top. Activity.onNewIntent does not replace getIntent() unless
        // setIntent is called.
        intent?.getBooleanExtra(MyFireBaseMessagingService.IntentKeys.FROM_NEW_ORDER_NOTIFICATION, false)?.let { isFromNotification ->
            if (isFromNotification) {
                navController?.popBackStack(R.id.fragment_orders,false)
            }
        }
        // Reaches only fragments added directly to the host's child fragment manager; fragments
        // nested inside them do not get the intent.
        val fragmentList = navHostFragment.childFragmentManager.fragments
        fragmentList.filterIsInstance<BaseFragment>()
            .forEach { fragment ->
            fragment.onNewIntent(intent)
        }

        super.onNewIntent(intent)
    }

    // ––––– User interaction
    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch, key or trackball event dispatched to this activity counts as an interaction
        // for idle tracking.
        viewModel.registerUserInteraction()
    }

    override fun onStart() {
        super.onStart()
        // Coming back to the foreground resumes idle tracking, unless the notification screen is
        // current.
        maybeObserveUserIdle(navController = navController)
    }

    override fun onStop() {
        super.onStop()
        // Pausing in onStop means no idle navigation fires while the activity is in the
        // background.
        viewModel.stopObservingUserInteractions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the banner handler and unregisters this activity from the default EventBus after
        // the superclass teardown.
        stopHandler()
        EventBus.getDefault().unregister(this)
    }
}
