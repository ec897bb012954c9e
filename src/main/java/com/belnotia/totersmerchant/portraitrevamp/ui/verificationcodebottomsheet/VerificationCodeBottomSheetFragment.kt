/*
 * Shows a bottom sheet with the customer's name and tappable number, a verification code that is
 * copied on tap, and a note whose contact-center number can be tapped to dial. The fragment reads
 * flows and values from VerificationCodeViewModel, and the layout binding passes the view model's
 * remaining time and code to the two top-level binding adapters. Those adapters render either the
 * code or an expiry label, and either a countdown or a prompt for a new code. The binding must be
 * inflated in onCreateView before onViewCreated touches any view.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.BidiFormatter
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.FragmentVerificationCodeBottomSheetBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.asPhoneNumber
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.dial
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toArabicNumbers
import com.belnotia.totersmerchant.utils.GeneralUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class VerificationCodeBottomSheetFragment : Hilt_VerificationCodeBottomSheetFragment() {

    private val viewModel by viewModels<VerificationCodeViewModel>()
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVerificationCodeBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerificationCodeBottomSheetBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Without a lifecycle owner, observable view-model values used in the layout would not
        // refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imageViewArrow.setOnSafeClickListener { cancel() }
        binding.buttonCancel.setOnSafeClickListener { cancel() }
        // ClickableSpan only receives taps when the TextView uses a movement method such as this
        // one.
        binding.textViewNote.movementMethod = LinkMovementMethod.getInstance()
        // Copies the verification code to the clipboard
        binding.containerCode.setOnSafeClickListener {
            // The lookup may return null, and the safe call below then skips the copy.
            val clipboard: ClipboardManager? =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText(
                getString(R.string.verification_code_title),
                viewModel.verificationCode.value
            )
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(
                requireContext(),
                R.string.copied_to_clipboard,
                Toast.LENGTH_SHORT
            ).show()
        }

        // The title depends on whether number masking is enabled and changes whenever that flag
        // emits.
        collectInViewLifecycleScope(viewModel.isNumberMaskingEnabled) { isEnabled ->
            binding.textViewTitle.setText(
                if (isEnabled) R.string.label_customer_dispatch else R.string.call_customer
            )
        }

        collectInViewLifecycleScope(viewModel.contactCenterCodeData) { contactCenterCodeData ->
            if (contactCenterCodeData == null) return@collectInViewLifecycleScope
            binding.textViewNote.text = getVerificationCodeBodyText(
                contactCenterCodeData.contactInfo.phoneNumber.orEmpty()
            ) { contactCenterCode -> requireContext() dial contactCenterCode }
        }

        // Name and number are read once here, not collected, so later changes to them are not
        // shown.
        setCustomerInfo(viewModel.customerName, viewModel.customerNumber) { requireContext() dial it }

        collectAsSnackBar(viewModel.messages)

        super.onViewCreated(view, savedInstanceState)
    }

    fun cancel() {
        // Closes the sheet by popping it off the navigation back stack.
        findNavController().popBackStack()
    }


    private fun setCustomerInfo(
        clientName: String?,
        clientNumber: String?,
        onClientNumberClickedListener: OnClientNumberClickedListener
    ) {
        // A missing number becomes an empty string, so the displayed text is just the plus sign.
        val pn =
            "+" + GeneralUtils.asLocalizedNumber(clientNumber.orEmpty(), requireContext())
        // Wrapping keeps the plus sign and the digits in reading order when the surrounding text
        // is right-to-left.
        val spanClient = BidiFormatter.getInstance().unicodeWrap(pn)
        val spanClickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // The listener receives the raw number, not the localized text, so dialing uses
                // the original digits.
                onClientNumberClickedListener.onClientNumberClicked(clientNumber)
            }
        }
        val spanUnderLine = UnderlineSpan()
        binding.textViewContactInfo.movementMethod = LinkMovementMethod.getInstance()
        // The name is on the first line and the number on the second; only the number is clickable
        // and underlined.
        binding.textViewContactInfo.setText(
            SpannedString(
                buildSpannedString {
                    append(clientName)
                    append("\n")
                    inSpans(spanClickable, spanUnderLine) { append(spanClient) }
                }
            )
        )


    }

    private fun getVerificationCodeBodyText(
        supportNumber: String,
        onContactCenterCodeCLickedListener: OnContactCenterCodeCLickedListener
    ): CharSequence = buildSpannedString {
        // The number is formatted for the device country and the app's chosen locale, so it
        // matches the text shown in the note.
        val formattedNumber =
            supportNumber.asPhoneNumber(
                Locale.getDefault().country,
                MerchantSessionManager.getAppSelectedLocale(requireContext())
            )

        append(getString(R.string.verification_code_note, formattedNumber))

        // All three spans cover the first place where formattedNumber appears in the note, found
        // with indexOf, so any earlier identical text would receive them instead.
        setSpan(
            StyleSpan(Typeface.BOLD),
            indexOf(formattedNumber),
            indexOf(formattedNumber) + formattedNumber.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )


        setSpan(
            object : ClickableSpan() {
                // Dials the unformatted supportNumber rather than the displayed text.
                override fun onClick(p0: View) {
                    onContactCenterCodeCLickedListener.onContactCenterCodeClicked(
                        supportNumber
                    )
                }
            },
            indexOf(formattedNumber),
            indexOf(formattedNumber) + formattedNumber.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        setSpan(
            UnderlineSpan(),
            indexOf(formattedNumber),
            indexOf(formattedNumber) + formattedNumber.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    /**
     * Declared as fun interfaces so the call sites can pass a lambda, as onViewCreated does.
     */
    fun interface OnContactCenterCodeCLickedListener {
        fun onContactCenterCodeClicked(contactCenterCode: String?)
    }

    fun interface OnClientNumberClickedListener {
        fun onClientNumberClicked(clientNumber: String?)
    }
}

