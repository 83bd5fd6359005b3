/*
 * Store for the slides container, whose state type is a singleton object, so every state value is
 * that one instance.
 */
package app.training.slides

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class TrainingSlidesContainerStore(dispatcher: CoroutineDispatcher) : StateStore<TrainingSlidesContainerInitState>(dispatcher) {

    override val initState: TrainingSlidesContainerInitState = TrainingSlidesContainerInitState
}
