/*
 * Runs the merchant login screen. It reads the email and password fields and enables and tints the
 * sign-in button only while both hold valid values. A submitted pair goes to LoginPresenter, which
 * reports back through the LoginView methods implemented here. Those methods toggle the spinner,
 * show error dialogs, or finish the screen with RESULT_CODE_LOGIN_SUCCESS. On success it also
 * fetches the Firebase messaging token for the presenter to sync and sends the user id to
 * analytics. The activity is the single TextWatcher for both fields, so any edit rechecks both.
 */
package com.belnotia.totersmerchant.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.analytics.AnalyticsDispatcher
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityLoginBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.utils.TextInputValidationUtils
import com.belnotia.totersmerchant.utils.ValidationUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginView, TextWatcher {

    private lateinit var binding: ActivityLoginBinding

    lateinit var presenter: LoginPresenter

    companion object {
        /**
         * Passed to setResult just before finish on success; if the user leaves without logging
         * in, no result is set and the caller receives the platform's cancelled code.
         */
        const val RESULT_CODE_LOGIN_SUCCESS = 20
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val isOnTablet = resources.getBoolean(R.bool.is_tablet)
        // The tablet flag comes from a boolean resource and lets the presenter refuse accounts
        // that are not retailers on tablets; service is not declared here, so it comes from the
        // base class.
        presenter = LoginPresenter(this, isOnTablet, service)
        // onStart has an empty body in LoginPresenter, so this call does nothing.
        presenter.onStart()
        configureInputValidation()
        binding.emailSignInButton.setOnClickListener {
            val userName = binding.email.text.toString()
            val password = binding.password.text.toString()

            // Validation runs again on click so the first bad field gets an error message and
            // focus; the request is sent only when all four checks pass.
            if(validateUserInput()){
                presenter.onLoginSubmitted(userName, password)
            }
        }
    }

    private fun configureInputValidation() {
        binding.email.addTextChangedListener(this)
        binding.password.addTextChangedListener(this)
        // On focus change, the email text and its validity go to the shared helper, together with
        // the wrapping layout, the focus state and the error string to use.
        binding.email.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val emailInput = binding.email.text.toString()
            val isValidEmail = ValidationUtils.isValidEmail(emailInput)
            TextInputValidationUtils.handleInputFieldFocusChange(binding.tilEmail, emailInput, hasFocus, true, isValidEmail, R.string.error_invalid_email)
        }
        binding.password.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val passwordInput = binding.password.text.toString()
            val isPasswordValid = ValidationUtils.isValidPassword(passwordInput)
            TextInputValidationUtils.handleInputFieldFocusChange(binding.tilPassword, passwordInput, hasFocus, true, isPasswordValid, R.string.message_error_form_invalid_password)
        }
    }

    /**
     * Syncs only when the session manager reports a logged-in user; the token arrives
     * asynchronously, so the sync may start after this activity has finished, and a null token
     * skips it.
     */
    private fun syncUserData() {
        if (MerchantSessionManager.isLoggedIn()) {
            val versionName = "3.0.6"
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                if (token != null) {
                    presenter.syncUserObject(token, versionName)
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        binding.pbLoading.visibility = if (show) View.VISIBLE else View.GONE
        // The button label is blanked while loading and restored from the string resource
        // afterwards.
        binding.emailSignInButton.text = if (show) "" else getString(R.string.action_log_in)
    }

    override fun showProgress() {
        showProgress(true)
    }

    override fun hideProgress() {
        showProgress(false)
    }

    override fun navigateLoginSuccess() {
        // Relies on the presenter having stored the session first, since syncUserData checks
        // isLoggedIn.
        syncUserData()

        val user = MerchantSessionManager.getUser()
        // With no user in the session, the analytics call is skipped but the screen still finishes
        // with success.
        user?.let {
            val id = it.id
            AnalyticsDispatcher().dispatchUserId(this, id.toString())
        }

        setResult(RESULT_CODE_LOGIN_SUCCESS)
        finish()
    }

    override fun showError(message: String?) {
        var errorMessage = message
        // The presenter sends null for empty responses and for refused tablet accounts, so those
        // cases show the generic error text.
        if (errorMessage == null) {
            errorMessage = getString(R.string.default_error_message)
        }
        val title = getString(R.string.err_log_in_title)
        val positiveLabel = getString(R.string.action_ok)
        // Only a title, message and OK label are supplied; the empty string and null fill the
        // remaining dialog parameters.
        showRoundedEdgesDialog(title, errorMessage, positiveLabel, "", null)
    }

    /**
     * Shown when the login response lists more than one retailer; all text comes from resources.
     */
    override fun showParentError() {
        val title = getString(R.string.err_log_in_title)
        val positiveLabel = getString(R.string.action_ok)
        showRoundedEdgesDialog(
            title,
            getString(R.string.parent_account_error),
            positiveLabel,
            "",
            null
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Both fields share this watcher, so the edited text s is used only for the null check,
        // and the state is recomputed from both fields each time.
        s ?: return
        // Example: a valid email with an empty password lands in the outer else and greys out the
        // button; typing a password that passes isValidPassword turns it green and enables it.
        if (!TextUtils.isEmpty(binding.email.text.toString()) && !TextUtils.isEmpty(binding.password.text.toString())) {
            val userName = binding.email.text.toString()
            val password = binding.password.text.toString()
            if (ValidationUtils.isValidEmail(userName) && ValidationUtils.isValidPassword(password)) {
                binding.emailSignInButton.isEnabled = true
                binding.emailSignInButton.background.setTint(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGreen
                    )
                )
            } else {
                binding.emailSignInButton.isEnabled = false
                binding.emailSignInButton.background.setTint(
                    ContextCompat.getColor(
                        this,
                        R.color.colorLightGray
                    )
                )
            }
        } else {
            binding.emailSignInButton.isEnabled = false
            binding.emailSignInButton.background.setTint(
                ContextCompat.getColor(
                    this,
                    R.color.colorLightGray
                )
            )
        }
    }

    /**
     * Checks run in order: empty email, email format, empty password, password format. The when
     * stops at the first failure, so with both fields empty only the email shows the
     * required-field error and takes focus. Old errors are cleared first so a corrected field
     * keeps no stale message.
     */
    private fun validateUserInput(): Boolean {
        var isInputValid = true

        binding.email.error = null
        binding.password.error = null

        when {
            TextUtils.isEmpty(binding.email.text.toString()) -> {
                binding.email.error = getString(R.string.error_field_required)
                binding.email.requestFocus()
                isInputValid = false
            }
            !ValidationUtils.isValidEmail(binding.email.text.toString()) -> {
                binding.email.error = getString(R.string.error_invalid_email)
                binding.email.requestFocus()
                isInputValid = false
            }
            TextUtils.isEmpty(binding.password.text.toString()) -> {
                binding.password.error = getString(R.string.error_field_required)
                binding.password.requestFocus()
                isInputValid = false
            }
            !ValidationUtils.isValidPassword(binding.password.text.toString()) -> {
                binding.password.error = getString(R.string.error_invalid_password)
                binding.password.requestFocus()
                isInputValid = false
            }
        }
        return isInputValid
    }
}
