/*
 * Maps any flow params and empty state to a new ScreenUiModel without fields. The inputs are
 * ignored.
 */
package app.screen

import app.mvi.StringScreen
import emptystate.EmptyState
import screenparams.FlowParams

class ScreenModelMapper : StringScreen<FlowParams, EmptyState, ScreenUiModel>() {

    override fun map(params: FlowParams, state: EmptyState): ScreenUiModel {
        return ScreenUiModel()
    }
}
