/*
 * Builds the settings screen. Each switch is seeded from MerchantSessionManager and writes every
 * toggle straight back to it. The language buttons persist a locale through LocaleHelper and
 * restart the app at SplashActivity in a new task. Tapping the QR printer row asks
 * SettingsPresenter to fetch the store's printers. The presenter then calls back through
 * SettingsView to show or hide the progress indicator and to open a selector dialog, and a pick
 * there updates the printer name on screen.
 */
package com.belnotia.totersmerchant.ui.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.printer.Printer
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivitySettingsBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector.QrPrinterItemSelectedListener
import com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector.QrPrinterSelectionListingAdapter
import com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector.QrPrinterSelectorDialogFragment
import com.belnotia.totersmerchant.ui.splash.SplashActivity
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper

class SettingsActivity : BaseActivity(), SettingsView {

    /**
     * Created in onCreate, with this activity passed as both the view and the context.
     */
    var presenter: SettingsPresenter? = null
    private lateinit var binding: ActivitySettingsBinding

    lateinit var adapter: QrPrinterSelectionListingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar, R.string.settings)
        // The presenter exists before the setup calls, so the printer row's click handler always
        // finds it. SettingsPresenter.onStart has an empty body.
        presenter = SettingsPresenter(this, this, service)
        presenter?.onStart()
        setupImageSettings()
        setupPrintingSettings()
        setupLanguage()
        setupQrPrinterList()
        setupVersionName()

        // If the extra is absent, the default is false.
        val showBanner: Boolean =
            intent.getBooleanExtra("SHOW_NOTIFICATION_BANNER_EXTRA", false)

        showNotificationBanner(showBanner)
    }

    private fun setupImageSettings() {
        // The stored value is set before the listener is attached, so this first assignment does
        // not fire a write back to the session.
        binding.imagesSwitch.isChecked = MerchantSessionManager.isShowImagesEnabled()
        binding.imagesSwitch.setOnCheckedChangeListener { _, b ->
            MerchantSessionManager.setShowImagesEnabled(b)
        }
    }

    private fun setupPrintingSettings() {
        // Same order as the image switch: seed the value first, then listen.
        binding.printingPriceSwitch.isChecked = MerchantSessionManager.isPrintingPriceEnabled()
        binding.printingPriceSwitch.setOnCheckedChangeListener { _, b ->
            MerchantSessionManager.setPrintingPriceEnabled(b)
        }
    }

    /**
     * Builds the label, then the version, then a second line with the build number. For a
     * non-English locale, only the version digits go through GeneralUtils. The build line is
     * appended after that conversion, so its digits stay as written. For example, in English the
     * version part reads "3.0.6\n  Build: 131".
     */
    private fun setupVersionName() {

        val isEnglish  = LocaleHelper.isEnglish(applicationContext)

        var versionName = "3.0.6"

        versionName = if (isEnglish) {
             versionName
        } else {
            GeneralUtils.replaceEnglishWithArabicNumbers(versionName)
        }

        versionName += "\n  Build: 131"

        binding.tvVersionName.text = String.format(
            "%s %s",
            getString(R.string.version_name),
            versionName
        )

    }

    /**
     * The persisted code is compared exactly with each button's code, so "ckb" and "ckb_IQ" stay
     * distinct. If no code matches, all four buttons keep the outlined style.
     */
    private fun setupLanguage() {
        val lan = LocaleHelper.getPersistedLanguage(this)
        setButtonEnabled(binding.btnEnglish, lan == "en")
        setButtonEnabled(binding.btnArabic, lan == "ar")
        setButtonEnabled(binding.btnKurdishSorani, lan == "ckb")
        setButtonEnabled(binding.btnKurdishBadini, lan == "ckb_IQ")

        binding.btnEnglish.setOnClickListener {
            performChangeLanguage("en")
        }

        binding.btnArabic.setOnClickListener {
            performChangeLanguage("ar")
        }

        binding.btnKurdishSorani.setOnClickListener {
            performChangeLanguage("ckb")
        }

        binding.btnKurdishBadini.setOnClickListener {
            performChangeLanguage("ckb_IQ")
        }
    }

    /**
     * CLEAR_TASK with NEW_TASK removes the current back stack, this activity included. The app
     * then restarts from the splash screen, and every screen is created again under the newly
     * persisted locale.
     */
    private fun performChangeLanguage(language: String) {
        MerchantSessionManager.setIsOldDevice("")
        LocaleHelper.setLocale(this, language)
        val i = Intent(this, SplashActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
    }

    private fun setupQrPrinterList() {
        binding.qrPrintersRl.setOnClickListener {
            presenter?.getPrinters()
        }
        // The label changes only when a printer is stored. Otherwise the layout's own text stays.
        if (MerchantSessionManager.getPrinter() != null) {
            binding.selectedQrPrinter.text = MerchantSessionManager.getPrinter()?.printerName
        }
    }


    /**
     * The selected button gets a filled green background with white text. Every other button gets
     * a green frame with green text.
     */
    private fun setButtonEnabled(btn: Button, isEnabled: Boolean) {
        if (isEnabled) {
            btn.setBackgroundResource(R.drawable.button_green_background)
            btn.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        } else {
            btn.setBackgroundResource(R.drawable.shape_green_frame)
            btn.setTextColor(ContextCompat.getColor(this, R.color.colorGreen))
        }
    }

    /**
     * The dialog is shown under the tag of its class's simple name. The only effect this activity
     * applies when a printer is picked is the label update in the listener.
     */
    override fun openPrinterSelectionDialog(printersList: List<Printer>) {

        val qrPrinterDialog = QrPrinterSelectorDialogFragment.getInstance(printersList)
        qrPrinterDialog.let {
            it.activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        qrPrinterDialog.show(
            supportFragmentManager,
            QrPrinterSelectorDialogFragment::class.simpleName
        )
        qrPrinterDialog.listener = object : QrPrinterItemSelectedListener {
            override fun qrPrinterSelected(printer: Printer) {
                binding.selectedQrPrinter.text = printer.printerName
            }
        }

    }


    /**
     * SettingsPresenter calls this before the printer request starts.
     */
    override fun showLoader() {
        binding.printerProgress.visibility = View.VISIBLE
    }

    /**
     * SettingsPresenter calls this after the request, on both success and error.
     */
    override fun hideLoader() {
        binding.printerProgress.visibility = View.GONE
    }




    /**
     * stopHandler is inherited and runs before super.onDestroy.
     */
    override fun onDestroy() {
        stopHandler()
        super.onDestroy()
    }
}
