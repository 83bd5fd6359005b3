/*
 * Builds a GarvoTixV2Interactor. It wires the caller's presenter, listener, params and locale
 * stream to three pieces it creates: a GarvoTixViewModel reducer on the state dispatcher, a
 * GarvoTixV2Mapper fed screen strings looked up under a fixed key, and GarvoTixAnalytics. Params
 * reach the interactor twice, once directly and once inside the analytics object.
 */
package fennevex

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.GarvoTixV2Interactor
import `in`.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.state.GarvoTixV2Strings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import order.earning.analytics.GarvoTixAnalytics
import garvotix.GarvoTixViewModel
import garvotix.viewmodel.AddressDetailsVM
import garvotix.viewmodel.GarvoTixV2Mapper

class GarvoTixV2Builder {

    /**
     * dispatchers defaults to the factory's interactor dispatcher set. The reducer gets only its
     * stateDispatcher, while the interactor gets the whole set.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: AddressDetailsVM,
        listener: GarvoTixV2Listener,
        params: GarvoTixV2Params,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        eventRecorder: EventRecorder2,
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
    ): GarvoTixV2Interactor {
        // The lookup result is cast with as, so any object other than GarvoTixV2Strings throws
        // ClassCastException here, before the interactor is built.
        val strings: GarvoTixV2Strings = stringsRepo.getScreenStrings("order_earning_detail_v2") as GarvoTixV2Strings
        return GarvoTixV2Interactor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = GarvoTixViewModel(dispatchers.stateDispatcher),
            vmMapper = GarvoTixV2Mapper(strings),
            presenter = presenter,
            params = params,
            listener = listener,
            analytics = GarvoTixAnalytics(
                params = params,
                eventRecorder = eventRecorder
            ),
            localeStream = localeStream
        )
    }
}
