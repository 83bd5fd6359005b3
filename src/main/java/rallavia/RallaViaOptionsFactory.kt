/*
 * Wires up a RallaViaOptionsInteractor by building dispatchers, screen strings, a state holder, a
 * mapper and an analytics wrapper. It then hands these, together with the caller's presenter,
 * listener and params, to the interactor. Each build call creates fresh instances of all of them.
 */
package rallavia

import analytics14.AnalyticsTracker
import app.garrelia.RallaViaOptionsViewModel
import coroutine2.InteractorCoroutineExceptionHandler
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import `in`.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsInteractor
import `in`.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import paymentoptions.RallaViaOptionsMapper
import paymentoptions.RallaViaOptionsView2

class RallaViaOptionsFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: RallaViaOptionsDependency,
        presenter: RallaViaOptionsView2,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
    ): RallaViaOptionsInteractor {
        // The state holder takes this set's stateDispatcher, so the state holder and the
        // interactor share one dispatcher set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The repo must return RallaViaOptionsStrings for this key, or the cast throws
        // ClassCastException.
        val screenStrings = stringsRepo
            .getScreenStrings("branding_fee_payment_options") as RallaViaOptionsStrings
        val state = RallaViaOptionsViewModel(dispatchers.stateDispatcher)
        val stateMapper = RallaViaOptionsMapper(screenStrings)
        val params = dependency.params
        val listener = dependency.listener
        // Wraps the raw tracker so the interactor gets the payment-mode logging calls.
        val analyticsWrapper = BrandingPaymentAnalytics(analytics)
        return RallaViaOptionsInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = state,
            vmMapper = stateMapper,
            presenter = presenter,
            listener = listener,
            analytics = analyticsWrapper,
            params = params
        )
    }
}
