/*
 * Maps any flow event and initial state to an empty MelverexUiModel, ignoring both inputs.
 */
package app.waitlist.mapper

import app.mvi.StringScreen
import app.state8.InitialState
import pribetec.twowheeler.TwoWPribeTecFlowEvent

class MelverexUiMapper : StringScreen<TwoWPribeTecFlowEvent, InitialState, MelverexUiModel>() {
    override fun map(params: TwoWPribeTecFlowEvent, state: InitialState): MelverexUiModel {
        return MelverexUiModel()
    }
}
