/*
 * Builds the Dagger bindings for the online home screen: a home API use case, the shared home
 * interactor, a locale stream, a wallet-notification stream, a web-view listener and the router
 * with its child builders. The interactor takes the use case and the converted wallet stream as
 * parameters, so Dagger resolves both of those before it calls the interactor's builder. The
 * web-view listener is then taken from that same interactor, and the router gets its child
 * builders, each made from the local component. Every provider here carries the module's scope, so
 * each value is created once per component instance and then shared. The wallet stream is a thin
 * adapter that does no work until something collects it.
 */
package app.lorvinor

import app.di.factories.ProfileContainerBuilder
import app.di.noticeboard.NoticeBoardBuilder
import app.di.profilecard.ProfileCardBuilder
import app.cache2.JalroNoBuilder
import app.jalbeno.JalraLorBuilder
import app.bootstrap2.ImageLoader
import app.valrinor.JalvoLioBuilder
import app.documents.UserDocumentsBuilder
import app.home.goonline.GoOnlineStatusRepository
import app.home.online.LorviNorUi
import app.incentives.IncentiveBuilder
import app.language2.GarvaBexBuilder
import app.lorvirex.LorviRexCardBuilder
import app.networkunavailable.di.NetworkUnavailableBuilder
import app.performancecard2.PerformanceCardBuilder
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.refresh.PrimeFeatureFlagProvider
import app.renrenix.RenreNixBuilder
import app.pricing.factory.ServiceEligibilityChecker
import app.referearn.ReferAndEarnViewBuilder
import app.root.home.LorviNorDependency
import app.root.home.LorviNorPlatformDependency
import app.root.priverix.PriveRixBuilder
import app.tds.deduction.WalletNotification2
import app.melrovia.MelroViaBuilder
import app.training5.TrainingVideoStorage
import app.talvevan.TalveVanBuilder
import app.ui6.FullScreenLoader
import app.elmevex.ElmeVexBuilder
import app.wallet.notification.WalletNotificationRepository
import app.webview.WebViewBuilder
import app.webview.WebViewListener
import app.webview3.KmpWebViewConfigurationProvider
import app.lorbetro.di.LorbeTroBuilder
import teldara.TeldaRaBuilder
import analytics3.AppConfigProvider
import analytics3.InOrderStateStore
import analytics7.EventRecorder2
import attribution.TrackFirstOnlineEvent
import dorvotor.CampaignsCardBuilder
import com.zenrevan.android.driverapp.model.notifications.WalletNotification
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import dagger.Module
import dagger.Provides
import earnings.card.EarningsCardBuilder2
import home.ExecuteHomeApiUseCase
import home.footer.HomeFooterBuilder
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.LorviNorInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.localization2.LocalizationRepository
import messages.SendBirdMessageFeedRepo
import noticeboard2.NoticeBoardRepo
import orderflow.init.GetScreenVisibility
import mirono.PendingDocumentsReminderCardBuilder
import rallalio.RallaLioBuilder
import app.performancecard2.PerformanceCardBuilder as PerformanceCardBuilder2
import lorrodor.LorroDorBuilder
import profile.container.ProfileVisibilityProvider
import renvador.ValraRixBuilder
import rnr.di.TeldaVanDependencies
import statusstore.StatusStore
import storefront.checkout.StorefrontCheckoutBuilder
import training.data.TrainingModulesLoader
import training.data.TrainingSyncAction
import training.data.TrainingSyncStatusProvider
import walletcard.WalletCardContainerBuilder
import telvirel.TelviRelBuilder

/**
 * The class holds no state and is never instantiated for its bindings, because every provider
 * lives in the companion object.
 */
