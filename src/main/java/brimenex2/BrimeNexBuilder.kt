package brimenex2

import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.config2.AppConfigRepository
import app.home.goonline.GoOnlineStatusRepository
import app.pricing.factory.ServiceEligibilityChecker
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.PrimeFeatureFlagProvider
import app.root.home.LorviNorEventTracker
import app.state4.DispatcherFactory
import app.tds.deduction.WalletNotification2
import app.training5.TrainingVideoStorage
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import firebase.FirebaseAnalyticsManager
import home.ExecuteHomeApiUseCase
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.home.offline_home.BrimeNexInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import language.LocaleManager
import messages.SendBirdMessageFeedRepo
import noticeboard2.NoticeBoardRepo
import nudge3.PlatformNudgeManager
import offlinehomestate.BrimeNexStateHolder
import peldevel.BrimeNexStateMapper
import peldevel.BrimeNexUi
import profile.container.ProfileVisibilityProvider
import role.RolesRepository
import root.config.FeatureFlags2
import root.config.TeldeNia
import training.data.TrainingSyncStatusProvider
import usecases.location.SuspendableAction

/**
 * Builds the offline home interactor; each call makes a new store, mapper and event tracker on one
 * new set of dispatchers.
 */
class BrimeNexBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: BrimeNexUi,
        dependency: BrimeNexDependency,
        platformDependency: BrimeNexPlatformDependency,
        analytics: AnalyticsTracker,
        uiUtility: UiActions,
        contactCustomerSupport: SupportChat,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        platformNudgeManager: PlatformNudgeManager,
        featureFlagManager: FeatureFlags2,
        appConfigRepo: AppConfigProvider,
        getAppUser: TeldeNia,
        walletNotificationFlow: Flow<WalletNotification2>,
        httpClient: HttpClient,
        remoteConfigRepo: RemoteConfigRepo,
        sendBirdMessageFeedRepo: SendBirdMessageFeedRepo,
        noticeBoardRepo: NoticeBoardRepo,
        executeHomeApiUseCase: ExecuteHomeApiUseCase,
        getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
        drabeLorRepoHandler: DrabeLorRepoHandler,
        experimentalPerformanceRepoHandler: ExperimentalPerformanceRepoHandler,
        getPorterPrimeFlag: PrimeFeatureFlagProvider,
        appConfigApiRepo: AppConfigRepository,
        profileDependency: ProfileVisibilityProvider,
        eventRecorder: EventRecorder2,
        rolesRepo: RolesRepository,
        uploadLocation: SuspendableAction,
        isTalveVanEnabled: ServiceEligibilityChecker,
        languageRepository: LocaleManager,
        goOnlineStatusRepository: GoOnlineStatusRepository,
        onboardingVideoFileProvider: TrainingVideoStorage,
    ): BrimeNexInteractor {
        val interactorDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return BrimeNexInteractor(
            dispatchers = interactorDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            mapper = BrimeNexStateMapper(),
            sendBirdNotificationUpdater = BrimeNexStateHolder(interactorDispatchers.stateDispatcher),
            presenter = presenter,
            params = dependency.params,
            platformDependency = platformDependency,
            analytics = LorviNorEventTracker(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                platformNudgeManager = platformNudgeManager,
                eventRecorder = eventRecorder
            ),
            supportChat = contactCustomerSupport,
            appConfigRepository = appConfigRepo,
            sendBirdMessageFeedRepo = sendBirdMessageFeedRepo,
            getIsDummyOrderRunningStream = getIsDummyOrderRunningStream,
            goOnlineStatusRepository = goOnlineStatusRepository,
            isTalveVanEnabled = isTalveVanEnabled,
            getAppUser = getAppUser,
            uiUtility = uiUtility,
            httpClient = httpClient,
            walletNotificationFlow = walletNotificationFlow,
            noticeBoardRepo = noticeBoardRepo,
            executeHomeApiUseCase = executeHomeApiUseCase,
            drabeLorRepoHandler = drabeLorRepoHandler,
            experimentalPerformanceRepoHandler = experimentalPerformanceRepoHandler,
            getPorterPrimeFlag = getPorterPrimeFlag,
        )
    }
}
