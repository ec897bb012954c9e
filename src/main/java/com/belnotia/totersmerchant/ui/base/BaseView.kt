/*
 * A marker interface that presenter views must implement.
 */
package com.belnotia.totersmerchant.ui.base

interface BaseView
