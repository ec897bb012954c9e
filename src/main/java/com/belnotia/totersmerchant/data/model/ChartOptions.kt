package com.belnotia.totersmerchant.data.model

/**
 * A chart or period choice: key is sent to the server, value is shown.
 */
data class ChartOptions(val key: String, val value: String)
