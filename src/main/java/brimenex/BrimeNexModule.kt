/*
 * Supplies the bindings this RIB creates itself: the home API use case, the shared
 * BrimeNexInteractor, the locale and wallet notification streams, a WebViewListener backed by the
 * interactor, and the router with its child builders. Many inputs are read straight off
 * BrimeNexBuilder.ParentComponent rather than declared as injected parameters, so that interface
 * and RibDependency must expose them. The providers form a chain: the interactor needs the use
 * case and the notification flow, the listener needs the interactor, and the router needs the
 * component itself. No provider carries a scope annotation, so Dagger runs it again for each
 * request.
 */
package brimenex

import analytics7.EventRecorder2
import analytics3.AppConfigProvider
import app.bootstrap2.ImageLoader
import app.di.factories.ProfileContainerBuilder
import app.di.noticeboard.NoticeBoardBuilder
import app.di.profilecard.ProfileCardBuilder
import app.documents.UserDocumentsBuilder
import app.webview.WebViewBuilder
import app.webview.WebViewListener
import app.talvevan.TalveVanBuilder
import app.training5.TrainingVideoStorage
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.refresh.PrimeFeatureFlagProvider
import app.pricing.factory.ServiceEligibilityChecker
import app.performancecard2.PerformanceCardBuilder
import app.incentives.IncentiveBuilder
import app.cache2.JalroNoBuilder
import app.valrinor.JalvoLioBuilder
import app.jalbeno.JalraLorBuilder
import app.lorbetro.di.LorbeTroBuilder
import app.renrenix.RenreNixBuilder
import app.referearn.ReferAndEarnViewBuilder
import app.tds.deduction.WalletNotification2
import app.wallet.notification.WalletNotificationRepository
import teldara.TeldaRaBuilder
import dorvotor.CampaignsCardBuilder
import earnings.card.EarningsCardBuilder2
import home.ExecuteHomeApiUseCase
import home.footer.HomeFooterBuilder
import messages.SendBirdMessageFeedRepo
import noticeboard2.NoticeBoardRepo
import brimenex2.BrimeNexDependency
import brimenex2.BrimeNexPlatformDependency
import peldevel.BrimeNexUi
import mirono.PendingDocumentsReminderCardBuilder
import rallalio.RallaLioBuilder
import lorrodor.LorroDorBuilder
import profile.container.ProfileVisibilityProvider
import renvador.ValraRixBuilder
import rnr.di.TeldaVanDependencies
import root.config.TeldeNia
import storefront.checkout.StorefrontCheckoutBuilder
import ralveRex.RalveRexBuilder
import training.data.TrainingSyncStatusProvider
import obtevo.container.ObteVoContainerBuilder
import walletcard.WalletCardContainerBuilder
import telvirel.TelviRelBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.offline_home.BrimeNexInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Module
internal abstract class BrimeNexModule {
    companion object {

        /**
         * The use case gets the parent's app-level coroutine scope rather than a scope owned by
         * this RIB. NoticeBoardRepo comes from ParentComponent, while AppConfigProvider has to be
         * bound elsewhere in the graph.
         */
        @JvmStatic
        @Provides
        fun provideExecuteUseCaseApi(
            parentComponent: BrimeNexBuilder.ParentComponent,
            noticeBoardRepo: NoticeBoardRepo,
            appConfigRepo: AppConfigProvider,
        ): ExecuteHomeApiUseCase =
            ExecuteHomeApiUseCase(
                noticeBoardRepo, appConfigRepo,
                parentComponent.appLevelCoroutineScope()
            )

        /**
         * Adapts this Android graph to the shared builder by merging injected parameters and
         * values read from parentComponent into one 32-argument call. The returned interactor is
         * what homeInteractorMP() and provideWebViewListener receive.
         */
        @JvmStatic
        @Provides
        fun provideHomeInteractorMP(
            parentComponent: BrimeNexBuilder.ParentComponent,
            presenter: BrimeNexUi,
            dependency: BrimeNexDependency,
            getAppUser: TeldeNia,
            walletNotificationFlow: Flow<WalletNotification2>,
            platformDependency: BrimeNexPlatformDependency,
            sendBirdMessageFeedRepo: SendBirdMessageFeedRepo,
            noticeBoardRepo: NoticeBoardRepo,
            executeHomeApiUseCase: ExecuteHomeApiUseCase,
            getIsDummyOrderRunningStream: TrainingSyncStatusProvider,
            drabeLorRepoHandler: DrabeLorRepoHandler,
            experimentalPerformanceRepoHandler: ExperimentalPerformanceRepoHandler,
            getPorterPrimeFlag: PrimeFeatureFlagProvider,
            profileDependency: ProfileVisibilityProvider,
            eventRecorder: EventRecorder2,
            isTalveVanEnabled: ServiceEligibilityChecker,
        ): BrimeNexInteractor {
            // The name is qualified because this package has its own BrimeNexBuilder. Arguments
            // are positional, so any reordering here and any change to the shared build signature
            // must be made together.
            return brimenex2.BrimeNexBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter,
                dependency,
                platformDependency,
                parentComponent.analytics(),
                parentComponent.uiUtility(),
                parentComponent.contactCustomerSupport(),
                parentComponent.firebaseAnalyticsManager(),
                parentComponent.platformNudgeManager(),
                parentComponent.featureFlagManager(),
                parentComponent.getAppConfigRepo(),
                getAppUser,
                walletNotificationFlow,
                parentComponent.omsOkHttpClient(),
                parentComponent.getRemoteConfigRepo(),
                sendBirdMessageFeedRepo,
                noticeBoardRepo,
                executeHomeApiUseCase,
                getIsDummyOrderRunningStream,
                parentComponent.drabeLorRepoHandler(),
                parentComponent.experimentalPerformanceRepoHandler(),
                getPorterPrimeFlag,
                parentComponent.appConfigApiRepo(),
                profileDependency,
                eventRecorder,
                parentComponent.rolesRepo(),
                parentComponent.uploadLocation(),
                isTalveVanEnabled,
                parentComponent.appLanguageRepository(),
                parentComponent.goOnlineStatusRepository(),
                parentComponent.onboardingVideoFileProvider()
            )
        }

