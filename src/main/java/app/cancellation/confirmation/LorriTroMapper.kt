/*
 * Builds the confirmation sheet's view model from the selected reason in the params alone, so the
 * empty state plays no part in the result.
 */
package app.cancellation.confirmation

import app.bottomsheet.vm.toVM
import app.emptystate.EmptyState
import app.mvi.StateMapper
import cancellation.CancellationReasonsBody
import lorritro.LorriTroParams

class LorriTroMapper : StateMapper<LorriTroParams,
    EmptyState,
    LorriTroVM> {

    /**
     * Title and description are copied unchanged, while the warning message is converted with
     * toVM.
     */
    private fun mapBody(body: CancellationReasonsBody) = LorriTroBodyVm(
        title = body.title,
        description = body.description,
        warningMessage = body.warningMessage.toVM()
    )

    override fun map(
        params: LorriTroParams,
        state: EmptyState,
    ) = LorriTroVM(
        header = params.selectedReason.header.toVM(),
        body = mapBody(params.selectedReason.body),
        footer = params.selectedReason.footer.toVM(),
    )
}
