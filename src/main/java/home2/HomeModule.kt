/*
 * Declares the Dagger bindings for the Home screen's component. Most providers are marked
 * @HomeScope, so each yields one shared instance per Home component, while clearOrderData is
 * unscoped. The providers form a chain: the IdProvider and TokenProvider aliases feed
 * EarningsRepo, EarningsRepo and WalletRepository feed the SuspendAction API executor, and that
 * executor plus RefreshPrimeV2Detail feed the HomeInteractor. provideHomeInteractorMP also takes
 * several values straight from HomeBuilder.ParentComponent rather than from bindings here. router
 * hands the HomeBuilderComponent to each child builder, so the children resolve their dependencies
 * through this graph.
 */
package home2

import rib.RibView
import dagger.internal.Provider
import acceptorder.container2.AcceptOrderContainerBuilder
import ixdatia.IxdaTiaBuilder
import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import analytics3.InOrderStateStore
import app.abtest.ABTestManager
import app.adapters.AuthTokenProvider
import app.adapters.MsisdnProvider
import app.callbacks.SuspendAction
import app.config2.AppConfigRepository
import app.di.factories5.SwipeBtnV2Flag
import app.faq2.FaqRepository
import app.home.HomeDependency
import app.home.goonline.GoOnlineStatusRepository
import app.incentives.IncentiveBuilder
import app.model.s3.DocumentRepository
import app.noticeboard.NoticeBoardRepository
import app.onboarding3.OnboardingReportEnabled
import app.lorvinor.LorviNorBuilder
import app.orderflow.cache.RootPrefsWaypointPrimaryActionEnableTimestampCacheRepo
import app.orderflow.usecase.ClearOrderData
import app.orderflow3.OrderFlowBuilder
import app.garlalin.SyriLiaRepository
import app.prefs4.AppState
import app.prime.PrimeRepository
import app.prime.performance2.RefreshPrimeV2Detail
import app.prime.refresh.PrimeFeatureFlagProvider
import app.riskassessment.ForceGoOfflineUseCase
import app.session2.ChatInfoRepo
import app.usecases.ResponsibleRingingOnAndroid
import app.userprefs.UserPrefsWrapper
import app.wallet.data.WalletMapper
import app.wallet.notification.WalletNotificationRepository
import calsadex.TalbeRenRepository
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import dagger.Module
import dagger.Provides
import deliverynote.DeliveryNoteRepo
import devicecontrol.IdProvider
import devicecontrol.TokenProvider
import drivers.status.OnlineStatusRepository
import earnings.EarningsRemoteSource
import earnings2.EarningsRepo
import earnings2.EarningsRepoImpl
import encounter.JsonHolder
import faq2.FAQRepoImpl
import faq3.FaqRemoteSource
import faq3.FaqSource
import io.ktor.client.HttpClient
import home.HomeAnalytics
import home.HomeDrawerHost
import home.HomeInteractorFactory
import home.PlatformDependency
import home.apicall.HomeAPICallExecutorImpl
import `in`.porter.driverapp.shared.root.loggedin.home.HomeInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.data.WalletBalanceApi
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.map
import noticeboard2.NoticeBoardRepo
import noticeboard2.NoticeBoardRepoImpl
import brimenex.BrimeNexBuilder
import orderflow.init.GetScreenVisibility
import orderflow.init.InitOrderFlowStateUseCase
import orderflow.init.LocationModeChecker
import permissions.PermissionRequestAction
import audit2.AuditTokenProvider
import root.config.ApiCallAuthLogger
import root.config.FeatureFlags2
import jalmelor.JalmeLorBuilder
import training.data.TrainingSyncStatusProvider
import dalberel.RootPrefsDalbeRelRepo
import dalberel.DalbeRelRepo
import flashcards.FlashCardsRepo
import obtevo.container.ObteVoContainerBuilder
import wallet5.WalletRepoImpl
import wallet5.WalletRepository

