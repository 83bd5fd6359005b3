package app.presenter

import app.alsavio.AlsavioParams
import app.mvi.StateMapper
import state.State2

/**
 * Ignores params and state and gives an empty view model.
 */
class ViewModelHolder : StateMapper<AlsavioParams, State2, ViewModel> {
    override fun map(params: AlsavioParams, state: State2): ViewModel = ViewModel()
}
