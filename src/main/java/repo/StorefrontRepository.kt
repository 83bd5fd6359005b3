package repo

import app.data.StorefrontAppUser
import app.storefront.StorefrontCheckoutInfo

interface StorefrontRepository {
    /**
     * Returns the payment reference of the new order.
     */
    suspend fun generateOrder(
        storefrontAppUser: StorefrontAppUser,
        inventoryId: String,
        merchantId: String,
        customerRefNo: String
    ): String

    suspend fun getStorefrontCheckoutInfo(
        storefrontAppUser: StorefrontAppUser,
        inventoryId: String,
        merchantId: String,
        customerRefNo: String
    ): StorefrontCheckoutInfo
}