abstract class HomeModule {
    @Module
    companion object {
        @Provides
        @HomeScope
        @JvmStatic
        fun router(
            view: HomeView,
            component: HomeBuilder.HomeBuilderComponent,
            interactor: HomeScopeInteractor
        ): HomeRouter {
            // Every child builder gets this Home component as its parent. Bindings the children
            // need must therefore be exposed by HomeBuilder.HomeBuilderComponent.
            return HomeRouter(
                view,
                component,
                interactor,
                brimeNexBuilder = BrimeNexBuilder(component),
                lorviNorBuilder = LorviNorBuilder(component),
                ixdaTiaBuilder = IxdaTiaBuilder(component),
                ixdaTiaV2Builder = AcceptOrderContainerBuilder(component),
                orderFlowBuilder = OrderFlowBuilder(component),
                jalmeLorBuilder = JalmeLorBuilder(component),
                incentiveBuilder = IncentiveBuilder(component),
                porterObteVoBuilder = ObteVoContainerBuilder(component)
            )
        }


        /**
         * ForegroundServiceManager is passed as a Provider rather than as an instance.
         */
        @Provides
        @HomeScope
        @JvmStatic
        fun providesPlatformDependency(
            mainApplication: MainApplication,
            appState: AppState,
            getLoggedInDriverRole: GetLoggedInDriverRole,
            foregroundServiceManager: Provider<ForegroundServiceManager>
        ): PlatformDependency = HomePlatformDependency(
            mainApplication = mainApplication,
            appState = appState,
            getLoggedInDriverRole = getLoggedInDriverRole,
            foregroundServiceManager = foregroundServiceManager
        )


        /**
         * Binds PermissionRequestAction to a SwipeBtnV2Flag built over the ABTestManager, so any
         * consumer in this scope asking for PermissionRequestAction receives that one flag object.
         */
        @Provides
        @HomeScope
        fun provideCanUseSwipeButton(
            abTestManager: ABTestManager
        ): PermissionRequestAction = SwipeBtnV2Flag(abTestManager)

        /**
         * Assembles the HomeInteractor from its inputs. homeAPICallExecutor and
         * refreshPrimeV2Detail are the instances built by providers further down, and
         * platformDependency is the HomePlatformDependency built above.
         */
        @Provides
        @HomeScope
        @JvmStatic
        fun provideHomeInteractorMP(
            parentComponent: HomeBuilder.ParentComponent,
            dependency: HomeDependency,
            platformDependency: PlatformDependency,
            onlineStatusRepository: OnlineStatusRepository,
            goOnlineStatusRepository: GoOnlineStatusRepository,
            acceptOrderStateRepo: InOrderStateStore,
            getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
            checkLocationMode: LocationModeChecker,
            mutableChatInfoRepo: ChatInfoRepo,
            appConfigRepo: AppConfigProvider,
            rootPrefs: UserPrefsWrapper,
            homeAPICallExecutor: SuspendAction,
            flashCardsRepo: FlashCardsRepo,
            responsibleRinger: ResponsibleRingingOnAndroid,
            getScreenVisibility: GetScreenVisibility,
            refreshPrimeV2Detail: RefreshPrimeV2Detail,
            drawerInitializer: HomeDrawerHost,
            getInitOrderFlowStateUseCase: InitOrderFlowStateUseCase,
            deviceBlacklistManager: ForceGoOfflineUseCase
        ): HomeInteractor {
            // A new factory is created on each call, but @HomeScope means this runs once per Home
            // component. HomeAnalytics is built inline from the parent component's nudge manager
            // and event recorder, so no other class can inject it. The exception handler,
            // customer-support action and HTTP client are also read directly from the parent
            // component.
            return HomeInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                homeParams = dependency.params,
                homeListener = dependency.listener,
                platformDependency = platformDependency,
                onlineStatusRepository = onlineStatusRepository,
                goOnlineStatusRepository = goOnlineStatusRepository,
                acceptOrderStateRepo = acceptOrderStateRepo,
                getIsDummyOrderRunningStream = getIsDummyOrderRunningStream,
                checkLocationMode = checkLocationMode,
                mutableChatInfoRepo = mutableChatInfoRepo,
                appConfigRepo = appConfigRepo,
                rootPrefs = rootPrefs,
                homeAnalytics = HomeAnalytics(
                    platformNudgeManager = parentComponent.platformNudgeManager(),
                    eventRecorder = parentComponent.eventRecorder()
                ),
                homeAPICallExecutor = homeAPICallExecutor,
                flashCardsRepo = flashCardsRepo,
                responsibleRinger = responsibleRinger,
                getScreenVisibility = getScreenVisibility,
                refreshPrimeV2Detail = refreshPrimeV2Detail,
                contactCustomerSupport = parentComponent.contactCustomerSupport(),
                drawerInitializer = drawerInitializer,
                getInitOrderFlowStateUseCase = getInitOrderFlowStateUseCase,
                deviceBlacklistManager = deviceBlacklistManager,
                httpClient = parentComponent.gatewayOkHttpClient()
            )
        }

