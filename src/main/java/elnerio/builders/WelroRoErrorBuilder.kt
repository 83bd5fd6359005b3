/*
 * Assembles the interactor for an error screen. It combines collaborators from the caller with
 * objects it creates itself: a fresh dispatcher set, a state store bound to that set's state
 * dispatcher, and a mapper fed with one screen's localized strings. Each call to build makes new
 * dispatchers, a new store and a new mapper, so two calls never share them.
 */
package elnerio.builders

import app.localization2.LocalizationRepository
import welroro.WelroRoErrorStateStore
import app.state4.DispatcherFactory
import bank.updateerror.WelroRoErrorMapper
import bank.updateerror.WelroRoErrorView2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class WelroRoErrorBuilder {
    /**
     * The strings are looked up under a fixed screen key and cast to WelroRoErrorStrings; if the
     * repository returns any other type for that key, the cast throws ClassCastException during
     * build.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: WelroRoErrorParams,
        listener: WelroRoErrorListener,
        presenter: WelroRoErrorView2,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
    ): WelroRoErrorInteractor {
        // The interactor and its store share one dispatcher set
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return WelroRoErrorInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = WelroRoErrorStateStore(
                stateDispatcher = dispatchers.stateDispatcher,
            ),
            vmMapper = WelroRoErrorMapper(stringsRepo.getScreenStrings("update_bank_request_erro") as WelroRoErrorStrings),
            presenter = presenter,
            listener = listener,
            params = params,
            localeStream = localeStream,
        )
    }
}
