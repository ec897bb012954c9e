/*
 * Asks the backend whether the current store may view customer phone numbers and turns the answer
 * into a masking flag. It also fetches the contact-center code for an order. Both calls go through
 * NetworkService and return the reply wrapped in a Resource.
 */
package com.belnotia.totersmerchant.portraitrevamp.numbermasking

import com.belnotia.totersmerchant.data.model.contactCenterCode.OrderContactCenterCodeData
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.toResource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NumberMasking @Inject constructor(
    private val networkService: NetworkService
) {

    suspend fun getIsNumberMasked(): Resource<Boolean> {
        // With no store in the session, the id falls back to 0, and that 0 is still sent to the
        // backend.
        val store = MerchantSessionManager.getStore()?.id ?: 0

        return when (val response = networkService.canViewCustomerPhoneNumber(store).toResource()) {
            is Resource.Loading, is Resource.Failure -> response
            is Resource.Success -> {
                // A success carrying null counts as not allowed, so null gives false, which gives
                // masked = true.
                val isAllowedToViewPhoneNumbers = response.value ?: false
                Resource.Success(!isAllowedToViewPhoneNumbers)
            }
        }
    }

    suspend fun getOrderContactCenterCode(
        orderId: Int,
        isAddress: Boolean = false
    ): Resource<OrderContactCenterCodeData?> {
        return networkService
            .getOrderContactCenterCode(orderId, isAddress)
            .toResource()
    }
}
