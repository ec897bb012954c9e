/*
 * Exposes store lookups; its one call fetches a store's contact-center code wrapped in a Resource.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.stores

import com.belnotia.totersmerchant.data.model.contactCenterCode.ContactCenterCodeData
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource

interface StoreRepository {

    suspend fun getContactCenterCode(
        storeId: Int
    ): Resource<ContactCenterCodeData>
}
