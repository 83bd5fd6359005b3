/*
 * Maps checkout container params and state to a view model. After null-checking both arguments, it
 * returns a new empty StorefrontCheckoutContainerVM, so nothing from params or state reaches the
 * view.
 */
package in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.view;

import app.storefront.checkout2.StorefrontCheckoutContainerParams;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.state.StorefrontCheckoutContainerState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StorefrontCheckoutContainerVMMapper extends BaseVMMapper<StorefrontCheckoutContainerParams, StorefrontCheckoutContainerState, StorefrontCheckoutContainerVM> {
    @NotNull
    @Override
    public StorefrontCheckoutContainerVM map(@NotNull StorefrontCheckoutContainerParams params, @NotNull StorefrontCheckoutContainerState state) {
        // These checks throw at once when a Java caller passes null, since the @NotNull
        // annotations enforce nothing themselves.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new StorefrontCheckoutContainerVM();
    }
}
