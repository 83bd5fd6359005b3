package orderearningdetailstate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class GarvoTixViewReducer(
    stateDispatcher: CoroutineDispatcher
) : StateStore<GarvoTixViewState>(stateDispatcher) {
    override val initState: GarvoTixViewState = GarvoTixViewState()
}
