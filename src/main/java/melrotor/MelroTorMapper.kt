/*
 * Builds the card view model by copying title and reason from the params; the empty state is not
 * read.
 */
package melrotor

import app.mvi.StringScreen
import app.state.empty3.EmptyState
import melrobex.RalviRexCardParams

class MelroTorMapper: StringScreen<RalviRexCardParams, EmptyState, RalviRexCardVM>() {
    override fun map(params: RalviRexCardParams, state: EmptyState): RalviRexCardVM {
        return RalviRexCardVM(
            title = params.title,
            reason = params.reason
        )
    }
}
