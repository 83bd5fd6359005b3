package in.porter.driverapp.shared.root.base.confirmation_popup.view;

import app.confirmation.ConfirmationPopupParams;

import confirmationviewmodel.ConfirmationPopupViewModel;

import in.porter.driverapp.shared.root.base.confirmation_popup.state.ConfirmationPopupState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the popup view model from params alone; the state is checked for null but none of its
 * values reach the output.
 */
public final class ConfirmationPopupVMMapper extends BaseVMMapper<ConfirmationPopupParams, ConfirmationPopupState, ConfirmationPopupViewModel> {

    @NotNull
    @Override
    public ConfirmationPopupViewModel map(@NotNull ConfirmationPopupParams params, @NotNull ConfirmationPopupState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // Argument order is message, primary button text, secondary button text, matching the view
        // model constructor.
        return new ConfirmationPopupViewModel(
                params.getMessage(),
                params.getPrimaryButtonText(),
                params.getSecondaryButtonText()
        );
    }
}
