/*
 * Collects a new customer's first name, last name and phone number, then sends them through
 * CreateNewCustomerPresenter, which reports back through the CreateNewCustomerView callbacks. The
 * presenter starts loading countries as soon as the screen opens. The reply fills both
 * countriesList and codeList, and it preselects a default country. Tapping the country field
 * either opens the picker or, if no countries have arrived yet, fetches them and opens the picker
 * when they land. A created customer's id is returned to the caller as the activity result.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectUser.createNewCustomer

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.countries.CountriesData
import com.belnotia.totersmerchant.data.model.countries.Country
import com.belnotia.totersmerchant.data.model.user.User
import com.belnotia.totersmerchant.databinding.CreateNewCustomerActivityBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.requestAToter.selectUser.SelectUserFragment
import com.belnotia.totersmerchant.utils.LocaleHelper
import java.io.Serializable

class CreateNewCustomerActivity : BaseActivity(), CreateNewCustomerView {

    /**
     * The country whose code and extension are used in the create request; it stays null until
     * countries load or the user picks one.
     */
    private var selectedCountry: Country? = null
    /**
     * Dialog labels, kept index-aligned with countriesList; null means no countries response has
     * been handled yet.
     */
    private var codeList: ArrayList<String>? = null
    /**
     * Set when a tap on the country field has to wait for a fetch, so that setCountriesData opens
     * the picker once.
     */
    private var shouldOpenCountriesList = false
    private val countriesList = ArrayList<Country>()

    private lateinit var binding: CreateNewCustomerActivityBinding
    lateinit var presenter: CreateNewCustomerPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateNewCustomerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureToolbarWithUpButton(R.id.toolbar, R.string.request_a_toter)

        binding.inputFirstName.requestFocus()
        // Custom keyboards are wired only when the layout contains the names keyboard view.
        val keyboardNames = findViewById<View>(R.id.keyboardview_name)
        if (keyboardNames != null) {
            // Arabic locales get the Arabic letter layout for the name fields.
            val keyboardXML = if (!LocaleHelper.isArabic(this)) R.xml.qwerty else R.xml.qwerty_arabic
            // This instance serves both name fields in the focus listeners below, because the
            // last-name keyboard object is not kept.
            val customKeyBoardNames = CustomKeyBoard(this, R.id.keyboardview_name, keyboardXML, R.id.input_first_name, InputType.TYPE_CLASS_TEXT)
            CustomKeyBoard(this, R.id.keyboardview_name, keyboardXML, R.id.input_last_name, InputType.TYPE_CLASS_TEXT)
            val customKeyBoardNumbers = CustomKeyBoard(this, R.id.keyboardview_phone_numbber, R.xml.numbers, R.id.input_phone_number, InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // Each focus listener shows one keyboard and hides the other, so at most one custom
            // keyboard is visible.
            binding.inputFirstName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    customKeyBoardNames.showCustomKeyboard(view)
                    customKeyBoardNumbers.hideCustomKeyboard()
                }
            }

            binding.inputLastName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    customKeyBoardNames.showCustomKeyboard(view)
                    customKeyBoardNumbers.hideCustomKeyboard()
                }
            }

            binding.inputPhoneNumber.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    customKeyBoardNumbers.showCustomKeyboard(view)
                    customKeyBoardNames.hideCustomKeyboard()
                }
            }
        }

        presenter = CreateNewCustomerPresenter(this, service)
        presenter.onStart()


        // codeList doubles as the "countries loaded" flag.
        binding.tvSelectedCountry.setOnClickListener {
            if (codeList != null) {
                openCountriesList()
            } else {
                presenter.fetchCountries()
                binding.viewProgressCode.visibility = View.VISIBLE
                shouldOpenCountriesList = true
            }
        }

        binding.btnNext.setOnClickListener {
            val firstName = binding.inputFirstName.text.toString()
            val lastName = binding.inputLastName.text.toString()
            // Built before validation; for example, extension "44" and input "7700" give
            // "+447700".
            val phoneNumber = String.format("+%s%s", selectedCountry?.extension, binding.inputPhoneNumber.text.toString())

            // The checks run in order, and only the first empty field gets an error.
            when {
                firstName.isEmpty() -> {
                    showInputFieldRequiredError(binding.inputLayoutFirstName)
                }
                lastName.isEmpty() -> {
                    showInputFieldRequiredError(binding.inputLayoutLastName)
                }
                binding.inputPhoneNumber.text.toString().isEmpty() -> {
                    showInputFieldRequiredError(binding.phoneNumberLayout)
                }
                else -> {
                    // Even with all fields filled, no request is sent until a country is set.
                    selectedCountry?.let {
                        presenter.createCustomer(firstName, lastName, phoneNumber, it.code)
                    } ?: run {
                        showToast(getString(R.string.select_country_code_error))
                    }
                }
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

    }

    /**
     * Requires codeList to be non-null. A dialog position maps to the same index in countriesList
     * because both lists are filled from the same countries in the same order.
     */
    private fun openCountriesList(): MaterialDialog {
        val countries = codeList!!
        return MaterialDialog.Builder(this)
                .title(resources.getString(R.string.select_country))
                .items(countries)
                .itemsCallback { _, _, position, _ ->
                    selectedCountry = countriesList[position]
                    binding.tvSelectedCountry.text = codeList!![position]
                }
                .show()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Called for the initial fetch and again for every tap-triggered fetch.
     */
    override fun setCountriesData(countriesData: CountriesData?) {
        binding.viewProgressCode.visibility = View.GONE
        // Replaced even when countriesData is null, so later taps open the picker with whatever
        // this list holds instead of fetching again.
        codeList = ArrayList()
        countriesData?.run {
            countriesList.clear()
            countriesList.addAll(countries)

            // A country already chosen is kept when a second response arrives.
            if (selectedCountry == null) {
                binding.tvSelectedCountry.text = String.format(
                        "%s +%s", this.defaultCountry.code, this.defaultCountry.extension
                )
                selectedCountry = defaultCountry
            }
            // Labels use the same "code +extension" form as the default label above.
            for (country in this.countries) codeList!!.add(country.code + " +" + country.extension)
        }
        // Opens the picker only for a tap that was waiting on this response.
        if (shouldOpenCountriesList) {
            shouldOpenCountriesList = false
            openCountriesList()
        }
    }

    override fun showLoader() {
        // Hiding the buttons keeps Next from being pressed again while a create request runs.
        binding.viewProgress.visibility = View.VISIBLE
        binding.containerButtons.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.containerButtons.visibility = View.VISIBLE
    }

    override fun setSelectedUser(client: User?) {
        val resultIntent = Intent()
        // A null client puts a null extra under the key.
        resultIntent.putExtra("extra_created_user_id", client?.id as Serializable?)
        // The result code and the extra key are what the caller reads.
        setResult(SelectUserFragment.RESULT_CODE_NEW_CUSTOMER_CREATED, resultIntent)
        finish()
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }
}
