/*
 * Robolectric tests of ValidationUtils: an email needs a name, @ and a domain, with surrounding
 * spaces allowed, and a password needs five characters; empty and null fail both.
 */
package com.belnotia.totersmerchant.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationUtilsTest {

    @Test
    fun emailNeedsAnAddressShape() {
        assertTrue(ValidationUtils.isValidEmail(" merchant@shop.com "))
        assertFalse(ValidationUtils.isValidEmail("merchant@"))
        assertFalse(ValidationUtils.isValidEmail("merchant.shop.com"))
        assertFalse(ValidationUtils.isValidEmail(""))
        assertFalse(ValidationUtils.isValidEmail(null))
    }

    @Test
    fun passwordNeedsFiveCharacters() {
        assertTrue(ValidationUtils.isValidPassword("12345"))
        assertFalse(ValidationUtils.isValidPassword("1234"))
        // Five spaces fail though five long, so blanks do not count.
        assertFalse(ValidationUtils.isValidPassword("     "))
        assertFalse(ValidationUtils.isValidPassword(null))
    }
}
