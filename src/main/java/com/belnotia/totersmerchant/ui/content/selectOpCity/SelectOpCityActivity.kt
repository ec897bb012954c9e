/*
 * Lets a logged-in merchant pick an operating city and store languages, then hands off to the
 * store picker. onCreate builds the view and creates the presenter, whose onStart fetches cities
 * and calls back setSpinnerOpCities. The Next button sends the spinner's current item and the
 * three language checks to the presenter, which saves them in MerchantSessionManager and calls
 * navigateToSelectStoreActivity. A store returned by that screen is passed back to this activity's
 * caller with RESULT_CODE_STORE, while logout from the drawer returns RESULT_CODE_LOGOUT; both
 * finish the activity.
 */
package com.belnotia.totersmerchant.ui.content.selectOpCity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Store
import com.belnotia.totersmerchant.data.model.opCities.OpCityItem
import com.belnotia.totersmerchant.databinding.ActivitySelectOpCityBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.content.selectStore.SelectStoreActivity
import com.belnotia.totersmerchant.utils.extensions.dpToPx
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.utils.phoneMasking.MaskingSingleton
import com.belnotia.totersmerchant.utils.widgets.CustomTextView

class SelectOpCityActivity : BaseActivity(), SelectOpCityView {

    companion object {
        /**
         * When true, the store picker opens straight away on creation while this screen still
         * loads beneath it.
         */
        const val ARG_PROCEED_TO_STORE = "arg_proceed_to_store"
        const val ARG_STORE = "arg_store"
        /**
         * Request code for the store picker; onActivityResult also expects it back as the result
         * code.
         */
        const val RC_SELECT_STORE = 20
        /**
         * Result codes this activity reports to its own caller.
         */
        const val RESULT_CODE_LOGOUT = 10
        const val RESULT_CODE_STORE = 11
    }

    private lateinit var binding: ActivitySelectOpCityBinding
    lateinit var presenter: SelectOpCityPresenter
    private lateinit var spinnerAdapter: OpCityCustomSpinnerAdapter
    /**
     * Set by the spinner listener and read by Next, so it must be assigned before a click or
     * Kotlin throws for an uninitialized property.
     */
    lateinit var opCityItem: OpCityItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectOpCityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The store picker started here is not started for a result, so a store chosen there does
        // not come back through onActivityResult.
        intent?.getBooleanExtra(ARG_PROCEED_TO_STORE, false)?.takeIf { it }?.let {
            val intent = Intent(this, SelectStoreActivity::class.java)
            intent.putExtra("arg_proceed_to_search", true)
            startActivity(intent)
        }

        // The city fetch starts before the drawer and buttons are set up; the spinner is filled
        // later, when the response arrives.
        presenter = SelectOpCityPresenter(this, service = service)
        presenter.onStart()

        initDrawer()
        initNavigation()
        initButtons()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both codes must equal RC_SELECT_STORE (20); any other result, including a cancel, falls
        // through and leaves this screen open.
        if (requestCode == RC_SELECT_STORE && resultCode == RC_SELECT_STORE) {
            val intent = Intent()
            // The Store is read as a Parcelable and cast safely, so a missing or differently typed
            // extra forwards null.
            intent.putExtra(
                ARG_STORE, data?.getParcelableExtra<Parcelable>(ARG_STORE) as? Store
            )
            setResult(RESULT_CODE_STORE, intent)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setSpinnerOpCities(items: List<OpCityItem>) {
        // A new adapter and listener replace any earlier ones each time the presenter delivers a
        // list.
        spinnerAdapter = OpCityCustomSpinnerAdapter(this, items)
        binding.opCitySpinner.adapter = spinnerAdapter
        binding.opCitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                opCityItem = parent?.selectedItem as OpCityItem
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Restores the city saved in the session. With item ids 5, 7, 9 and a saved id of 7,
        // indexOfFirst gives 1; with a saved id of 3 it gives -1, which is replaced by 0. With no
        // saved city the spinner keeps its default selection.
        MerchantSessionManager.opCity?.let { opCity ->


            val position = items.indexOfFirst { it.id == opCity.id }.takeIf { it != -1 } ?: 0

            binding.opCitySpinner.setSelection(position)
        }
    }

    override fun navigateToSelectStoreActivity(opCityName: String) {
        val intent = Intent(this, SelectStoreActivity::class.java)
        // The presenter passes the city's ref here, sent under the op city name key.
        intent.putExtra("arg_op_city_name", opCityName)
        startActivityForResult(
            intent, RC_SELECT_STORE
        )
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    private fun initDrawer() {
        // Zero is passed for both the open and the close description resources; syncState makes
        // the toolbar icon match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this@SelectOpCityActivity,
            binding.drawerLayout,
            binding.toolbar,
            0,
            0
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
    }

    private fun initNavigation() {
        // The header is restyled: the app image with 20 dp side padding, the session user's email
        // (blank when there is no user), and white text on a green background.
        val header = binding.navView.getHeaderView(0)


        val imageHeader = header.findViewById<ImageView>(R.id.iv_header_image)
        imageHeader.setImageDrawable(getDrawable(R.drawable.ic_new_splash))
        imageHeader.scaleType = ImageView.ScaleType.FIT_CENTER
        imageHeader.setPadding(this.dpToPx(20), 0, this.dpToPx(20), 0)

        val title = header.findViewById<CustomTextView>(R.id.tv_title)
        val user = MerchantSessionManager.user
        title.text = user?.email
        title.englishFontSize = 16
        title.setTextColor(ResourcesCompat.getColor(title.resources, R.color.colorWhite, null))
        header.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorGreen, null))

        // Only the logout entry is handled; returning true marks it as consumed, and any other
        // item returns false.
        binding.navView.inflateMenu(R.menu.menu_select_op_city)
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_logout -> {
                    // Logout only happens after Yes is tapped; No just dismisses the dialog.
                    AlertDialog.Builder(this@SelectOpCityActivity)
                        .setTitle(R.string.label_log_out)
                        .setMessage(getString(R.string.logout_message))
                        .setPositiveButton(R.string.yes) { _, _ ->
                            logoutUser()
                        }
                        .setNegativeButton(R.string.no, null)
                        .show()
                    true
                }

                else -> false
            }
        }
    }


    private fun initButtons() {

        // English starts checked and disabled, so it cannot be turned off and every selection
        // includes English.
        binding.btnEnglish.setOnClickListener {
            binding.btnEnglish.toggle()
        }

        binding.btnEnglish.isChecked = true
        binding.btnEnglish.isEnabled = false

        binding.btnArabic.setOnClickListener {
            binding.btnArabic.toggle()
        }

        binding.btnKurdish.setOnClickListener {
            binding.btnKurdish.toggle()
        }

        // validateInput gates the call, and the three checked states are read at the moment of the
        // click.
        binding.btnNext.setOnClickListener {
            if (validateInput()) {
                presenter.onOpCitySelected(
                    opCityItem,
                    binding.btnEnglish.isChecked,
                    binding.btnArabic.isChecked,
                    binding.btnKurdish.isChecked
                )
            }
        }
    }


    /**
     * Clears the mask flag and the session, then reports RESULT_CODE_LOGOUT so the caller can
     * react, and closes this screen.
     */
    private fun logoutUser() {
        // Clear the masked phone number
        MaskingSingleton.isPhoneNumberMasked = null

        // logout user in session manager
        MerchantSessionManager.logoutUser()

        setResult(RESULT_CODE_LOGOUT)
        finish()
    }

    private fun validateInput(): Boolean {
        return true
    }
}
