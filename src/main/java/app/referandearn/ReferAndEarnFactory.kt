package app.referandearn

import analytics14.AnalyticsTracker
import analytics3.AppConfigStore
import app.localization2.LocalizationRepository
import app.referral3.ReferralMapper
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.EncounterTracker
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.ReferAndEarnInteractor
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.view.ReferAndEarnStrings
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import referandearn.ReferAndEarnStore
import referandearn.http.HttpReferAndEarnRepo
import referandearn.http.HttpReferAndEarnService
import referral.analytics.ReferAndEarnAnalytics
import referral.viewmodel.ReferAndEarnDetailsMapper

/**
 * Builds the refer-and-earn interactor: the HTTP repo for the user's uuid, the store on the
 * interactor's state dispatcher, the screen's strings and its analytics.
 */
class ReferAndEarnFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: ReferAndEarnPresenter,
        dependency: ReferAndEarnDependency,
        appConfigRepo: AppConfigStore,
        httpClient: HttpClient,
        featureEncounterManager: EncounterTracker,
        analytics: AnalyticsTracker,
        uiUtility: UiActions,
        stringsRepo: LocalizationRepository
    ): ReferAndEarnInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val referAndEarnRepo = HttpReferAndEarnRepo(
            dependency.params.appUser.uuid,
            HttpReferAndEarnService(httpClient, JsonHolder.json),
            ReferralMapper()
        )
        return ReferAndEarnInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            dependency = dependency,
            localeStream = localeStream,
            reducer = ReferAndEarnStore(dispatchers.stateDispatcher),
            vmMapper = ReferAndEarnDetailsMapper(stringsRepo.getScreenStrings<ReferAndEarnStrings>("refer_and_earn")),
            presenter = presenter,
            appConfigRepo = appConfigRepo,
            referAndEarnRepo = referAndEarnRepo,
            featureEncounterManager = featureEncounterManager,
            referAndEarnAnalytics = ReferAndEarnAnalytics(analytics),
            uiUtility = uiUtility
        )
    }
}
