/*
 * Assembles a LorviNorInteractor from the arguments handed to build. build first obtains a
 * dispatcher set and gives its stateDispatcher to a new LorviNorStore. It then passes that same
 * set to the interactor, so the store and the interactor work from one dispatcher object. It
 * fetches the screen strings once, while build runs, wraps the four analytics sinks in one
 * LorviNorEventTracker, and creates a LorviNorMapper and a UrlIdentifierImpl for each call. All
 * other arguments go through unchanged, though some are renamed.
 */
package app.root.home

import analytics3.AppConfigProvider
import analytics3.InOrderStateStore
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import firebase.FirebaseAnalyticsManager
import analytics14.AnalyticsTracker
import app.home.goonline.GoOnlineStatusRepository
import app.home.online.LorviNorMapper
import app.home.online.LorviNorUi
import app.localization2.LocalizationRepository
import app.pricing.factory.ServiceEligibilityChecker
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.refresh.PrimeFeatureFlagProvider
import app.state4.DispatcherFactory
import app.tds.deduction.WalletNotification2
import app.training5.TrainingVideoStorage
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.config2.AppConfigRepository
import app.wallet.repo.WalletRepoFactory
import attribution.TrackFirstOnlineEvent
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import io.ktor.client.HttpClient
import home.ExecuteHomeApiUseCase
import home.online.LorviNorStore
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.LorviNorInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.view.LorviNorStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import language.LocaleManager
import messages.SendBirdMessageFeedRepo
import noticeboard2.NoticeBoardRepo
import nudge3.PlatformNudgeManager
import orderflow.init.GetScreenVisibility
import profile.container.ProfileVisibilityProvider
import role.RolesRepository
import root.config.FeatureFlags2
import statusstore.StatusStore
import training.data.TrainingModulesLoader
import training.data.TrainingSyncAction
import training.data.TrainingSyncStatusProvider
import `in`.porter.driverapp.shared.root.urlIdentifier.UrlIdentifierImpl
import usecases.location.SuspendableAction

/**
 * Has no fields, so one instance can serve any number of build calls. Each call makes its own
 * store, mapper, URL resolver and event tracker, so interactors from separate calls share none of
 * these.
 */
class LorviNorBuilder() {
    /**
     * Most arguments are forwarded under the interactor's names: featureFlagManager becomes
     * config, uiUtility becomes uiActions, profileDependency becomes profilePageVisibility, and
     * acceptOrderStateRepo becomes orderStateRepo. stringsRepo serves only the one lookup below
     * and is not handed on, while localeStream and languageRepository are both forwarded.
     * dependency is never passed whole; only its three fields reach the interactor.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: LorviNorUi,
        dependency: LorviNorDependency,
        platformDependency: LorviNorPlatformDependency,
        contactCustomerSupport: SupportChat,
        analytics: AnalyticsTracker,
        uiUtility: UiActions,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        platformNudgeManager: PlatformNudgeManager,
        featureFlagManager: FeatureFlags2,
        appConfigRepo: AppConfigProvider,
        walletNotificationFlow: Flow<WalletNotification2>,
        httpClient: HttpClient,
        remoteConfigRepo: RemoteConfigRepo,
        sendBirdMessageFeedRepo: SendBirdMessageFeedRepo,
        noticeBoardRepo: NoticeBoardRepo,
        executeHomeApiUseCase: ExecuteHomeApiUseCase,
        drabeLorRepoHandler: DrabeLorRepoHandler,
        experimentalPerformanceRepoHandler: ExperimentalPerformanceRepoHandler,
        getPorterPrimeFlag: PrimeFeatureFlagProvider,
        appConfigApiRepo: AppConfigRepository,
        profileDependency: ProfileVisibilityProvider,
        eventRecorder: EventRecorder2,
        goOnlineStatusRepository: GoOnlineStatusRepository,
        rolesRepo: RolesRepository,
        uploadLocation: SuspendableAction,
        trackFirstOnlineEvent: TrackFirstOnlineEvent,
        getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
        getOutOfDummyOrderState: TrainingSyncAction,
        createDummyOrder: TrainingModulesLoader,
        acceptOrderStateRepo: InOrderStateStore,
        zombieStatusRepo: StatusStore,
        fullScreenLoader: FullScreenLoader,
        getScreenVisibility: GetScreenVisibility,
        stringsRepo: LocalizationRepository,
        isTalveVanEnabled: ServiceEligibilityChecker,
        languageRepository: LocaleManager,
        onboardingVideoFileProvider: TrainingVideoStorage
    ): LorviNorInteractor {
        // Built before the store because LorviNorStore takes stateDispatcher from this object. The
        // same object is then passed as dispatchers, so the store's state work and the interactor
        // draw on one set rather than two separately created ones.
        val interactorDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The strings are looked up under the "online_home" key. The cast to LorviNorStrings
        // below throws ClassCastException at build time if the repository returns any other type
        // for this key.
        val strings = stringsRepo.getScreenStrings<LorviNorStrings>("online_home")
        // The raw AnalyticsTracker, Firebase manager, nudge manager and recorder are wrapped in an
        // LorviNorEventTracker, so the interactor only sees that wrapper. params, listener and
        // preferenceRepo are unpacked from dependency. WalletRepoFactory is passed as the object
        // itself, so every built interactor shares it.
        return LorviNorInteractor(
            dispatchers = interactorDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            mapper = LorviNorMapper(),
            store = LorviNorStore(interactorDispatchers.stateDispatcher),
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
            preferenceRepo = dependency.preferenceRepo,
            platformDependency = platformDependency,
            contactCustomerSupport = contactCustomerSupport,
            analytics = LorviNorEventTracker(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                platformNudgeManager = platformNudgeManager,
                eventRecorder = eventRecorder
            ),
            uiActions = uiUtility,
            walletNotificationFlow = walletNotificationFlow,
            httpClient = httpClient,
            config = featureFlagManager,
            urlResolver = UrlIdentifierImpl(),
            appConfig = appConfigRepo,
            remoteConfigRepo = remoteConfigRepo,
            sendBirdMessageFeedRepo = sendBirdMessageFeedRepo,
            noticeBoardRepo = noticeBoardRepo,
            executeHomeApiUseCase = executeHomeApiUseCase,
            drabeLorRepoHandler = drabeLorRepoHandler,
            experimentalPerformanceRepoHandler = experimentalPerformanceRepoHandler,
            getPorterPrimeFlag = getPorterPrimeFlag,
            appConfigApiRepo = appConfigApiRepo,
            profilePageVisibility = profileDependency,
            walletHandlerProvider = WalletRepoFactory,
            goOnlineStatusRepository = goOnlineStatusRepository,
            rolesRepo = rolesRepo,
            uploadLocation = uploadLocation,
            trackFirstOnlineEvent = trackFirstOnlineEvent,
            getIsDummyOrderRunningStream = getIsDummyOrderRunningStream,
            createDummyOrder = createDummyOrder,
            getOutOfDummyOrderState = getOutOfDummyOrderState,
            orderStateRepo = acceptOrderStateRepo,
            zombieStatusRepo = zombieStatusRepo,
            fullScreenLoader = fullScreenLoader,
            strings = strings,
            isTalveVanEnabled = isTalveVanEnabled,
            languageRepository = languageRepository,
            onboardingVideoFileProvider = onboardingVideoFileProvider
        )
    }
}
