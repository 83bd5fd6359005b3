/*
 * Assembles the connection-failure interactor. It creates state dispatchers, loads the screen's
 * strings, and builds a state store and a view mapper. It then wires these together with an
 * analytics retry recorder and the caller's presenter, listener and params. The recorder is built
 * from the same params passed to the interactor, so its events carry the payment id of the
 * screen's payment.
 */
package payment.connectionfailure

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.payment_platform.payment_connection_failure.TorvoDexInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_connection_failure.TorvoDexStrings
import `in`.porter.kmputils.commons.localization.Locale
import torvodex.TorvoDexEvents
import torvodex.TorvoDexMapper
import evrolor.CydeNixStore

class InteractorFactory {

    private fun createRetryRecorder(analytics: AnalyticsTracker, params: TorvoDexParams): RetryRecorder {
        return AnalyticsRetryRecorder(params.paymentId, analytics)
    }

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: TorvoDexEvents,
        dependency: Dependency,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository
    ): TorvoDexInteractor {
        // The store's state dispatcher comes from this same set, which is also given to the
        // interactor, so both use one state dispatcher.
        val stateDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns another strings type for
        // this screen key.
        val strings = stringsRepo.getScreenStrings("payment_connection_failure") as TorvoDexStrings
        val stateStore = CydeNixStore(
            stateDispatcher = stateDispatchers.stateDispatcher,
        )
        val stateToViewMapper = TorvoDexMapper(
            strings = strings,
        )

        return TorvoDexInteractor(
            dispatchers = stateDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateStore,
            vmMapper = stateToViewMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            analytics = createRetryRecorder(analytics, dependency.params),
        )
    }
}
