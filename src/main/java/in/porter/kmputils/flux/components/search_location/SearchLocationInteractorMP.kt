/*
 * Drives a location search screen by collecting three presenter streams, each in its own coroutine
 * once the interactor becomes active. Typed queries are sent to the places service, and the
 * loading state, the results or the error are pushed into the reducer. A selected uuid is looked
 * up among the places of the current loaded state, and a match sets the hidden state and is passed
 * to the listener. Back taps go straight to the listener.
 */
package `in`.porter.kmputils.flux.components.search_location

import dispatchers.CoroutineDispatchers
import exceptionhandling.InteractorExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import searchlocation.AttachSearchParams
import searchlocation.SearchLocationListener
import errors.ErrorSink
import searchlocationstate.SearchLocationReducer
import searchlocationstate.SearchLocationViewState
import searchlocationview.SearchLocationContract
import searchlocationview.SearchLocationState
import searchlocationview.SearchLocationVmMapper
import places.PlacesService

internal class SearchLocationInteractorMP(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: InteractorExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: SearchLocationReducer,
    vmMapper: SearchLocationVmMapper,
    private val presenter: SearchLocationContract,
    private val listener: SearchLocationListener,
    params: AttachSearchParams,
    private val placesService: PlacesService,
) : BaseStateVMInteractor<AttachSearchParams, SearchLocationViewState, SearchLocationState>(
    dispatchers = dispatchers,
    interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
    stateReducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    viewPresenter = presenter,
    params = params,
) {
    /**
     * Each collection is launched separately because collect suspends until its stream ends, so
     * running them one after another would leave the later streams uncollected.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { Init().invoke() }
        launch { PlaceSelectionHandler().invoke() }
        launch { BackTapObserver().invoke() }
    }

    private inner class BackTapObserver {
        suspend operator fun invoke() {
            presenter.backTapSteam()
                .collect(BackTapCollector())
        }

        private inner class BackTapCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                listener.onBackTap()
            }
        }
    }

    private inner class Init {
        suspend operator fun invoke() {
            presenter.queryChange()
                .collect {
                    // Queries are handled one at a time, so a new query waits until the previous
                    // fetch has finished.
                    fetchAutoCompletePrediction(query = it)
                }
        }

        private suspend fun fetchAutoCompletePrediction(query: String) {
            // Loading is set before the request, and a success replaces it with the returned
            // predictions. On failure, the possibly null exception message is stored as the error
            // and the throwable is handed to ErrorSink.
            runCatching {
                reducer.setLoading()
                placesService.fetchAutoCompletePredictions(query = query)
            }.onSuccess {
                reducer.setPlaces(places = it)
            }.onFailure {
                reducer.setError(error = it.message)
                ErrorSink(throwable = it)
            }
        }
    }

    private inner class PlaceSelectionHandler {
        suspend operator fun invoke() {
            PlaceSelectionFlow(flow = presenter.selectedPlaceStream())
                .collect(PlaceSelectionCollector())
        }

        // Maps each selected uuid to the matching place of the current loaded state, or null.
        private inner class PlaceSelectionFlow(private val flow: Flow<String>) :
            Flow<SearchLocationViewState.Loaded.Place?> {
            override suspend fun collect(collector: FlowCollector<SearchLocationViewState.Loaded.Place?>) {
                flow.collect(PlaceMatchCollector(collector = collector))
            }

            private inner class PlaceMatchCollector(
                private val collector: FlowCollector<SearchLocationViewState.Loaded.Place?>,
            ) : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // The state is read when each selection arrives, so any state other than
                    // loaded gives null. A uuid missing from the current list also gives null; for
                    // example, with places "a" and "b", selecting "c" emits null.
                    val currState = getCurrState()
                    val selectedUUID = value
                    val selectedPlace = (currState as? SearchLocationViewState.Loaded)
                        ?.places
                        ?.firstOrNull { eachPlace -> eachPlace.uuid == selectedUUID }
                    collector.emit(value = selectedPlace)
                }
            }
        }

        private inner class PlaceSelectionCollector : FlowCollector<SearchLocationViewState.Loaded.Place?> {
            override suspend fun emit(value: SearchLocationViewState.Loaded.Place?) {
                // A null value means no match, so the selection is dropped without touching state
                // or listener.
                value ?: return
                // The hidden state is set before the listener receives the chosen prediction.
                reducer.setHidden()
                listener.onPlaceSelected(place = value.placePrediction)
            }
        }
    }
}
