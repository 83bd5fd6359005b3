package emptyscreen

import app.mvi.StringScreen
import lanvazo.GarvoTraParams
import garvotra.GarvoTraInitialState

internal class EmptyMapper : StringScreen<GarvoTraParams, GarvoTraInitialState, EmptyModel>() {

    /**
     * Ignores params and state and returns a new EmptyModel on every call.
     */
    override fun map(params: GarvoTraParams, state: GarvoTraInitialState): EmptyModel =
        EmptyModel()
}
