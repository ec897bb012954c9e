/*
 * Lets the user pick one of four languages, then restarts the app at the splash screen in that
 * language. Each button runs the same three steps with a different tag: it clears the first-open
 * flag, stores the locale through LocaleHelper, and starts SplashActivity in a new task.
 */
package com.belnotia.totersmerchant.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivitySelectLanguageBinding
import com.belnotia.totersmerchant.utils.LocaleHelper

class SelectLanguageActivity : AppCompatActivity() {

    lateinit var binding: ActivitySelectLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first-open flag must be cleared before the restart, because SplashPresenter.onStart
        // sends the user back here for as long as isFirstOpen is true, which would loop.
        binding.btnEnglish.setOnClickListener {
            MerchantSessionManager.setFirstOpen(false)
            LocaleHelper.setLocale(this, "en")
            val intent = Intent(this, SplashActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity in the task, this one included, so
            // the new splash becomes the task root. SplashActivity finishes itself at once when it
            // is not the task root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        binding.btnArabic.setOnClickListener {
            MerchantSessionManager.setFirstOpen(false)
            LocaleHelper.setLocale(this, "ar")
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        binding.btnKurdishSorani.setOnClickListener {
            MerchantSessionManager.setFirstOpen(false)
            LocaleHelper.setLocale(this, "ckb")
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        binding.btnKurdishBadini.setOnClickListener {
            MerchantSessionManager.setFirstOpen(false)
            // The tag is passed to LocaleHelper exactly as written.
            LocaleHelper.setLocale(this, "ckb_IQ")
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