@Module
abstract class LorviNorModule {
    companion object {
        /**
         * The use case is scoped, so the instance built here is the same one that
         * provideHomeInteractorMP receives as executeHomeApiUseCase.
         */
        @Provides
        @LorviNorScope
        @JvmStatic
        fun provideExecuteUseCaseApi(
            parentComponent: LorviNorBuilder.LorviNorParentComponent,
            noticeBoardRepo: NoticeBoardRepo,
            appConfigRepo: AppConfigProvider,
        ): ExecuteHomeApiUseCase {
            // The use case runs on the app-level coroutine scope taken from the parent component,
            // not on a scope owned by this module, so work it launches is not tied to this
            // module's own scope.
            return ExecuteHomeApiUseCase(
                noticeBoardRepo,
                appConfigRepo,
                parentComponent.appLevelCoroutineScope(),
            )
        }

        @Provides
        @LorviNorScope
        @JvmStatic
        fun provideHomeInteractorMP(
            parentComponent: LorviNorBuilder.LorviNorParentComponent,
            presenter: LorviNorUi,
            dependency: LorviNorDependency,
            platformDependency: LorviNorPlatformDependency,
            walletNotificationFlow: Flow<
                @JvmSuppressWildcards WalletNotification2
            >,
            sendBirdMessageFeedRepo: SendBirdMessageFeedRepo,
            noticeBoardRepo: NoticeBoardRepo,
            executeHomeApiUseCase: ExecuteHomeApiUseCase,
            drabeLorRepoHandler: DrabeLorRepoHandler,
            experimentalPerformanceRepoHandler: ExperimentalPerformanceRepoHandler,
            getPorterPrimeFlag: PrimeFeatureFlagProvider,
            profileDependency: ProfileVisibilityProvider,
            eventRecorder: EventRecorder2,
            goOnlineStatusRepository: GoOnlineStatusRepository,
            getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
            trackFirstOnlineEvent: TrackFirstOnlineEvent,
            getOutOfDummyOrderState: TrainingSyncAction,
            createDummyOrder: @JvmSuppressWildcards TrainingModulesLoader,
            acceptOrderStateRepo: InOrderStateStore,
            zombieStatusRepo: StatusStore,
            fullScreenLoader: FullScreenLoader,
            getScreenVisibility: GetScreenVisibility,
            stringsRepo: LocalizationRepository,
            isTalveVanEnabled: ServiceEligibilityChecker,
            onboardingVideoFileProvider: TrainingVideoStorage,
        ): LorviNorInteractor {
            // The builder is fully qualified because this package also has a LorviNorBuilder, the
            // one whose nested components this module uses. The locale stream passed here is read
            // straight from the parent's language repository, not through provideLocaleStream.
            // Every other collaborator not listed as a parameter comes from a parent component
            // accessor.
            return app.root.home.LorviNorBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                dependency = dependency,
                platformDependency = platformDependency,
                contactCustomerSupport = parentComponent.contactCustomerSupport(),
                analytics = parentComponent.analytics(),
                uiUtility = parentComponent.uiUtility(),
                platformNudgeManager = parentComponent.platformNudgeManager(),
                firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                featureFlagManager = parentComponent.featureFlagManager(),
                appConfigRepo = parentComponent.getAppConfigRepo(),
                walletNotificationFlow = walletNotificationFlow,
                httpClient = parentComponent.omsOkHttpClient(),
                remoteConfigRepo = parentComponent.getRemoteConfigRepo(),
                sendBirdMessageFeedRepo = sendBirdMessageFeedRepo,
                noticeBoardRepo = noticeBoardRepo,
                executeHomeApiUseCase = executeHomeApiUseCase,
                drabeLorRepoHandler = drabeLorRepoHandler,
                experimentalPerformanceRepoHandler = experimentalPerformanceRepoHandler,
                getPorterPrimeFlag = getPorterPrimeFlag,
                appConfigApiRepo = parentComponent.appConfigApiRepo(),
                profileDependency = profileDependency,
                eventRecorder = eventRecorder,
                goOnlineStatusRepository = goOnlineStatusRepository,
                rolesRepo = parentComponent.rolesRepo(),
                uploadLocation = parentComponent.uploadLocation(),
                trackFirstOnlineEvent = trackFirstOnlineEvent,
                getIsDummyOrderRunningStream = getIsDummyOrderRunningStream,
                getOutOfDummyOrderState = getOutOfDummyOrderState,
                createDummyOrder = createDummyOrder,
                acceptOrderStateRepo = acceptOrderStateRepo,
                zombieStatusRepo = zombieStatusRepo,
                fullScreenLoader = fullScreenLoader,
                getScreenVisibility = getScreenVisibility,
                stringsRepo = stringsRepo,
                isTalveVanEnabled = isTalveVanEnabled,
                languageRepository = parentComponent.appLanguageRepository(),
                onboardingVideoFileProvider = onboardingVideoFileProvider,
            )
        }

        @Provides
        @LorviNorScope
        @JvmStatic
        fun provideLocaleStream(
            parentComponent: LorviNorBuilder.LorviNorParentComponent,
        ): Flow<@JvmSuppressWildcards Locale> {
            // Because of the scope, this Flow object is fetched once per component and reused.
            // Whether collectors share emissions depends on the flow the repository returns.
            return parentComponent.appLanguageRepository().provideLocaleStream()
        }

        /**
         * Providing the stream does not start collection. The repository's flow is only collected
         * when a consumer, such as the interactor, collects the returned wrapper.
         */
        @Provides
        @LorviNorScope
        @JvmStatic
        fun provideWalletNotificationStream(
            walletNotificationRepository: WalletNotificationRepository,
        ): Flow<@JvmSuppressWildcards WalletNotification2> {
            // Each collection of the wrapper starts its own collection of walletNotificationsFlow;
            // the wrapper shares nothing between collectors.
            return WalletVersionFlow(
                walletNotificationRepository.walletNotificationsFlow,
            )
        }

        /**
         * Asking for the listener makes Dagger create the scoped interactor first if it does not
         * already exist.
         */
        @Provides
        @LorviNorScope
        @JvmStatic
        fun provideWebViewListener(
            interactorMP: LorviNorInteractor,
        ): WebViewListener {
            // WebViewListenerImpl is an inner class of the interactor, so the listener holds the
            // same scoped LorviNorInteractor instance that provideHomeInteractorMP created. It
            // does not hold a separate copy.
            return interactorMP.WebViewListenerImpl()
        }

