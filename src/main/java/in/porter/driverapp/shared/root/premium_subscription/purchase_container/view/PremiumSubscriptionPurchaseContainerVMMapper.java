/*
 * Turns purchase params and container state into a view model. The mapper rejects null for either
 * argument, then returns a new empty PremiumSubscriptionPurchaseContainerVM, so the VM carries
 * none of the input data.
 */
package in.porter.driverapp.shared.root.premium_subscription.purchase_container.view;

import in.porter.driverapp.shared.root.premium_subscription.purchase_container.state.PremiumSubscriptionPurchaseContainerState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import purchase.PurchaseParams;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumSubscriptionPurchaseContainerVMMapper extends BaseVMMapper<PurchaseParams, PremiumSubscriptionPurchaseContainerState, PremiumSubscriptionPurchaseContainerVM> {
    @NotNull
    @Override
    public PremiumSubscriptionPurchaseContainerVM map(@NotNull PurchaseParams params, @NotNull PremiumSubscriptionPurchaseContainerState state) {
        // These calls throw at once on null from Java callers, because the annotations themselves
        // do not stop null from arriving.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new PremiumSubscriptionPurchaseContainerVM();
    }
}
