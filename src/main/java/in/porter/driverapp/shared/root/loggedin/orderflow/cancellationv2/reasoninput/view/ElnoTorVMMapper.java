/*
 * Builds the cancellation-reason input screen view model from the cancellation response in the
 * params. The header and footer go through WarningMapper.toVM. The body becomes a title, a warning
 * and one item per reason, and the state supplies which reason is marked selected.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import cancellation.CancellationReason;
import cancellationreasons.ReasonInputBody;

import reasoninput.ReasonInputParams;

import org.jetbrains.annotations.NotNull;

import reasoninputstate.ReasonInputState;

import reasoninputview.ReasonInputBodyVM;
import reasoninputview.ReasonInputVM;
import reasoninputview.ReasonItemVM;

import cancellationwidgets.WarningMapper;
import cancellationwidgets.WarningVM;

public final class ElnoTorVMMapper extends BaseVMMapper<ReasonInputParams, ReasonInputState, ReasonInputVM> {

	/**
	 * Keeps the order of body.getReasons(). Each reason becomes a ReasonItemVM with its name, its
	 * id and a selected flag.
	 */
	public final ReasonInputBodyVM mapReasonList(ReasonInputBody body, ReasonInputState inputState) {
		String title = body.getTitle();
		WarningVM warningVM = WarningMapper.toVM(body.getWarningMessage());
		Iterable<CancellationReason> reasons = body.getReasons();
		ArrayList<ReasonItemVM> reasonItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reasons, 10));

		for (CancellationReason reason : reasons) {
			// When no reason is selected, the result is null and no item is flagged. For example,
			// with reasons whose ids are 1, 2 and 3 and a selected id of 2, only the second item
			// is selected.
			CancellationReason selectedReason = inputState.getSelectedCancellationReason();
			// An item is selected when its id matches the currently selected reason.
			reasonItems.add(new ReasonItemVM(reason.getName(), reason.getId(),
			  selectedReason != null && selectedReason.getId() == reason.getId()));
		}

		return new ReasonInputBodyVM(title, warningVM, reasonItems);
	}

	@Override
	@NotNull
	public ReasonInputVM map(@NotNull final ReasonInputParams params, @NotNull final ReasonInputState state) {
		return new ReasonInputVM(WarningMapper.toVM(params.getCancellationResponse().getHeader()),
		  this.mapReasonList(params.getCancellationResponse().getBody(), state),
		  WarningMapper.toVM(params.getCancellationResponse().getFooter()));
	}
}
