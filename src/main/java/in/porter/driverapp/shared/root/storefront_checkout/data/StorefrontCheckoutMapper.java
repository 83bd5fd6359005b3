/*
 * Converts a storefront API item into checkout info holding one item. The item id is the passed
 * inventoryId, not anything from the API model. Name and description are copied as they are.
 */
package in.porter.driverapp.shared.root.storefront_checkout.data;

import storefrontapi.StorefrontItemApiModel;

import app.storefront.StorefrontCheckoutInfo;
import storefront.StorefrontCheckoutItem;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StorefrontCheckoutMapper {
    @NotNull
    public final StorefrontCheckoutInfo map(@NotNull StorefrontItemApiModel apiModel, @NotNull final String inventoryId) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        Intrinsics.checkNotNullParameter(inventoryId, "inventoryId");
        // The (int) cast narrows the price, so any part that int cannot hold is lost.
        return new StorefrontCheckoutInfo(
                new StorefrontCheckoutItem(inventoryId, apiModel.getName(),
                        apiModel.getDescription(), (int) apiModel.getPrice()));
    }
}
