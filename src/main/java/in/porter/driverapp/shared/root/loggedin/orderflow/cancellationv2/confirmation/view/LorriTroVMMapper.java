/*
 * Builds the cancellation confirmation view model from the reason selected in the params. The
 * header, the footer and the body's warning message each go through WarningMapper.toVM, and
 * mapBodyToVM adds the body's title and description. The state argument is not read, so the output
 * depends only on the params.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.view;

import lorritro.ConfirmationParams;

import confirmationview.ConfirmationBodyVM;
import confirmationview.ConfirmationVM;

import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.state.LorriTroState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import cancellationreasons.ConfirmationBody;

import org.jetbrains.annotations.NotNull;

import cancellationwidgets.WarningMapper;

public final class LorriTroVMMapper extends BaseVMMapper<ConfirmationParams, LorriTroState, ConfirmationVM> {

	public final ConfirmationBodyVM mapBodyToVM(ConfirmationBody body) {
		return new ConfirmationBodyVM(body.getTitle(), body.getDescription(), WarningMapper.toVM(body.getWarningMessage()));
	}

	@Override
	@NotNull
	public ConfirmationVM map(@NotNull final ConfirmationParams params, @NotNull final LorriTroState state) {
		return new ConfirmationVM(WarningMapper.toVM(params.getSelectedReason().getHeader()),
		  this.mapBodyToVM(params.getSelectedReason().getBody()), WarningMapper.toVM(params.getSelectedReason().getFooter()));
	}
}
