/*
 * Sealed parent type shared by addon update request bodies.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

sealed class UpdateAddonRequest
