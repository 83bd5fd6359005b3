/*
 * Builds a GarvoTixInteractor. It fetches one screen's strings by name and composes a view-model
 * mapper from three section mappers and those strings. It then binds a GarvoTixStateSource to a
 * freshly created dispatcher's stateDispatcher. Finally it hands all of this, with the caller's
 * presenter, listener, params, locale stream and exception handler, to the interactor. The strings
 * object is fetched once and shared by the mapper and the interactor, so both see the same text.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.view.vmmapper.OrderAddressDetailsVmMapper
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.view.vmmapper.OrderBreakupVmMapper
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.view.vmmapper.OrderSettlementsVmMapper
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixInteractor
import evdazo.GarvoTixListener
import evdazo.GarvoTixParams
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixInteractor
import evdazo.GarvoTixListener
import evdazo.GarvoTixParams
import o21.GarvoTixStateSource
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.state.GarvoTixStrings
import p21.GarvoTixPresenter
import r21.GarvoTixVmMapper
import locale.LocaleModel

class GarvoTixBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: GarvoTixPresenter,
        listener: GarvoTixListener,
        params: GarvoTixParams,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<LocaleModel>,
    ): GarvoTixInteractor {
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // The key "order_earning_detail" selects which strings the repository returns. The as cast
        // throws ClassCastException if the result is not a GarvoTixStrings, so the key and the
        // expected type must change together.
        val screenStrings = stringsRepo.getScreenStrings(
            screenName = "order_earning_detail"
        ) as GarvoTixStrings
        val vmMapper = GarvoTixVmMapper(
            orderAddressDetailsVmMapper = OrderAddressDetailsVmMapper(),
            orderSettlementsVmMapper = OrderSettlementsVmMapper(),
            orderBreakupVmMapper = OrderBreakupVmMapper(),
            strings = screenStrings
        )
        // Uses the same dispatcher instance that is passed whole to the interactor below.
        val stateSource = GarvoTixStateSource(stateVmInteractorDispatcher.stateDispatcher)

        return GarvoTixInteractor(
            stateVmInteractorDispatcher = stateVmInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateSource = stateSource,
            vmMapper = vmMapper,
            presenter = presenter,
            params = params,
            listener = listener,
            localeStream = localeStream,
            garvoTixStrings = screenStrings
        )
    }
}
