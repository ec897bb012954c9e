/*
 * Sealed result type: Success carries T, and the Error subclasses carry failures with body U.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.model

sealed class NetworkResponse<out T, out U>
