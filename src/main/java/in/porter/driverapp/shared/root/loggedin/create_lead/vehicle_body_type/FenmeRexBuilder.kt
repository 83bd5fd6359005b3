/*
 * Wires up the interactor for the vehicle body type step. Each build creates a new state
 * dispatcher, and both the reducer and the interactor hold that same dispatcher, so they act on
 * one state. Screen strings fetched under the key "vehicle_body_type" are wrapped in a strings
 * mapper, and params and listener are taken from the dependency object.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import fenmerex.FenmeRexDependency
import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import fenmerex.FenmeRexDependency
import rp0.FenmeRexInteractorMP
import tp0.FenmeRexStateReducer
import up0.MapLifeCycleEvent
import up0.FenmeRexPresenter
import up0.FenmeRexStringsMapper
import locale.LocaleModel

internal class FenmeRexBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: FenmeRexDependency,
        presenter: FenmeRexPresenter,
        stringsRepo: StringsRepository,
    ): FenmeRexInteractorMP {
        // Each build call makes its own dispatcher, so two interactors built here never share
        // state.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val stringsMapper = FenmeRexStringsMapper(
            screenStrings = stringsRepo.getScreenStrings("vehicle_body_type") as MapLifeCycleEvent
        )

        // The reducer gets the inner stateDispatcher, which is the same instance the interactor
        // reaches through the outer dispatcher.
        val stateReducer = FenmeRexStateReducer(stateDispatcher = dispatcher.stateDispatcher)

        // Params and listener are unpacked from the dependency bundle instead of being passed as
        // separate arguments.
        return FenmeRexInteractorMP(
            stateVmInteractorDispatcher = dispatcher,
            mainCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateReducer = stateReducer,
            stringsMapper = stringsMapper,
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener
        )
    }
}
