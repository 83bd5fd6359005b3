/*
 * Stores place suggestions in app prefs as JSON under the "demand_places" key and publishes the
 * latest value through a behavior subject. At startup it reads that key on the IO dispatcher and
 * emits the saved suggestions. New suggestions go through accept, which maps them to the API
 * model, saves them and emits them. Both paths publish by mapping the API model back into
 * suggestions.
 */
package app.places

import analytics5.JsonMapper
import app.dispatchers.DispatcherProvider
import app.places.suggestions.PlaceSuggestions
import app.prefs4.AppState
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.mvp.partner_routing.data.PlacesApiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.subjects.BehaviorSubject as Subject

class PlacesRepositoryImpl(
    private val appState: AppState,
    private val placesMapper: PlacesResponseMapper,
    private val objectMapper: JsonMapper,
    private val placesApiMapper: PlacesRequestMapper,
    coroutineScope: CoroutineScope
) : PlacesDataAcceptor, CoroutineScope by coroutineScope {
    /**
     * A behavior subject replays its latest value to each new subscriber, and an empty Optional
     * means nothing is saved.
     */
    private val placesSubject = Subject.create<Optional<PlaceSuggestions>>()

    // restore the places saved in prefs, or emit empty when none are saved
    init {
        // The launch runs in the scope passed to the constructor, so the load finishes some time
        // after the object is built.
        launch(DispatcherProvider.ioDispatcher) {
            val placesJson = appState.getString("demand_places")
            if (placesJson.isPresent) {
                objectMapper.fromString(
                    placesJson.get(),
                    PlacesApiModel::class.java
                )
                    ?.let {
                        // If the saved JSON does not parse to a model, nothing is emitted at all,
                        // not even an empty value.
                        emitPlaces(it)
                    }
            } else {
                placesSubject.onNext(Optional.empty())
            }
        }
    }

    private fun emitPlaces(demandPlacesResponse: PlacesApiModel) {
        placesMapper.map(demandPlacesResponse).also {
            placesSubject.onNext(Optional.of(it))
        }
    }

    /**
     * Suggestions are turned into the API model first, so saving and emitting share the same data.
     * The emitted value is mapped back from that model, so the expiry is cut to whole seconds. For
     * example, 1500 ms becomes 1 s and then 1000 ms.
     */
    override suspend fun accept(places: PlaceSuggestions) {
        placesApiMapper.map(places).also {
            objectMapper
                .serializeToString(it).also { placesJson ->
                    appState.putString("demand_places", placesJson)
                }
            emitPlaces(it)
        }
    }
}
