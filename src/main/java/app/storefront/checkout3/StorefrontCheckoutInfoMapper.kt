/*
 * Converts a checkout API model into a StorefrontCheckoutInfo, taking the inventory id from the
 * caller rather than the response and converting the price with toInt.
 */
package app.storefront.checkout3

import app.storefront.Inventory
import app.storefront.StorefrontCheckoutInfo
import `in`.porter.driverapp.shared.root.storefront_checkout.data.service.StorefrontCheckoutInfoAM

class StorefrontCheckoutInfoMapper {
  public fun map(apiModel: StorefrontCheckoutInfoAM, inventoryId: String) = StorefrontCheckoutInfo(
    inventory = Inventory(
      id = inventoryId,
      name = apiModel.name,
      description = apiModel.description,
      price = apiModel.price.toInt(),
    )
  )
}
