/*
 * MainActivity is the merchant's main screen, a drawer-driven shell that swaps the live orders and
 * menu items fragments in content_frame, opens other activities for history, analytics, wallet,
 * settings and account creation, and shows dialogs for the exchange rate, the contact-center code
 * and logout. onCreate registers this instance as the new-order listener on OrdersListingManager
 * and NewOrdersFragment and with EventBus. onDestroy undoes these registrations. MainPresenter
 * fetches the contact-center code and answers through showCodeDialog or showFailDialog. The
 * new-order callbacks update showNotificationBanner, which is forwarded to every activity opened
 * from here.
 */
package com.belnotia.totersmerchant.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.navigation.NavigationView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityMainBinding
import com.belnotia.totersmerchant.ui.analytics.AnalyticsHighlightsActivity
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.createUser.CreateUserActivity
import com.belnotia.totersmerchant.ui.menu.exchangeRate.ExchangeRateDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.MenuItemFragment
import com.belnotia.totersmerchant.ui.menu.menuSearch.MenuSearchActivity
import com.belnotia.totersmerchant.ui.orderHistory.OrderHistoryActivity
import com.belnotia.totersmerchant.ui.orders.OnNewOrderListener
import com.belnotia.totersmerchant.ui.orders.listing.OrdersListingManager
import com.belnotia.totersmerchant.ui.orders.main.OrdersFragment
import com.belnotia.totersmerchant.ui.orders.newOrders.NewOrdersFragment
import com.belnotia.totersmerchant.ui.requestAToter.RequestToterActivity
import com.belnotia.totersmerchant.ui.settings.SettingsActivity
import com.belnotia.totersmerchant.ui.wallet.WalletActivity
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader
import com.belnotia.totersmerchant.utils.UserType
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class MainActivity : BaseActivity(), MainView, OnNewOrderListener {

    private lateinit var binding: ActivityMainBinding
    /**
     * Sent under SHOW_NOTIFICATION_BANNER_EXTRA with every activity started from this screen; it
     * starts true and only onNewOrderReceived changes it.
     */
    var showNotificationBanner: Boolean = true
    /**
     * Passed to OrdersFragment.newInstance on each call to addOrdersFragment; nothing in this
     * class reassigns it.
     */
    var openNewOrdersFragment: Boolean = true
    private var limitedTracking: Boolean = false

    /**
     * Assigned in onCreate; openCodeDialog depends on it being set.
     */
    lateinit var presenter: MainPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = MainPresenter(this, service)
        // These listeners are static, so onDestroy clears them only if they still point at this
        // instance, leaving a newer activity's registration in place.
        OrdersListingManager.onNewOrderListener = this
        NewOrdersFragment.onNewOrdersListener = this

        // If no user is stored, initNavigationView calls logoutUser, which calls finish().
        // finish() does not return early, so the remaining init calls below still run.
        initToolbar()
        initNavigationView()
        initViews()
        addOrdersFragment()
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        menuItemVisibility()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to each fragment in supportFragmentManager.fragments; this list
        // holds only fragments added directly to this manager, not their child fragments.
        val list = supportFragmentManager.fragments
        list.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initViews() {
        binding.btnRequestToter.setOnClickListener {

            val intent = Intent(this, RequestToterActivity::class.java)
            intent.putExtra(SHOW_NOTIFICATION_BANNER_EXTRA, showNotificationBanner)
            startActivity(intent)
        }
        binding.btnManageAvailability.setOnClickListener {

            val intent = Intent(this, MenuSearchActivity::class.java)
            intent.putExtra(SHOW_NOTIFICATION_BANNER_EXTRA, showNotificationBanner)
            startActivity(intent)
        }



        val nvMenu = findViewById<NavigationView>(R.id.nav_view)
        // Removes header 0 before inflating nav_header, so the drawer ends up with a single
        // freshly bound header.
        nvMenu.removeHeaderView(nvMenu.getHeaderView(0))
        val drawerHeader = nvMenu.inflateHeaderView(R.layout.nav_header)
        val ivHeaderImage = drawerHeader.findViewById<ImageView>(R.id.iv_header_image)
        val tvStoreName = drawerHeader.findViewById<TextView>(R.id.tv_title)
        val tvStoreAddress = drawerHeader.findViewById<TextView>(R.id.tv_subtitle)
        val imageLoader = ImageLoader(this)
        // The store can be null. The picture loads only when present, and the name and address
        // then receive null text.
        val store = MerchantSessionManager.getStore()
        Timber.d("STORE is $store")
        if (store?.picture != null) {
            imageLoader.loadImageForHeader(store.picture, ivHeaderImage, 100, 0)
        }
        tvStoreName.text = store?.ref
        tvStoreAddress.text = store?.address

        showExchangeRateMenu(nvMenu)
        // This drawer entry is always hidden; btnRequestToter opens the same activity instead.
        binding.navView.menu.findItem(R.id.nav_request_toter).isVisible = false

    }

    private fun showExchangeRateMenu(navigationView: NavigationView) {
        val menu = navigationView.menu
        menu.findItem(R.id.nav_exchange_rate).isVisible = GeneralUtils.canAddExchangeRate()
    }

    private fun initToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            binding.tvToolbarTitle.text = getString(R.string.label_live_orders)
            // The up button shows a menu icon, and onOptionsItemSelected turns android.R.id.home
            // into opening the drawer.
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp)
        }
    }

    private fun initNavigationView() {
        binding.navView.setCheckedItem(R.id.nav_live_orders)
        binding.navView.setNavigationItemSelectedListener {
            handleNavItemClicked(it)
            // Returning false keeps NavigationView from selecting the tapped item itself;
            // handleNavItemClicked checks items manually.
            false
        }
        val user = MerchantSessionManager.getUser()
        if(user != null) {
            // Users whose type is anything other than RETAILER lose the add-account and wallet
            // entries; a RETAILER keeps both.
            if (user.type != UserType.RETAILER) {
                binding.navView.menu.findItem(R.id.nav_add_account).isVisible = false
                binding.navView.menu.findItem(R.id.nav_wallet).isVisible = false
            }
        } else {
            logoutUser()
        }

    }

    private fun handleNavItemClicked(menuItem: MenuItem) {
        // Only live orders and menu check their item and swap the content fragment. Every other
        // entry unchecks itself and opens an activity or dialog, so the check mark stays on the
        // current tab. Logout leaves the drawer open behind its confirmation dialog.
        when (menuItem.itemId) {
            R.id.nav_live_orders -> {
                menuItem.isChecked = true
                binding.drawerLayout.closeDrawers()
                binding.tvToolbarTitle.text = getString(R.string.label_live_orders)
                addOrdersFragment()
            }
            R.id.nav_menu -> {
                binding.drawerLayout.closeDrawers()
                menuItem.isChecked = true
                binding.tvToolbarTitle.text = getString(R.string.label_menu)
                addMenuFragment()
            }
            R.id.nav_analytics -> {
                binding.drawerLayout.closeDrawers()
                menuItem.isChecked = false
                openAnalyticsHighlights()
            }
            R.id.nav_order_history -> {
                binding.drawerLayout.closeDrawers()
                menuItem.isChecked = false
                openOrderHistory()
            }
            R.id.nav_wallet -> {
                binding.drawerLayout.closeDrawers()
                menuItem.isChecked = false
                openWallet()
            }
            R.id.nav_add_account -> {
                binding.drawerLayout.closeDrawers()
                menuItem.isChecked = false
                openAddAccount()
            }
            R.id.nav_settings -> {
                binding.drawerLayout.closeDrawers()
                menuItem.isChecked = false
                openSettingsSection()
            }
            R.id.nav_code -> {
                binding.drawerLayout.closeDrawers()
                menuItem.isChecked = false
                openCodeDialog()
            }
            R.id.nav_exchange_rate -> {
                binding.drawerLayout.closeDrawers()
                menuItem.isChecked = false
                openExchangeRateDialogFragment()
            }
            R.id.nav_logout -> {
                // Only the positive button logs out; "no" just dismisses the dialog.
                val dialog = AlertDialog.Builder(this)
                        .setTitle(R.string.label_log_out)
                        .setMessage(getString(R.string.logout_message))
                        .setPositiveButton(R.string.yes) { _, _ -> logoutUser() }
                        .setNegativeButton(R.string.no, null)
                dialog.show()
            }
        }
    }

    private fun menuItemVisibility() {
        val menu = binding.navView.menu
        menu.findItem(R.id.nav_menu).isVisible = GeneralUtils.viewItemsMenuVisibility()
    }

    private fun logoutUser() {
        // Clears the session, then returns RESULT_CODE_LOGOUT to whichever caller started this
        // activity for a result, and finishes.
        MerchantSessionManager.logoutUser()
        setResult(RESULT_CODE_LOGOUT)
        finish()
    }

    private fun openOrderHistory() {
        val intent = Intent(this, OrderHistoryActivity::class.java)
        intent.putExtra(SHOW_NOTIFICATION_BANNER_EXTRA, showNotificationBanner)
        startActivity(intent)
    }

    private fun openAnalyticsHighlights() {
        val intent = Intent(this, AnalyticsHighlightsActivity::class.java)
        intent.putExtra(SHOW_NOTIFICATION_BANNER_EXTRA, showNotificationBanner)
        startActivity(intent)
    }

    private fun openWallet() {
        val intent = Intent(this, WalletActivity::class.java)
        intent.putExtra(SHOW_NOTIFICATION_BANNER_EXTRA, showNotificationBanner)
        startActivity(intent)
    }

    private fun openAddAccount() {
        val intent = Intent(this, CreateUserActivity::class.java)
        intent.putExtra(SHOW_NOTIFICATION_BANNER_EXTRA, showNotificationBanner)
        startActivity(intent)
    }

    private fun openSettingsSection() {
        val intent = Intent(this, SettingsActivity::class.java)
        intent.putExtra(SHOW_NOTIFICATION_BANNER_EXTRA, showNotificationBanner)
        startActivity(intent)

    }

    private fun openCodeDialog() {
        val user = MerchantSessionManager.getUser()
        // Uses the store of the first retailerInfo entry. The id falls back to 0 when the user,
        // the list or that store is null, or when the list is empty.
        val storeId = user?.retailerInfo?.firstOrNull()?.store?.id ?: 0
        presenter.getContactCenterCode(storeId)
    }

    private fun openExchangeRateDialogFragment() {
        ExchangeRateDialogFragment.newInstance()
                .show(supportFragmentManager, "ExchangeRateDialogFragment")
    }

    private fun addOrdersFragment() {
        val fragment = OrdersFragment.newInstance(openNewOrdersFragment)
        // Pops the whole back stack, inclusive of the bottom entry, before replacing. The replace
        // itself is not added to the back stack.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit()

        // The first assignment is overwritten at once. btnRequestToter is hidden only when a store
        // exists and isLimitedTracking is true; with no store or isLimitedTracking false it stays
        // VISIBLE.
        binding.btnRequestToter.visibility = View.VISIBLE
        val store = MerchantSessionManager.getStore()
        binding.btnRequestToter.visibility = if(store != null) {
            if(store.isLimitedTracking) View.GONE else View.VISIBLE
        } else View.VISIBLE
        // Manage availability shows only on the menu tab, and addMenuFragment reverses both
        // buttons.
        binding.btnManageAvailability.visibility = View.GONE
    }

    private fun addMenuFragment() {
        // A new MenuItemFragment is created on every selection. Unlike addOrdersFragment, this
        // leaves the back stack as it is.
        menuFragment = MenuItemFragment.newInstance()
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, this.menuFragment!!)
                .commit()

        binding.btnRequestToter.visibility = View.GONE
        binding.btnManageAvailability.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showCodeDialog(phoneNumber: String, code: Int, expiresIn: Long) {

        val title = getString(R.string.verification_code_title)
        // Falls back to an empty message if resources is null.
        val message = resources?.getString(R.string.whatsapp_verification_code_message, phoneNumber)
                ?: ""
        val value = code.toString()
        val label = getString(R.string.action_ok)

        // The code is shown as text, together with the phone number and the expiresIn value from
        // the presenter.
        showExpireCurvedEdgesAlertDialog(message, title, phoneNumber, value, expiresIn, label)
    }

    override fun showFailDialog(message: String?) {
        val title = getString(R.string.err_log_in_title)
        val description = message ?: ""
        val buttonText = getString(R.string.action_ok)
        // Uses an empty string for the fourth argument and null as the last argument.
        showRoundedEdgesDialog(title, description, buttonText, "", null)
    }

    override fun onNewOrderReceived(nbOrders: Int) {
        // Counts are ignored while isRunning is true, so the banner keeps its state. Otherwise,
        // nbOrders = 3 shows the banner, sets the flag true and calls startHandler, and nbOrders =
        // 0 hides it, sets the flag false and calls stopHandler.
        if (binding.include.notificationBanner != null && !isRunning) {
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

    /**
     * Hides the banner and stops the handler, but leaves showNotificationBanner unchanged, so
     * later activities still receive the old value.
     */
    override fun onNewOrdersFragmentOpened() {
        if (binding.include.notificationBanner != null) {
            binding.include.notificationBanner.visibility = View.GONE
            stopHandler()
        }
    }

    /**
     * A new intent to this running activity always resets it to the live orders tab, including its
     * title and checked item.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        binding.tvToolbarTitle.text = getString(R.string.label_live_orders)
        binding.navView.setCheckedItem(R.id.nav_live_orders)
        addOrdersFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopHandler()
        EventBus.getDefault().unregister(this)
        // Identity (===) comparison ensures only this instance's own static registration is
        // removed.
        if (OrdersListingManager.onNewOrderListener === this) OrdersListingManager.onNewOrderListener = null
        if (NewOrdersFragment.onNewOrdersListener === this) NewOrdersFragment.onNewOrdersListener = null
    }

    companion object {
        const val OPEN_NEW_ORDERS_FRAGMENT_EXTRA = "OPEN_NEW_ORDERS_FRAGMENT_EXTRA"
        const val SHOW_NOTIFICATION_BANNER_EXTRA = "SHOW_NOTIFICATION_BANNER_EXTRA"
        /**
         * Result code set in logoutUser so the caller can tell a logout from other finishes.
         */
        const val RESULT_CODE_LOGOUT = 15
    }


}
