/*
 * Pairs a string label with a payload whose type is covariant.
 */
package com.belnotia.totersmerchant.data

data class EventBusEvent<out T>(val label: String, val data: T)
