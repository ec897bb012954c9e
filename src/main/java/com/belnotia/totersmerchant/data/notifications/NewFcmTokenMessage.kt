package com.belnotia.totersmerchant.data.notifications

/**
 * Posted on the event bus when the push service hands out a new token.
 */
data class NewFcmTokenMessage(val token: String)
