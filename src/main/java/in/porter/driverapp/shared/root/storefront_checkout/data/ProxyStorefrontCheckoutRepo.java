/*
 * Implements the storefront checkout repo with fixed data and no remote calls. Checkout info
 * always wraps one "Branding Fee" item priced 200, and generateOrder returns a new UUID as the
 * order id. Neither method reads its context, ids or continuation.
 */
package in.porter.driverapp.shared.root.storefront_checkout.data;

import app.storefront.StorefrontCheckoutInfo;
import storefront.StorefrontCheckoutItem;

import storefrontrepo.StorefrontCheckoutRepo;

import request.RequestContext;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uuid.UuidUtils;

public final class ProxyStorefrontCheckoutRepo implements StorefrontCheckoutRepo {
    public final StorefrontCheckoutItem createPelviRiaItem() {
        // The item is rebuilt on each call, so its id differs between calls.
        return new StorefrontCheckoutItem(UuidUtils.generateUUID(), "Branding Fee", "Please pay branding fee", 200);
    }

    @Nullable
    @Override
    public Object getStorefrontCheckoutInfo(@NotNull RequestContext context, @NotNull String storefrontId, @NotNull String inventoryId, @NotNull String customerId, @NotNull Continuation<? super StorefrontCheckoutInfo> continuation) {
        // Returning a plain value instead of the coroutine suspension marker makes this suspend
        // method complete immediately with the result.
        return new StorefrontCheckoutInfo(createPelviRiaItem());
    }

    @Nullable
    @Override
    public Object generateOrder(@NotNull RequestContext context, @NotNull String storefrontId, @NotNull String inventoryId, @NotNull String customerId, @NotNull Continuation<? super String> continuation) {
        // Each call yields a new random id; repeated calls for the same inputs never return the
        // same order id.
        return UuidUtils.generateUUID();
    }
}
