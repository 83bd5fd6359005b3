/*
 * Builds the suspension banner view model from the suspension state and localized strings. map
 * returns the no-banner model when there is no suspension. For a suspended state it calls
 * mapSuspensionDetails, which copies the state's fields into a SuspensionBanner and asks
 * resolveSuspensionAction for the banner's button. That button depends on the suspension reason
 * and the action type. One of two helpers builds it, and they differ only in the label string:
 * both use primary blue and the WalletBalanceLowWarning banner type.
 */
package in.porter.driverapp.shared.root.loggedin.home.suspension.view;

import vmmapper.VMMapperWithStrings;

import banner.BannerType;

import theme.Colors;

import kotlin.NoWhenBranchMatchedException;

import suspension.SuspensionParams;

import org.jetbrains.annotations.NotNull;

import suspensiondomain.Suspension;

import suspension.state.SuspensionState;

import in.porter.driverapp.shared.root.loggedin.home.suspension.view.SuspensionStrings;
import suspensionview.SuspensionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SuspensionVMMapper implements VMMapperWithStrings<SuspensionParams, SuspensionState, SuspensionViewModel, SuspensionStrings> {
    @NotNull
    @Override
    public SuspensionViewModel map(@NotNull final SuspensionParams params, @NotNull final SuspensionState state,
                                   @NotNull final SuspensionStrings strings) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(strings, "strings");
        final Suspension suspension = state.getSuspension();
        // NoSuspension is a singleton, so comparing against INSTANCE picks the no-suspension case.
        // A Suspension that is neither this nor SuspendedState falls through to
        // NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(suspension, Suspension.NoSuspension.INSTANCE)) {
            return SuspensionViewModel.NoBanner.INSTANCE;
        } else if (suspension instanceof Suspension.SuspendedState) {
            return mapSuspensionDetails((Suspension.SuspendedState) state.getSuspension(), strings);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final SuspensionViewModel.SuspensionBanner mapSuspensionDetails(final Suspension.SuspendedState suspendedState,
                                                                           final SuspensionStrings strings) {
        return new SuspensionViewModel.SuspensionBanner(
                suspendedState.getHeading(),
                suspendedState.getActionType() == Suspension.SuspendedState.ActionType.VIEW_LOAN_DETAILS ? null : suspendedState.getReason(),
                suspendedState.getAction(),
                suspendedState.getSuspensionReason(),
                suspendedState.getSecondaryAction(),
                resolveSuspensionAction(suspendedState, strings),
                suspendedState.getBannerColor());
    }

    public final SuspensionViewModel.SuspensionBanner.BannerAction resolveSuspensionAction(final Suspension.SuspendedState suspendedState,
                                                                                           final SuspensionStrings strings) {
        // Unknown gets a view-details button only when the action type is VIEW_LOAN_DETAILS, and
        // otherwise no button (null). LowWalletBalance gets a recharge button whatever the action
        // type. Any other reason throws.
        switch (suspendedState.getSuspensionReason()) {
            case Unknown:
                return suspendedState.getActionType() == Suspension.SuspendedState.ActionType.VIEW_LOAN_DETAILS ?
                        createViewDetailsAction(strings) : null;
            case LowWalletBalance:
                return createRechargeAction(strings);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The label comes from strings.getViewDetails(). The colour and banner type are the same as in
     * createRechargeAction, so only the text tells the two buttons apart.
     */
    public final SuspensionViewModel.SuspensionBanner.BannerAction createViewDetailsAction(final SuspensionStrings strings) {
        return new SuspensionViewModel.SuspensionBanner.BannerAction(strings.getViewDetails(),
                Colors.INSTANCE.getPrimaryBlue(),
                BannerType.WalletBalanceLowWarning);
    }

    public final SuspensionViewModel.SuspensionBanner.BannerAction createRechargeAction(@NotNull
                                                                                        final SuspensionStrings strings) {
        return new SuspensionViewModel.SuspensionBanner.BannerAction(strings.getRecharge(),
                Colors.INSTANCE.getPrimaryBlue(),
                BannerType.WalletBalanceLowWarning);
    }
}
