/*
 * Builds the interactor for the payment connection failure screen. One state/VM dispatcher is
 * shared between the interactor and the state store through its stateDispatcher. The screen
 * strings are cast to ConnectionFailureStrings and go only to the view mapper, not to the
 * interactor. The analytics wrapper is created from the same dependency.params that the interactor
 * receives.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_connection_failure

import analytics.Analytics
import connectionfailure.ConnectionFailureAnalytics
import connectionfailure.ConnectionFailureAnalyticsImpl
import connectionfailure.ConnectionFailureDependency
import connectionfailure.ConnectionFailureInteractor
import connectionfailure.ConnectionFailureParams
import connectionfailure.ConnectionFailureStrings
import connectionfailurestate.ConnectionFailureStateStore
import connectionfailureview.ConnectionFailurePresenter
import connectionfailureview.ConnectionFailureViewMapper
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import statevm.StateVmFactory
import strings.StringsRepository

class TorvoDexBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: ConnectionFailurePresenter,
        dependency: ConnectionFailureDependency,
        analytics: Analytics,
        stringsRepo: StringsRepository
    ): ConnectionFailureInteractor {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Strings are fetched under the "payment_connection_failure" key, and the cast throws if
        // the returned object is not a ConnectionFailureStrings.
        val strings = stringsRepo.getScreenStrings("payment_connection_failure") as ConnectionFailureStrings
        return ConnectionFailureInteractor(
            dispatcher = stateVMInteractorDispatcher,
            exceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateStore = ConnectionFailureStateStore(stateVMInteractorDispatcher.stateDispatcher),
            viewMapper = ConnectionFailureViewMapper(strings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            analytics = createFailureAnalytics(analytics, dependency.params)
        )
    }

    /**
     * Wraps the generic analytics together with params.paymentId, so the wrapper and the
     * interactor refer to one params object when build calls this helper.
     */
    fun createFailureAnalytics(
        analytics: Analytics,
        params: ConnectionFailureParams
    ): ConnectionFailureAnalytics {
        return ConnectionFailureAnalyticsImpl(params.paymentId, analytics)
    }
}
