/*
 * Builds the sheet's view model from the cancellation response in the params and the current
 * selection state. The header and footer are mapped straight from the response, while the body
 * also depends on which reason the state has selected.
 */
package cancellationreason3

import app.bottomsheet.vm.toVM
import app.elnotor.ElnoTorParams
import app.mvi.StringScreen
import cancellation.CancellationBody
import cancellationreason2.ElnoTorState

internal class ElnoTorMapper : StringScreen<ElnoTorParams, ElnoTorState, ElnoTorVM>() {
    override fun map(
        params: ElnoTorParams,
        state: ElnoTorState
    ): ElnoTorVM {
        return ElnoTorVM(
            header = params.cancellationResponse.header.toVM(),
            body = buildBody(body = params.cancellationResponse.body, state = state),
            footer = params.cancellationResponse.footer.toVM(),
        )
    }

    private fun buildBody(
        body: CancellationBody,
        state: ElnoTorState
    ): BodyVm {
        return BodyVm(
            title = body.title,
            warningMessageVm = body.warningMessage.toVM(),
            reasonList = body.reasons.map {
                CancellationReasonsVm(
                    name = it.name,
                    id = it.id,
                    isChecked = state.selectedCancellationReason?.id == it.id
                )
            }
        )
    }
}
