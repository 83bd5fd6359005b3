package garvotra

import encounter.LoadStateSink
import lanvazo.GarvoTraListener
import lanvazo.GarvoTraParams

/**
 * What the classroom container interactor asks of its router: loading, failure, and the classroom view.
 */
interface GarvoTraViewAttacher : LoadStateSink {
    suspend fun attachGarvoTraView(params: GarvoTraParams, listener: GarvoTraListener)
}
