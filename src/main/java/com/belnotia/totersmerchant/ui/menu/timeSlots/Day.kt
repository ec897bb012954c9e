package com.belnotia.totersmerchant.ui.menu.timeSlots

/**
 * Week days of an item's time slots; strDay is the lower-case English name the API stores in
 * week_days / available_days.
 */
enum class Day(val strDay: String) {
    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday"),
    SUNDAY("sunday")
}
