package incentives2

import analytics14.AnalyticsTracker
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import analytics3.AppConfigRepo
import coroutine2.InteractorCoroutineExceptionHandler
import analytics7.EventRecorder
import flashcards2.CampaignTimestampStore
import flashcards2.FlashCardsStore
import flashcards.FlashCardsRepo
import incentive.IncentiveStateStore
import incentives3.IncentivesMapper
import incentives3.IncentivesView
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.view.IncentiveStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import analytics10.AnalyticsTracker as ThirdPartyAnalyticsTracker
import incentives2.IncentivesUrlProvider as IncentivesPlatformDependency

/**
 * Each build creates its own state store, tracker and flash card stores. Nothing is shared between
 * interactors except the arguments.
 */
internal class IncentiveInteractorBuilder {
    @Suppress("LongParameterList")
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: IncentiveDependency,
        presenter: IncentivesView,
        incentivePlatformDependency: IncentivesPlatformDependency,
        analytics: AnalyticsTracker,
        eventRecorder: EventRecorder,
        appConfigRepo: AppConfigRepo,
        firebaseAnalyticsManager: ThirdPartyAnalyticsTracker,
        platformNudgeManager: PlatformNudgeManager,
        flashCardsRepo: FlashCardsRepo,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>
    ): IncentiveInteractor {
        // The state store and the interactor get the same dispatcher set, so state updates run on
        // its stateDispatcher.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The screen key must match the localization key exactly as written.
        val strings = stringsRepo.getScreenStrings<IncentiveStrings>("inccentive")
        val stateStore = IncentiveStateStore(
            params = dependency.params,
            stateDispatcher = dispatchers.stateDispatcher
        )
        // incentivePlatformDependency receives dependency.params, and incentiveCallbacks receives
        // the incentivePlatformDependency argument. The tracker keeps its default home page
        // context, and both flash card stores use the same repo.
        return IncentiveInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = stateStore,
            vmMapper = IncentivesMapper(strings),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            incentivePlatformDependency = incentivePlatformDependency,
            analytics = IncentiveAnalyticsTracker(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                platformNudgeManager = platformNudgeManager,
                appConfigRepo = appConfigRepo,
                eventRecorder = eventRecorder
            ),
            strings = strings,
            flashCardsUsecase = FlashCardsStore(flashCardsRepo),
            campaignTimestampUsecase = CampaignTimestampStore(flashCardsRepo),
            localeStream = localeStream
        )
    }
}
