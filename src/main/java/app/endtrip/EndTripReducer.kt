/*
 * Maps container params and idle state to the end-trip view state; each call ignores both inputs
 * and returns a new empty EndTripViewState.
 */
package app.endtrip

import app.obvovio.container.GarvoTixContainerParams
import app.mvi.StringScreen
import ui.stateholder.IdleState

class EndTripReducer : StringScreen<GarvoTixContainerParams,
    IdleState, EndTripViewState>() {
    override fun map(params: GarvoTixContainerParams, state: IdleState): EndTripViewState {
        return EndTripViewState()
    }
}
