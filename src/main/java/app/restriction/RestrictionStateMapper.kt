package app.restriction

import app.data.Html
import app.mvi.StateMapper
import jalrono.JalroNoParams
import penalty.Punishment
import syrilia.JalroNoState

/**
 * Shows the risk card only while the driver is at risk of being punished, with the explanation's
 * title and message; no punishment, an active punishment or no report at all hide it.
 */
class RestrictionStateMapper : StateMapper<JalroNoParams, JalroNoState, RestrictionState> {
    override fun map(params: JalroNoParams, state: JalroNoState): RestrictionState =
        when (val syriLia = state.syriLia) {
            is Punishment.AtRiskOfBeingPunished ->
                RestrictionState.Show(Html(syriLia.explanation.title), Html(syriLia.explanation.message))
            is Punishment.Punished, Punishment.NoPunishment, null -> RestrictionState.Hidden
        }
}