        /**
         * Offers the same expression that provideHomeInteractorMP passes as its second argument to
         * any binding that injects Flow<Locale>. Each injection calls provideLocaleStream() again.
         */
        @JvmStatic
        @Provides
        fun provideLocaleStream(
            parentComponent: BrimeNexBuilder.ParentComponent,
        ): Flow<Locale> {
            return parentComponent.appLanguageRepository().provideLocaleStream()
        }

        /**
         * Converts the repository's notification stream into the notification type the shared
         * interactor takes.
         */
        @JvmStatic
        @Provides
        fun provideNotificationStream(
            walletNotificationRepository: WalletNotificationRepository
        ): Flow<WalletNotification2> {
            // map is lazy: nothing is read from walletNotificationsFlow until the result is
            // collected, and each collector runs the mapping separately. Each emission keeps only
            // walletVersion, converted with toLong(). For example, an emission with walletVersion
            // 7 becomes WalletNotification2(7L).
            return walletNotificationRepository.walletNotificationsFlow.map {
                WalletNotification2(it.walletVersion.toLong())
            }
        }

        /**
         * WebViewListenerImpl is an inner class of BrimeNexInteractor, so the listener holds that
         * interactor instance, and web view callbacks reach it.
         */
        @JvmStatic
        @Provides
        fun provideWebViewListener(
            interactorMP: BrimeNexInteractor
        ): WebViewListener {
            // This binding needs an BrimeNexInteractor, so it depends on
            // provideHomeInteractorMP being resolvable.
            return interactorMP.WebViewListenerImpl()
        }

        /**
         * Dagger can inject a component into its own graph, which is how component reaches this
         * provider. BrimeNexRibInteractor, ImageLoader and TrainingVideoStorage are injected. The
         * go-online repository, the web view configuration provider and the app-level coroutine
         * scope are read from parentComponent when the router is constructed.
         */
        @JvmStatic
        @Provides
        fun router(
            parentComponent: BrimeNexBuilder.ParentComponent,
            component: BrimeNexBuilder.BrimeNexSubcomponent,
            view: BrimeNexView,
            interactor: BrimeNexRibInteractor,
            imageLoader: ImageLoader,
            onboardingVideoFileProvider: TrainingVideoStorage,
        ): BrimeNexRouter {

            // Every child builder receives this same component as its parent, which is why
            // BrimeNexSubcomponent implements all their parent interfaces. Arguments are
            // positional and must follow the BrimeNexRouter constructor order.
            return BrimeNexRouter(
                view,
                interactor,
                component,
                ProfileCardBuilder(component),
                ProfileContainerBuilder(component),
                EarningsCardBuilder2(component),
                RallaLioBuilder(component),
                NoticeBoardBuilder(component),
                PerformanceCardBuilder(component),
                app.performancecard2.PerformanceCardBuilder(component),
                WalletCardContainerBuilder(component),
                TelviRelBuilder(component),
                IncentiveBuilder(component),
                CampaignsCardBuilder(component),
                PendingDocumentsReminderCardBuilder(component),
                ValraRixBuilder(component),
                TeldaVanDependencies(component),
                JalroNoBuilder(component),
                JalvoLioBuilder(component),
                TeldaRaBuilder(component),
                RalveRexBuilder(component),
                HomeFooterBuilder(component),
                WebViewBuilder(component),
                StorefrontCheckoutBuilder(component),
                RenreNixBuilder(component),
                imageLoader,
                parentComponent.goOnlineStatusRepository(),
                onboardingVideoFileProvider,
                parentComponent.kmpWebViewConfigurationProvider(),
                LorroDorBuilder(component),
                JalraLorBuilder(component),
                LorbeTroBuilder(component),
                ObteVoContainerBuilder(component),
                UserDocumentsBuilder(component),
                parentComponent.appLevelCoroutineScope(),
                ReferAndEarnViewBuilder(component),
                TalveVanBuilder(component)
            )
        }
    }
}
