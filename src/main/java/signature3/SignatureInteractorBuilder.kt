/*
 * Assembles a SignatureInteractor from the caller's collaborators plus four it creates: a new
 * dispatcher, a view-model mapper built from the "signature" screen strings, a state holder and an
 * analytics wrapper. Each build call makes its own dispatcher and state holder, so separately
 * built interactors share no state.
 */
package signature3

import analytics14.AnalyticsTracker
import app.device2.ThrottleGate
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import signature.SignatureVMMapper
import signature.SignatureView2
import signature.state.SignatureStateHolder

internal class SignatureInteractorBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        analytics: AnalyticsTracker,
        localeStream: Flow<Locale>,
        presenter: SignatureView2,
        params: SignatureParams,
        listener: SignatureListener,
        stringsRepo: LocalizationRepository,
        exponentialThrottleUseCase: ThrottleGate
    ): SignatureInteractor {
        // The same dispatcher goes to the interactor and, through its stateDispatcher, to the
        // state holder, so both run on one dispatcher instance.
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns another type for this key.
        val screenStrings = stringsRepo.getScreenStrings("signature") as SignatureStrings
        return SignatureInteractor(
            dispatcher,
            coroutineExceptionHandler,
            localeStream,
            SignatureVMMapper(screenStrings),
            SignatureStateHolder(dispatcher.stateDispatcher),
            SignatureAnalytics(analytics),
            presenter,
            params,
            listener,
            exponentialThrottleUseCase
        )
    }
}