        /**
         * The router takes LorviNorBackInteractor, a separate binding from the LorviNorInteractor
         * built above. The component is passed both as buildParams and to every child builder, so
         * child screens resolve their dependencies from this component.
         */
        @Provides
        @LorviNorScope
        @JvmStatic
        fun router(
            component: LorviNorBuilder.LorviNorComponent,
            view: LorviNorView,
            interactor: LorviNorBackInteractor,
            imageLoader: ImageLoader,
            goOnlineStatusRepository: GoOnlineStatusRepository,
            onboardingVideoFileProvider: TrainingVideoStorage,
            kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider,
        ): LorviNorRouter {
            // All child builders are constructed here, when the router is provided, and not when a
            // child is attached. Because the provider is scoped, that happens once per component.
            // analyticsCoroutineScope reuses the component's app-level scope.
            return LorviNorRouter(
                view = view,
                interactor = interactor,
                buildParams = component,
                networkUnavailableBuilder = NetworkUnavailableBuilder(component),
                profileCardBuilder = ProfileCardBuilder(component),
                rallaLioBuilder = RallaLioBuilder(component),
                talveVanBuilder = TalveVanBuilder(component),
                earningsCardBuilder = EarningsCardBuilder2(component),
                noticeBoardBuilder = NoticeBoardBuilder(component),
                performanceCardBuilderV1 = PerformanceCardBuilder(component),
                performanceCardBuilder = PerformanceCardBuilder2(component),
                walletCardContainerBuilder = WalletCardContainerBuilder(component),
                telviRelBuilder = TelviRelBuilder(component),
                incentiveBuilder = IncentiveBuilder(component),
                garvaBexBuilder = GarvaBexBuilder(component),
                lorviRexCardBuilder = LorviRexCardBuilder(component),
                teldaRaBuilder = TeldaRaBuilder(component),
                pendingDocumentsReminderCardBuilder = PendingDocumentsReminderCardBuilder(component),
                dorvoTorBuilder = CampaignsCardBuilder(component),
                elmeVexBuilder = ElmeVexBuilder(component),
                valraRixBuilder = ValraRixBuilder(component),
                teldaVanDependencies = TeldaVanDependencies(component),
                jalroNoBuilder = JalroNoBuilder(component),
                jalvoLioBuilder = JalvoLioBuilder(component),
                melroViaBuilder = MelroViaBuilder(component),
                homeFooterBuilder = HomeFooterBuilder(component),
                webViewBuilder = WebViewBuilder(component),
                storefrontCheckoutBuilder = StorefrontCheckoutBuilder(component),
                renreNixBuilder = RenreNixBuilder(component),
                profileContainerBuilder = ProfileContainerBuilder(component),
                imageLoader = imageLoader,
                goOnlineStatusRepository = goOnlineStatusRepository,
                onboardingVideoFileProvider = onboardingVideoFileProvider,
                kmpWebViewConfigurationProvider = kmpWebViewConfigurationProvider,
                lorroDorBuilder = LorroDorBuilder(component),
                jalraLorBuilder = JalraLorBuilder(component),
                priveRixBuilder = PriveRixBuilder(component),
                lorbeTroBuilder = LorbeTroBuilder(component),
                userDocumentsBuilder = UserDocumentsBuilder(component),
                analyticsCoroutineScope = component.appLevelCoroutineScope(),
                referAndEarnViewBuilder = ReferAndEarnViewBuilder(component),
            )
        }

        // Maps each wallet notification to its numeric wallet version.
        class WalletVersionFlow(
            private val flow: Flow<@JvmSuppressWildcards WalletNotification>,
        ) : Flow<@JvmSuppressWildcards WalletNotification2> {
            /**
             * collect delegates to the upstream collect with no buffering and no new coroutine.
             * Every converted value is emitted in the caller's coroutine and context, a slow
             * downstream suspends the upstream, and exceptions from either side pass out of this
             * call.
             */
            override suspend fun collect(collector: FlowCollector<WalletNotification2>) {
                // The adapter wraps the downstream collector, so each upstream value passes
                // through WalletVersionCollector.emit before it reaches the caller.
                flow.collect(
                    collector = WalletVersionCollector(collector),
                )
            }

            /**
             * WalletVersionCollector converts each value and forwards it; it holds only the
             * downstream collector and keeps no state between emissions.
             */
            class WalletVersionCollector(
                private val collector: FlowCollector<@JvmSuppressWildcards WalletNotification2>,
            ) : FlowCollector<@JvmSuppressWildcards WalletNotification> {
                /**
                 * Exactly one value is emitted per upstream value, with no filtering or
                 * deduplication, so two notifications with the same version produce two emissions.
                 */
                override suspend fun emit(value: WalletNotification) {
                    // Only walletVersion is carried over. For example, a notification whose
                    // walletVersion is 7 reaches the downstream collector as
                    // WalletNotification2(7L).
                    collector.emit(WalletNotification2(value.walletVersion.toLong()))
                }
            }
        }
    }
}
