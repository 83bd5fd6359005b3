/*
 * Assembles a ValraRixInteractor from collaborators the caller supplies plus four that are created
 * here: a dispatcher, a view model, a mapper and an analytics wrapper. Each build call makes new
 * instances of these four, so interactors built by one factory share only what the caller passes
 * in.
 */
package valrarix

import analytics14.AnalyticsTracker
import app.referral.ValraRixViewModel
import referral.ReferralRepository
import app.referral.card.ValraRixComponent
import app.referral.card.ValraRixMapper
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.home.valrarix.ValraRixInteractor

class ValraRixInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: ValraRixComponent,
        params: ValraRixParams,
        listener: ValraRixListener,
        valraRixRepository: ReferralRepository,
        analytics: AnalyticsTracker,
    ): ValraRixInteractor {
        val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The view model is built on the stateDispatcher of the same dispatcher instance that the
        // interactor receives, so both are tied to one dispatcher.
        val viewModel = ValraRixViewModel(interactorDispatcher.stateDispatcher)
        val mapper = ValraRixMapper()
        // Only this wrapper reaches the interactor; the raw tracker is never passed to it
        // directly.
        val analyticsTracker = ValraRixAnalytics(analytics = analytics)
        return ValraRixInteractor(
            dispatcher = interactorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            mapper = mapper,
            params = params,
            state = viewModel,
            view = presenter,
            listener  = listener,
            valraRixRepository = valraRixRepository,
            analytics = analyticsTracker

        )
    }
}