        /**
         * Backs DalbeRelRepo with the user preferences wrapper; clearOrderData receives this same
         * scoped instance.
         */
        @Provides
        @HomeScope
        @JvmStatic
        fun tripCachingRepo(
            rootPrefs: UserPrefsWrapper
        ): DalbeRelRepo = RootPrefsDalbeRelRepo(rootPrefs)

        /**
         * Gives one OrderCacheManager over rootPrefs per Home component to any class that injects
         * it.
         */
        @Provides
        @HomeScope
        @JvmStatic
        fun orderCacheManager(
            rootPrefs: UserPrefsWrapper
        ): OrderCacheManager = OrderCacheManager(rootPrefs = rootPrefs)

        /**
         * Supplies a new RibView, which the scope then keeps as one instance per Home component.
         */
        @Provides
        @HomeScope
        @JvmStatic
        fun presenter(): RibView = RibView()

        /**
         * The FAQ remote source uses the injected HttpClient and the shared JsonHolder.json
         * configuration. WalletBalanceApi below uses the same configuration.
         */
        @Provides
        @HomeScope
        fun provideFAQService(client: HttpClient): FaqSource = FaqRemoteSource(client = client, json = JsonHolder.json)

        @Provides
        @HomeScope
        fun provideFAQRepo(
            faqService: FaqSource,
            @ForApplicationScope coroutineContext: CoroutineContext
        ): FaqRepository {
            return FAQRepoImpl(
                faqService = faqService,
                coroutineContext = coroutineContext
            )
        }

        /**
         * Re-exposes the MsisdnProvider as IdProvider without wrapping it, so EarningsRepo and
         * WalletRepository receive the very same object.
         */
        @Provides
        @HomeScope
        @JvmStatic
        fun provideGetMsisdnUseCase(getMsisdnUseCase: MsisdnProvider): IdProvider = getMsisdnUseCase

        /**
         * Re-exposes the AuthTokenProvider as TokenProvider unchanged; EarningsRepo is its
         * consumer here.
         */
        @Provides
        @HomeScope
        @JvmStatic
        fun provideGetAuthTokenUseCase(getAuthTokenUseCase: AuthTokenProvider): TokenProvider = getAuthTokenUseCase

        /**
         * Requires the WalletRepository from provideWalletBalanceRepo and the IdProvider and
         * TokenProvider aliases above. The activity is requested as BaseActivity and passed as the
         * repository's scope.
         */
        @Provides
        @HomeScope
        fun provideEarningsRepo(
            httpClient: HttpClient,
            walletBalanceRepo: WalletRepository,
            mainActivity: BaseActivity,
            analytics: AnalyticsTracker,
            getMsisdnUseCase: IdProvider,
            getAuthTokenUseCase: TokenProvider
        ): EarningsRepo {
            // The remote source is built here from the injected HttpClient. An ApiCallAuthLogger
            // over the analytics tracker is passed in as recordApiCalledWithoutTokenOrMsisdn.
            return EarningsRepoImpl(
                getMsisdnUseCase = getMsisdnUseCase,
                walletBalanceRepo = walletBalanceRepo,
                scope = mainActivity,
                dortaVexService = EarningsRemoteSource(httpClient),
                authToken = getAuthTokenUseCase,
                recordApiCalledWithoutTokenOrMsisdn = ApiCallAuthLogger(analytics = analytics)
            )
        }