/**
 * Runs only when both attributes are bound. A value of zero or less shows the expired label in
 * upper case in the app locale; otherwise it shows the code with its digits converted for that
 * locale.
 */
@BindingAdapter(value = ["remainingTime", "code"], requireAll = true)
fun TextView.setCodeRemainingTime(remainingTime: Long, code: String) {
    val locale = MerchantSessionManager.getAppSelectedLocale(context)
    text = if (remainingTime <= 0) {
        context.getString(R.string.code_expired).uppercase(locale)
    } else {
        code.toArabicNumbers(locale)
    }
}

/**
 * A value of zero or less shows an underlined green prompt to generate a new code; otherwise it
 * shows an hours:minutes:seconds countdown.
 */
@BindingAdapter("remainingTime")
fun TextView.setRemainingTime(remainingTime: Long) {
    val locale = MerchantSessionManager.getAppSelectedLocale(context)
    if (remainingTime <= 0) {
        text =
            buildSpannedString {
                val spans =
                    arrayOf(
                        UnderlineSpan(),
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGreen)),
                    )
                inSpans(
                        *spans,
                    ) {
                        append(context.getString(R.string.generate_new_code))
                    }
            }
    } else {
        // Example: 3,725,000 ms gives 1 hour, then 125,000 ms left gives 2 minutes, then 5,000 ms
        // left gives 5 seconds, so the countdown shows 01:02:05.
        val hours = TimeUnit.MILLISECONDS.toHours(remainingTime)
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(remainingTime - TimeUnit.HOURS.toMillis(hours))
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(
                remainingTime - TimeUnit.MINUTES.toMillis(minutes) -
                    TimeUnit.HOURS.toMillis(hours),
            )
        text =
            NumberFormat.getNumberInstance(
                    locale,
                ).apply {
                    // Pads single digits to two places. Hours of 100 or more keep all their
                    // digits.
                    minimumIntegerDigits = 2
                }.run {
                    // Each part is formatted and its digits are converted before being joined, so
                    // the colons stay as literal separators.
                    context.getString(
                        R.string.expires_in,
                        String.format(
                            "%s:%s:%s",
                            format(hours).toArabicNumbers(locale),
                            format(minutes).toArabicNumbers(locale),
                            format(seconds).toArabicNumbers(locale),
                        ),
                    )
                }
    }
}
