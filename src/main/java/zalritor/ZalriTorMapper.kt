/*
 * Builds a PellaNixVM by copying title, colour, verification list and CTA label from
 * PellaNixParams. The output comes from params alone.
 */
package zalritor

import app.mvi.StateMapper
import app.state.standby.StandbyState
import pellanix.PellaNixParams

class ZalriTorMapper :
    StateMapper<PellaNixParams, StandbyState, PellaNixVM> {
    override fun map(
        params: PellaNixParams,
        state: StandbyState
    ): PellaNixVM {
        return PellaNixVM(
            title = params.title,
            titleColor = params.titleColor,
            verificationInfo = params.verificationInfo,
            primaryCTALabel = params.primaryCTALabel
        )
    }
}
