/*
 * Adapts OnboardingContainerParams and OnboardingContainerState into an OnboardingContainerVM via
 * BaseVMMapper. Both arguments are null-checked, and each call returns a new, empty view model
 * regardless of their contents.
 */
package in.porter.driverapp.shared.root.loggedin.onboardingv2.container.view;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.container.state.OnboardingContainerState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import onboarding.container.OnboardingContainerParams;

import org.jetbrains.annotations.NotNull;

public final class OnboardingContainerVMMapper extends BaseVMMapper<OnboardingContainerParams, OnboardingContainerState, OnboardingContainerVM> {

    @Override
    @NotNull
    public OnboardingContainerVM map(@NotNull OnboardingContainerParams params, @NotNull OnboardingContainerState state) {
        // Throws with the parameter name if a null argument arrives despite the @NotNull
        // annotation.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // OnboardingContainerVM declares no fields, so neither input contributes anything to the
        // result.
        return new OnboardingContainerVM();
    }
}
