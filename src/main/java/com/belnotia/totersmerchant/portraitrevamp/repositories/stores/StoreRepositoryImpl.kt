/*
 * Implements StoreRepository by calling NetworkService and converting the response to a Resource
 * with toResource.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.stores

import com.belnotia.totersmerchant.data.model.contactCenterCode.ContactCenterCodeData
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.toResource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreRepositoryImpl @Inject constructor(
    private val networkService: NetworkService
): StoreRepository {

    override suspend fun getContactCenterCode(storeId: Int): Resource<ContactCenterCodeData> =
        withContext(Dispatchers.IO) {
            networkService.getContactCenterCode(storeId).toResource()
        }
}
