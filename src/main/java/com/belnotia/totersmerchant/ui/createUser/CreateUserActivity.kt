/*
 * Shows a form that creates a user for the current store and passes the entered fields to
 * CreateUserPresenter. The presenter loads countries when it starts. setCountriesData then fills
 * countriesList and codeList in the same order, so a row index in the dialog picks the matching
 * Country. If the user taps the country field before that list has arrived, the tap starts a fetch
 * and sets shouldOpenCountriesList, and the dialog opens when the data lands. Next checks the
 * fields in a fixed order and submits only when a country is selected.
 */
package com.belnotia.totersmerchant.ui.createUser

import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.countries.CountriesData
import com.belnotia.totersmerchant.data.model.countries.Country
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityCreateUserBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity

class CreateUserActivity : BaseActivity(), CreateUserView {

    private lateinit var binding: ActivityCreateUserBinding

    lateinit var presenter: CreateUserPresenter

    /**
     * Stays null until setCountriesData runs, and a null value tells the country tap to fetch the
     * list first.
     */
    private var codeList: ArrayList<String>? = null

    private var countriesList: ArrayList<Country> = arrayListOf()

    /**
     * Set to the default country from the first data that arrives, then replaced by each pick in
     * the dialog; its extension becomes the phone prefix.
     */
    private var selectedCountry: Country? = null

    private var shouldOpenCountriesList = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar, R.string.create_account)

        val displayNotificationCenterBanner = intent.getBooleanExtra("SHOW_NOTIFICATION_BANNER_EXTRA", false)
        showNotificationBanner(displayNotificationCenterBanner)

        // Falls back to store id 0 when the session has no store.
        val storeId = MerchantSessionManager.getStore()?.id ?: 0
        presenter = CreateUserPresenter(storeId, this, service)
        presenter.onStart()

        binding.btnNext.setOnClickListener {
            val firstName = binding.inputFirstName.text.toString()
            val lastName = binding.inputLastName.text.toString()
            val email = binding.inputEmail.text.toString()
            val password = binding.inputPassword.text.toString()
            // For extension 44 and input 7700900123 this gives "+447700900123"; with no country
            // the prefix reads "+null", but that value is never submitted because submission
            // requires selectedCountry.
            val phoneNumber = String.format(
                "+%s%s",
                selectedCountry?.extension,
                binding.inputPhoneNumber.text.toString())

            // Checking stops at the first empty field, so only one field shows the required error
            // at a time; the phone check looks at the raw input, not the prefixed number.
            if (firstName.isEmpty()) {
                showInputFieldRequiredError(binding.inputLayoutFirstName)
                return@setOnClickListener
            }

            if (lastName.isEmpty()) {
                showInputFieldRequiredError(binding.inputLayoutLastName)
                return@setOnClickListener
            }

            if (binding.inputPhoneNumber.text.toString().isEmpty()) {
                showInputFieldRequiredError(binding.phoneNumberLayout)
                return@setOnClickListener
            }

            if (email.isEmpty()) {
                showInputFieldRequiredError(binding.inputLayoutEmail)
                return@setOnClickListener
            }

            if (password.isEmpty()) {
                showInputFieldRequiredError(binding.inputLayoutPassword)
                return@setOnClickListener
            }

            if (selectedCountry != null) {
                presenter.createUser(firstName, lastName, phoneNumber, email, password)
            } else {
                showToast(getString(R.string.select_country_code_error))
            }
        }

        binding.tvSelectedCountry.setOnClickListener {
            // A codeList that is non-null but empty, left by a null response, still opens the
            // dialog rather than fetching again.
            if (codeList != null)
                openCountriesList()
            else {
                presenter.fetchCountries()
                binding.viewProgressCode.visibility = View.VISIBLE
                shouldOpenCountriesList = true
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private fun openCountriesList() {
        // The row index which is used for both lists, which stay aligned because they are filled
        // from the same country order.
        MaterialDialog.Builder(this)
            .title(resources.getString(R.string.select_country))
            .items(codeList!!)
            .itemsCallback { dialog: MaterialDialog?, view: View?, which: Int, text: CharSequence? ->
                selectedCountry = countriesList[which]
                binding.tvSelectedCountry.text =
                    codeList!![which]
            }
            .show()
    }

    override fun setCountriesData(countriesData: CountriesData?) {
        binding.viewProgressCode.visibility = View.GONE
        // codeList is replaced even when countriesData is null, so later taps on the country field
        // open the dialog instead of fetching.
        codeList = arrayListOf()

        countriesData?.let {
            countriesList.clear()
            countriesList.addAll(it.countries)
            // A country the user has already picked is kept when the data is fetched again for the
            // dialog.
            if (selectedCountry == null) {
                binding.tvSelectedCountry.text =
                    String.format("%s +%s",
                        it.defaultCountry.code,
                        it.defaultCountry.extension)
                selectedCountry = it.defaultCountry
            }

            it.countries.forEach { country ->
                codeList!!.add(country.code + " +" + country.extension)
            }
        }

        // Opens the dialog only when a tap asked for it; the fetch from onStart just fills the
        // data.
        if (shouldOpenCountriesList) {
            shouldOpenCountriesList = false
            openCountriesList()
        }
    }

    /**
     * Hides the buttons while a create request runs, so Next cannot be tapped again until it
     * finishes.
     */
    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        binding.containerButtons.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.containerButtons.visibility = View.VISIBLE
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun showSuccess() {
        // The success message includes the email currently in the field.
        showToast(getString(R.string.user_created_successfully, binding.inputEmail.text.toString()))
    }
}
