package com.belnotia.totersmerchant.ui.menu.menuSearch

/**
 * Declares no members or constructor parameters, so an instance carries nothing beyond its type.
 */
class MenuAvailabilityBroadcastData
