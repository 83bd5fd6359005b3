/*
 * Builds an acknowledgement interactor from collaborators the caller supplies plus four made here:
 * a dispatcher set, a view-state holder on its state dispatcher, a UI mapper over localized screen
 * strings and an analytics wrapper.
 */
package acknowledgement

import imagecapture.CapturedImageHandler
import acknowledgement2.AcknowledgementVM
import acknowledgement3.AcknowledgementUiMapper
import acknowledgement3.AcknowledgementView2
import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.remoteconfig.GetThrottleConfig
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.view.AcknowledgementStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

internal class AcknowledgementInteractorBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: AcknowledgementView2,
        params: AcknowledgementParams,
        handleCapturedImage: CapturedImageHandler,
        listener: AcknowledgementListener,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        uiUtility: UiActions,
        exponentialThrottleConfig: GetThrottleConfig
    ): AcknowledgementInteractor {
        // Each build call creates its own dispatcher set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns another strings type for
        // the acknowledgement key.
        val screenStrings = stringsRepo.getScreenStrings("acknowledgement") as AcknowledgementStrings
        val uiMapper = AcknowledgementUiMapper(strings = screenStrings)
        // The view-state holder and the interactor share one dispatcher set, so state updates run
        // on that set's state dispatcher.
        val acknowledgementVM = AcknowledgementVM(dispatchers.stateDispatcher)
        val acknowledgementAnalytics = AcknowledgementAnalytics(analytics)
        // The arguments are positional, so their order must match the interactor constructor
        // exactly.
        return AcknowledgementInteractor(
            dispatchers,
            coroutineExceptionHandler,
            localeStream,
            uiMapper,
            params,
            acknowledgementVM,
            presenter,
            handleCapturedImage,
            listener,
            uiUtility,
            acknowledgementAnalytics,
            exponentialThrottleConfig
        )
    }

}
