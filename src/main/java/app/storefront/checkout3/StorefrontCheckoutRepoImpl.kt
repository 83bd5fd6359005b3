/*
 * Implements StorefrontRepository over two HTTP services: one fetches checkout info, which the
 * mapper turns into a StorefrontCheckoutInfo, and the other creates an order and returns its
 * payment reference. Both methods take the same user, inventory, merchant and customer reference
 * inputs, and both copy the user's id and type into the outgoing call. Neither method keeps state
 * between calls.
 */
package app.storefront.checkout3

import app.data.StorefrontAppUser
import app.storefront.StorefrontCheckoutInfo
import `in`.porter.driverapp.shared.root.loggedin.home.data.models.GenerateOrderRequest
import `in`.porter.driverapp.shared.root.storefront_checkout.data.service.StorefrontCheckoutService
import orders.GenerateOrderHttpService
import repo.StorefrontRepository

class StorefrontCheckoutRepoImpl(
    private val service: StorefrontCheckoutService,
    private val generateOrderHttpService: GenerateOrderHttpService,
    private val mapper: StorefrontCheckoutInfoMapper,
) : StorefrontRepository {
    override suspend fun generateOrder(
        storefrontAppUser: StorefrontAppUser,
        inventoryId: String,
        merchantId: String,
        customerRefNo: String
    ): String {
        val request = GenerateOrderRequest(
            inventoryId = inventoryId,
            userId = storefrontAppUser.userId,
            userType = storefrontAppUser.userType,
            customerRefNo = customerRefNo,
            merchantId = merchantId,
        )
        // Only paymentRef is kept from the response; with no catch here, any exception from the
        // service reaches the caller.
        return generateOrderHttpService.generate(request).paymentRef
    }

    override suspend fun getStorefrontCheckoutInfo(
        storefrontAppUser: StorefrontAppUser,
        inventoryId: String,
        merchantId: String,
        customerRefNo: String
    ): StorefrontCheckoutInfo {
        val response = service.getStorefrontCheckoutInfo(
            userType = storefrontAppUser.userType,
            userId = storefrontAppUser.userId,
            inventoryId = inventoryId,
            merchantId = merchantId,
            customerRefNo = customerRefNo,
        )
        // inventoryId is passed on separately because the mapper writes it into Inventory instead
        // of reading it from the response.
        return mapper.map(response, inventoryId)
    }
}
