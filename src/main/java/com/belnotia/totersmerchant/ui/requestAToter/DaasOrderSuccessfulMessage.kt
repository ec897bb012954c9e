/*
 * Empty marker event that RequestToterActivity posts on the default EventBus when a request
 * succeeds.
 */
package com.belnotia.totersmerchant.ui.requestAToter

class DaasOrderSuccessfulMessage
