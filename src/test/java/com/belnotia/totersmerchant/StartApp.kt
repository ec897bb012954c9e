package com.belnotia.totersmerchant

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.belnotia.totersmerchant.testing.AppDriver
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run: surefire only picks it by name). Starts the
 * backend replacement, starts the app from the manifest's launcher intent under Robolectric with the
 * base-URL setting pointed at it, and prints what the screen shows: its texts, and a PNG of it under
 * target/. With -Dlogin=EMAIL it picks English and logs in as that seeded account (password
 * secret123) first, and shows the screen the app lands on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppDriver.freshInstall()
        var screen: Activity = AppDriver.launch()
        System.getProperty("login")?.let { email ->
            val language = AppDriver.next(screen, com.belnotia.totersmerchant.ui.splash.SelectLanguageActivity::class.java)
            AppDriver.click(language, R.id.btn_english)
            val splash = AppDriver.next(language, com.belnotia.totersmerchant.ui.splash.SplashActivity::class.java)
            val login = AppDriver.next(splash, com.belnotia.totersmerchant.ui.login.LoginActivity::class.java)
            AppDriver.type(login, R.id.email, email)
            AppDriver.type(login, R.id.password, "secret123")
            AppDriver.click(login, R.id.email_sign_in_button)
            AppDriver.waitUntil("login") { login.isFinishing }
            AppDriver.deliverResult(splash, login)
            screen = splash
        }
        // follow the screens the app opens by itself
        while (true) {
            val next = shadowOf(screen).peekNextStartedActivity() ?: break
            @Suppress("UNCHECKED_CAST")
            screen = AppDriver.next(screen, Class.forName(next.component!!.className) as Class<Activity>)
        }
        // let the network answers arrive and the screen draw them
        val settled = System.currentTimeMillis() + 2000
        AppDriver.waitUntil("the screen to settle") { System.currentTimeMillis() > settled }

        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Screen: ${screen.javaClass.name}")
        AppDriver.texts(screen).forEach { println("  $it") }
        println("Picture: ${png.absolutePath}")
    }
}
