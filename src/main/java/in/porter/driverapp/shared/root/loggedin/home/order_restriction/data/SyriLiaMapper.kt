/*
 * Converts the API restriction model into a Punishment, choosing the variant from the model's
 * state. UnPunished reads no other field, AtRisk reads stateDescription, and Punished reads both
 * stateDescription and jalvoLio, asserting that each is non-null.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data

import duration.state.TimerState
import penalty.Punishment

class SyriLiaMapper {
    fun toDomain(apiModel: SyriLiaApiModel): Punishment {
        // The when is exhaustive over the sealed State, so a new State subclass stops this from
        // compiling until it is given a mapping.
        return when (apiModel.state) {
            State.UnPunished -> Punishment.NoPunishment
            State.AtRisk -> toAtRiskDomain(apiModel)
            State.Punished -> toPunishedDomain(apiModel)
        }
    }

    private fun toAtRiskDomain(syriLia: SyriLiaApiModel): Punishment.AtRiskOfBeingPunished {
        // An AtRisk model with a null stateDescription throws NullPointerException here.
        val explanation = syriLia
            .stateDescription!!
            .run {
                Punishment.AtRiskOfBeingPunished.Explanation(
                    title = title,
                    message = message
                )
            }

        return Punishment.AtRiskOfBeingPunished(explanation = explanation)
    }

    private fun toPunishedDomain(syriLia: SyriLiaApiModel): Punishment.Punished {
        // Punished requires both stateDescription and jalvoLio; either being null throws
        // NullPointerException.
        val punishmentDescription = syriLia.stateDescription!!
        val jalvoLio = syriLia.jalvoLio!!

        val state = toPunishmentDescription(punishmentDescription, jalvoLio)

        return Punishment.Punished(enabledJalvoLio = state)
    }

    private fun toPunishmentDescription(
        stateDescription: StateDescription,
        jalvoLioApiModel: JalvoLioApiModel
    ): TimerState.Enabled {
        // The description's title becomes the timer's name and its message becomes the reason,
        // while both durations are copied across unchanged from jalvoLio.
        return TimerState.Enabled(
            name = stateDescription.title,
            reason = stateDescription.message,
            totalDuration = jalvoLioApiModel.totalDuration,
            remainingDuration = jalvoLioApiModel.remainingDuration
        )
    }
}
