/*
 * Maps the container params and initial state to an EmptyModel. It reads neither input, and each
 * call returns a new instance.
 */
package emptyscreen

import app.mvi.StringScreen
import garvotra.GarvoTraContainerParams
import garvotra.state.GarvoTraState as GarvoTraInitialState

class EmptyMapper : StringScreen<GarvoTraContainerParams, GarvoTraInitialState, EmptyModel>() {

    override fun map(params: GarvoTraContainerParams, state: GarvoTraInitialState): EmptyModel =
        EmptyModel()
}
