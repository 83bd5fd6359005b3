/*
 * Maps landing params and state to a view model. Both arguments are null-checked, then a new empty
 * PremiumSubscriptionLandingVM is returned, so nothing in either input affects the result.
 */
package in.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.view;

import landing.PremiumSubscriptionLandingParams;

import in.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.state.PremiumSubscriptionLandingState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumSubscriptionLandingVMMapper extends BaseVMMapper<PremiumSubscriptionLandingParams, PremiumSubscriptionLandingState, PremiumSubscriptionLandingVM> {
    @NotNull
    @Override
    public PremiumSubscriptionLandingVM map(@NotNull PremiumSubscriptionLandingParams params, @NotNull PremiumSubscriptionLandingState state) {
        // These checks throw when a Java caller passes null, because the @NotNull annotations
        // alone enforce nothing at runtime.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // A fresh instance is built on every call.
        return new PremiumSubscriptionLandingVM();
    }
}