        /**
         * The activity is requested as MainActivity here, unlike the BaseActivity in
         * provideEarningsRepo, and is again passed as the scope.
         */
        @Provides
        @HomeScope
        fun provideWalletBalanceRepo(
            appConfigRepo: AppConfigProvider,
            httpClient: HttpClient,
            walletNotificationRepository: WalletNotificationRepository,
            mainActivity: MainActivity,
            getMsisdnUseCase: IdProvider
        ): WalletRepository {
            // Flow.map is lazy, so no wallet notification is read until the repository collects
            // the mapped flow.
            return WalletRepoImpl(
                scope = mainActivity,
                walletNotifications = walletNotificationRepository
                    .walletNotificationsFlow
                    .map {
                        // Only the version number is forwarded, as text: a notification with
                        // walletVersion 7 becomes "7".
                        it.walletVersion.toString()
                    },
                appConfigStream = appConfigRepo.appConfigStream,
                msisdn = getMsisdnUseCase,
                walletBalanceService = WalletBalanceApi(httpClient = httpClient, json = JsonHolder.json),
                walletDomainMapper = WalletMapper()
            )
        }

        /**
         * Collects the repositories that the Home API calls need into one executor, bound as
         * SuspendAction. provideHomeInteractorMP receives it as homeAPICallExecutor.
         */
        @Provides
        @HomeScope
        fun provideHomeAPICallExecutor(
            earningsRepo: EarningsRepo,
            walletBalanceRepo: WalletRepository,
            syriLiaRepository: SyriLiaRepository,
            documentRepository: DocumentRepository,
            mayFetchDocumentReport: OnboardingReportEnabled,
            featureFlagManager: FeatureFlags2,
            appConfigApiRepo: AppConfigRepository,
            appState: AppState,
            talbeRenRepo: TalbeRenRepository,
            deliveryNoteRepo: DeliveryNoteRepo,
        ): SuspendAction {
            // earningsRepo and walletBalanceRepo are the scoped instances from this module, so the
            // executor and EarningsRepo share one WalletRepository.
            return HomeAPICallExecutorImpl(
                earningsRepo = earningsRepo,
                walletBalanceRepo = walletBalanceRepo,
                documentRepository = documentRepository,
                mayFetchDocumentReport = mayFetchDocumentReport,
                syriLiaRepository = syriLiaRepository,
                featureFlagManager = featureFlagManager,
                appConfigApiRepo = appConfigApiRepo,
                appState = appState,
                talbeRenRepo = talbeRenRepo,
                deliveryNoteRepo = deliveryNoteRepo
            )
        }

        @Provides
        @HomeScope
        fun provideRefreshPrimeV2Detail(
            primeDetailV2Repo: PrimeRepository,
            getDriverUUid: AuditTokenProvider,
            getPorterPrimeFlag: PrimeFeatureFlagProvider
        ): RefreshPrimeV2Detail {
            // The arguments are positional, so their order must match the RefreshPrimeV2Detail
            // constructor: the repository, then the driver id provider, then the flag provider.
            return RefreshPrimeV2Detail(
                primeDetailV2Repo,
                getDriverUUid,
                getPorterPrimeFlag
            )
        }

        @Provides
        @HomeScope
        fun provideNoticeBoardRepo(
            httpClient: HttpClient,
            getDriverUUid: AuditTokenProvider
        ): NoticeBoardRepo {
            // NoticeBoardRepository is the HTTP service built from the client, and
            // NoticeBoardRepoImpl pairs it with the driver id provider.
            return NoticeBoardRepoImpl(
                service = NoticeBoardRepository(httpClient),
                getDriverUUid = getDriverUUid
            )
        }

        @Provides
        @JvmStatic
        fun clearOrderData(
            rootPrefs: UserPrefsWrapper,
            dalbeRelRepo: DalbeRelRepo
        ): ClearOrderData {
            // The order cache and the waypoint timestamp cache are both built here directly over
            // rootPrefs. dalbeRelRepo is the scoped instance from tripCachingRepo.
            return ClearOrderData(
                orderCacheManager = OrderCacheManager(rootPrefs),
                waypointPrimaryActionEnableTimestampCacheRepo = RootPrefsWaypointPrimaryActionEnableTimestampCacheRepo(rootPrefs),
                dalbeRelRepo = dalbeRelRepo
            )
        }
    }
}
