/*
 * Checks on the newer main screen that calorie and allergen edits made from a menu row are saved
 * and read back. Each test taps the row's calories or allergy container to start that row's
 * activity and saves a value. It then waits until the row's label switches to the edit wording,
 * which happens once the menu has reloaded. Finally it opens the same activity again and expects
 * to find the saved value prefilled.
 */
package com.belnotia.totersmerchant.ui.menu

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.menu.allergy_info.AllergyInfoActivity
import com.belnotia.totersmerchant.ui.menu.calorieInfo.CalorieInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An item's calories and nutrition and its allergens, opened from its menu row. */
@RunWith(RobolectricTestRunner::class)
class NutritionInfoTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    @Test
    fun editsCaloriesAndNutrition() {
        val (menu, list) = openMenu(AppDriver.logInTo("retailer@example.com", MainActivity::class.java))
        row(list, "Greek yogurt").findViewById<View>(R.id.container_calories).tap()
        val calories = AppDriver.next(menu, CalorieInfoActivity::class.java)
        // The value 120 is typed into the calories field before saving.
        AppDriver.type(calories, R.id.et_calories_value, "120")
        AppDriver.click(calories, R.id.btn_save)
        // The menu reloads from the server and the row now offers to edit what was saved.
        AppDriver.waitUntil("the row to offer editing") {
            row(list, "Greek yogurt").findViewById<TextView>(R.id.tv_calorie_info_label).text == menu.getString(R.string.edit_calorie_info)
        }
        row(list, "Greek yogurt").findViewById<View>(R.id.container_calories).tap()
        val again = AppDriver.next(menu, CalorieInfoActivity::class.java)
        // The new activity instance must load the saved 120 into its field.
        assertEquals("120", again.findViewById<EditText>(R.id.et_calories_value).text.toString())
    }

    @Test
    fun editsAllergens() {
        val (menu, list) = openMenu(AppDriver.logInTo("retailer@example.com", MainActivity::class.java))
        row(list, "Croissant").findViewById<View>(R.id.container_allergy).tap()
        val allergies = AppDriver.next(menu, AllergyInfoActivity::class.java)
        // The allergens list is rv_content_1; row finds the Gluten row, and its checkbox is
        // ticked.
        row(allergies.findViewById(R.id.rv_content_1), "Gluten").findViewById<View>(R.id.checkbox).tap()
        AppDriver.click(allergies, R.id.btn_save)
        AppDriver.waitUntil("the row to offer editing") {
            row(list, "Croissant").findViewById<TextView>(R.id.tv_allergy_info_label).text == menu.getString(R.string.edit_allergy_info)
        }
        row(list, "Croissant").findViewById<View>(R.id.container_allergy).tap()
        val again = AppDriver.next(menu, AllergyInfoActivity::class.java)
        // The reopened allergy screen must load Gluten as already checked.
        assertTrue(row(again.findViewById(R.id.rv_content_1), "Gluten").findViewById<CheckBox>(R.id.checkbox).isChecked)
    }
}
