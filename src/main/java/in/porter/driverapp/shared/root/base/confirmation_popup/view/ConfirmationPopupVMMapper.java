/*
 * Builds the confirmation popup's view model from its params alone: map copies the message, the
 * primary button text and the secondary button text into a ConfirmationPopupVM, in that order.
 */
package in.porter.driverapp.shared.root.base.confirmation_popup.view;

import app.confirmation.ConfirmationPopupParams;

import confirmationpopup.ConfirmationPopupVM;

import state2.State2;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConfirmationPopupVMMapper extends BaseVMMapper<ConfirmationPopupParams, State2, ConfirmationPopupVM> {

    @NotNull
    @Override
    public ConfirmationPopupVM map(@NotNull ConfirmationPopupParams params, @NotNull State2 state) {
        // The state argument is checked for null but is otherwise unused.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new ConfirmationPopupVM(
                params.getMessage(),
                params.getPrimaryButtonText(),
                params.getSecondaryButtonText()
        );
    }
}
