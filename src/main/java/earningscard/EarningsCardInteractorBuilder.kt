package earningscard

import analytics14.AnalyticsTracker
import app.config2.AppConfigRepository
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import earnings.EarningCardPresenter
import earnings.EarningsCardAnalytics
import earnings2.EarningsRepo
import earnings3.EarningsStateStore
import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import ui.EarningsCardVmMapper

/**
 * Builds the shared earnings card interactor; each call makes its own dispatchers, store and mapper.
 */
class EarningsCardInteractorBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        uiContext: Flow<Locale>,
        view: EarningCardPresenter,
        params: EarningsCardParams,
        listener: EarningsCardListener,
        analytics: AnalyticsTracker,
        earningsRepo: EarningsRepo,
        appConfigApiRepo: AppConfigRepository,
        stringsRepo: LocalizationRepository,
    ): EarningsCardInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val strings: EarningsCardStrings = stringsRepo.getScreenStrings("earnings_card")
        return EarningsCardInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = uiContext,
            reducer = EarningsStateStore(dispatchers.stateDispatcher),
            vmMapper = EarningsCardVmMapper(strings),
            presenter = view,
            params = params,
            listener = listener,
            analytics = EarningsCardAnalytics(analytics),
            earningsRepo = earningsRepo,
            appConfigApiRepo = appConfigApiRepo
        )
    }
}
