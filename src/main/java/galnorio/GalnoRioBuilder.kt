/*
 * Assembles a GalnoRio interactor from a new dispatcher set, the screen's localized strings, a
 * reducer, a state-to-view mapper, and the params and listener taken from the dependency. The
 * presenter, locale stream and exception handler come from the caller and are passed on unchanged.
 */
package galnorio

import coroutine2.InteractorCoroutineExceptionHandler
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import garvolor.GalnoRioMapper
import garvolor.GarvoLorComponent as GalnoRioUI
import earningtransparencyincentivesreducer.GalnoRioReducer
import `in`.porter.driverapp.shared.root.loggedin.garvolor.incentives.GalnoRioInteractor
import `in`.porter.driverapp.shared.root.loggedin.garvolor.incentives.GalnoRioStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class GalnoRioBuilder() {

    fun build(interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
              localeStream: Flow<Locale>,
              dependency: GalnoRioDependency,
              presenter: GalnoRioUI,
              stringsRepo: LocalizationRepository): GalnoRioInteractor {

        val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns strings of another type for
        // this key.
        val strings = stringsRepo.getScreenStrings("earning_transparency_incentives") as GalnoRioStrings
        // The reducer runs on the state dispatcher from the same dispatcher set that is handed to
        // the interactor.
        val repository = GalnoRioReducer(interactorDispatcher.stateDispatcher)
        val stateMapper = GalnoRioMapper(
            strings = strings
        )
        val params = dependency.params
        val listener = dependency.listener

        return GalnoRioInteractor(
            dispatchers = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = repository,
            vmMapper = stateMapper,
            presenter = presenter,
            listener = listener,
            params = params
        )
    }
}
