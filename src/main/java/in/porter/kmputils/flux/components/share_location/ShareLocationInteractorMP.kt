/*
 * Drives a share-location screen by launching one coroutine per handler when the interactor
 * becomes active: one attaches a search screen, one requests an initial GPS fix, and three collect
 * presenter streams for GPS taps, map camera idles and send taps. Every coordinate, from GPS,
 * camera or search, goes through the reducer in the same order: set loading, resolve an address,
 * then either store location plus address or hide. A send tap forwards the stored location to the
 * listener only while the state is Located. The router must be assigned before activation, because
 * the search launcher reads it.
 */
package `in`.porter.kmputils.flux.components.share_location

import com.soywiz.klock.seconds
import com.soywiz.klock.TimeSpan
import dispatchers.CoroutineDispatchers
import errors.ShowMessage
import exceptions.InteractorExceptionHandler
import geocoding.GeoCodingService
import gps.GetLocationFromGps
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import locationmodels.PlacePrediction
import places.PlacesService
import searchlocation.AttachSearchParams
import searchlocation.SearchLocationListener
import sharelocation.ShareLocationListener
import `in`.porter.kmputils.flux.components.share_location.ShareLocationParams
import sharelocation.ShareLocationRouter
import sharelocationstate.ShareLocationReducer
import sharelocationstate.ShareLocationState
import sharelocationui.ShareLocationContract
import sharelocationui.ShareLocationVM
import sharelocationui.ShareLocationVMMapper

class ShareLocationInteractorMP(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: InteractorExceptionHandler,
    localeStream: Flow<Locale>,
    params: ShareLocationParams,
    private val reducer: ShareLocationReducer,
    private val vmMapper: ShareLocationVMMapper,
    private val presenter: ShareLocationContract,
    private val listener: ShareLocationListener,
    private val geoCodingService: GeoCodingService,
    private val placesService: PlacesService,
    private val getLocationFromGPS: GetLocationFromGps
) : BaseStateVMInteractor<ShareLocationParams, ShareLocationState, ShareLocationVM>(
    dispatchers = dispatchers,
    interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    presenter = presenter,
    params = params
) {

    companion object {
        /**
         * Upper bound for each GPS request, both the initial one and those triggered by GPS taps.
         */
        private val LOCATION_TIMEOUT = 5.seconds
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Separate coroutines keep these long-lived stream collections from blocking each other.
        // The GPS handler also requests a fix right away, without waiting for a tap.
        launch { SearchLauncher().invoke() }
        launch { LocationFromGPSHandler().invoke() }
        launch { CameraIdleHandler().invoke() }
        launch { SendLocationHandler().invoke() }
        launch { GpsTapHandler().invoke() }
    }

    override fun willResignActive() {
        presenter.onDetachedFromWindow()
        super.willResignActive()
    }

    inner class GpsTapHandler {
        suspend fun invoke() {
            presenter.gpsIconTapStream()
                .collect(GpsTapCollector())
        }

        inner class GpsTapCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Each tap builds a fresh handler and repeats the full loading, GPS and
                // reverse-geocode sequence. Collection of the tap stream stays suspended until
                // that sequence finishes.
                LocationFromGPSHandler().invoke()
            }
        }
    }

    inner class LocationFromGPSHandler {
        suspend fun invoke() {
            reducer.setLoading()
            // A failed or timed-out GPS request hides the state and shows the error. A failure
            // inside fetchAddress only hides.
            runCatching { getLocationFromGPS.invoke(timeout = LOCATION_TIMEOUT) }
                .onSuccess { fetchAddress(it) }
                .onFailure {
                    reducer.setHidden()
                    ShowMessage.invoke(it)
                }
        }
    }

    inner class CameraIdleHandler {
        suspend fun invoke() {
            presenter.mapCameraIdleStream()
                .distinctUntilChanged()
                .collect(CameraIdleCollector())
        }

        inner class CameraIdleCollector : FlowCollector<PorterLatLong> {
            override suspend fun emit(value: PorterLatLong) {
                fetchAddress(value)
            }
        }
    }

    inner class SendLocationHandler {
        suspend fun invoke() {
            presenter.sendLocationTapStream()
                .collect(SendLocationCollector())
        }

        inner class SendLocationCollector : FlowCollector<Unit> {
            /**
             * In any state other than Located nothing is sent, and the tap is ignored silently.
             */
            override suspend fun emit(value: Unit) {
                (currState as? ShareLocationState.Located)
                    ?.location?.let { listener.onLocation(it) }
            }
        }
    }

    private inner class SearchLocationListenerImpl : SearchLocationListener {
        private suspend fun callGeoCodingService(placePrediction: PlacePrediction) {
            // Unlike fetchAddress, the stored address comes from the selected prediction's
            // fullAddress, not from the geocoding response. Only the response's location is used.
            runCatching {
                reducer.setLoading()
                geoCodingService.geoCoding(placePrediction)
            }.onSuccess {
                reducer.setLocationAndAddress(it.location, placePrediction.fullAddress)
            }.onFailure {
                reducer.setHidden()
                ShowMessage.invoke(it)
            }
        }

        /**
         * Backing out of search cancels the whole share flow through the outer listener.
         */
        override fun onBackTap() = listener.onCancel()
        override fun onPlaceSelected(placePrediction: PlacePrediction) {
            // The listener callback is not suspending, so the geocoding runs in a coroutine
            // launched on the interactor.
            launch { callGeoCodingService(placePrediction) }
        }
    }

    private inner class SearchLauncher {
        suspend fun invoke() {
            router.attachSearchLocation(
                params = AttachSearchParams(
                    title = vmMapper.shareLocationTitle,
                    hint = vmMapper.searchLocationHint
                ),
                listener = SearchLocationListenerImpl()
            )
        }
    }

    internal suspend fun fetchAddress(location: PorterLatLong) {
        runCatching {
            reducer.setLoading()
            placesService.reverseGeoCode(location)
        }.onSuccess {
            // The components are joined with a bare comma, so ["A", "B", "C"] becomes "A,B,C" with
            // no spaces.
            val address: String = it.addressComponents.joinToString(",")
            reducer.setLocationAndAddress(it.location, address)
        }.onFailure {
            // Errors here hide the state without showing a message, so failed lookups after camera
            // moves are silent.
            reducer.setHidden()
        }
    }

    /**
     * Must be assigned from outside before didBecomeActive. Otherwise SearchLauncher throws
     * UninitializedPropertyAccessException when it reads the field.
     */
    lateinit var router: ShareLocationRouter
}
