/*
 * Supplies the Dagger bindings for the online home screen. Repositories and flows from the graph
 * feed ExecuteHomeApiUseCase, and the use case and those same inputs are passed into the shared
 * LorviNorBuilder to produce a HomeInteractorMP. That interactor then supplies the
 * WebViewListener. The router receives the screen's component, view and interactor, plus one
 * builder for each card. Most other collaborators are pulled from
 * LorviNorComponents.ParentComponent inside the providers rather than injected as parameters.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.campaignscard.CampaignsCardBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard.EarningsCardBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer.HomeFooterBuilder
import app.di.profilecard.ProfileCardBuilder
import renvador.ValraRixBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.elmevex.ElmeVexBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.WalletCardBuilder
import dagger.Module
import dagger.Provides
import storefrontcheckout.StorefrontCheckoutContainerComponent
import garvabex.GarvaBexHomeScreenBuilderComponents
import notificationcard.NotificationCardBuilder
import app.wallet.notification.WalletNotificationRepository
import walletversion.WalletVersion
import app.webview.WebViewListener
import home.ExecuteHomeApiUseCase
import app.bootstrap2.ImageLoader
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.LorviNorBuilder
import `in`.porter.kmputils.flux.components.webview.WebViewBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import noticeboard2.NoticeBoardRepo
import app.webview3.KmpWebViewConfigurationProvider
import lorvinor.LorviNorComponents
import lorvinor.LorviNorRouter
import adsspace.AdsSpaceRepo
import messages.SendBirdMessageFeedRepo
import app.training3.OnboardingVideoFileProvider
import homeinteractor.HomeDependency
import homeinteractor.HomeInteractorMP
import home.PlatformDependency
import driverstatuscard.DriverStatusCardBuilder
import ordersummarycard.OrderSummaryCardBuilder
import tripscard.TripsCardBuilder
import adspace.AdSpaceBuilderComponents
import walletnudge.WalletNudgeBuilder
import supportcard.SupportCardBuilder
import documentscard.DocumentsCardBuilder
import nudgecard.NudgeCardBuilderComponents
import bannercard.BannerCardBuilder
import promotionscard.PromotionsCardBuilder
import helpcard.HelpCardBuilder
import offerscard.OffersCardBuilder
import misccard.MiscCardBuilder
import homepresenter.HomePresenter
import analytics3.AppConfigRepo
import analytics3.RemoteConfigRepo
import locale.LocaleModel
import app.home.goonline.GoOnlineStatusRepository

/**
 * The class is abstract and has no members of its own, and every binding lives in the companion
 * object.
 */
@Module
abstract class LorviNorModule {

    @Module
    companion object {
        /**
         * Makes Flow<LocaleModel> injectable from this graph by delegating to the parent
         * component's language repository.
         */
        @Provides
        @JvmStatic
        internal fun provideLocaleStream(parentComponent: LorviNorComponents.ParentComponent): Flow<LocaleModel> {
            // provideHomeInteractorMP asks the repository for its own stream instead of taking
            // this binding as a parameter, so this binding is not what the interactor receives.
            return parentComponent.appLanguageRepository().provideLocaleStream()
        }

        /**
         * The shared LorviNorBuilder assembles the interactor; most collaborators come straight
         * from the parent component, while the flows and repositories listed as parameters come
         * from this graph so they can be bound or replaced here.
         */
        @Provides
        @JvmStatic
        internal fun provideHomeInteractorMP(
            parentComponent: LorviNorComponents.ParentComponent,
            presenter: HomePresenter,
            dependency: HomeDependency,
            platformDependency: PlatformDependency,
            walletNotificationFlow: Flow<WalletVersion>,
            adsSpaceRepo: AdsSpaceRepo,
            sendBirdMessageFeedRepo: SendBirdMessageFeedRepo,
            noticeBoardRepo: NoticeBoardRepo,
            executeHomeApiUseCase: ExecuteHomeApiUseCase,
        ): HomeInteractorMP =
            LorviNorBuilder()
                .build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = presenter,
                    dependency = dependency,
                    platformDependency = platformDependency,
                    contactCustomerSupport = parentComponent.contactCustomerSupport(),
                    analytics = parentComponent.analytics(),
                    uiUtility = parentComponent.uiUtility(),
                    platformNudgeManager = parentComponent.platformNudgeManager(),
                    firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                    countryRepo = parentComponent.countryRepo(),
                    appConfigRepo = parentComponent.appConfigRepo,
                    adsSpaceRepo = adsSpaceRepo,
                    walletNotificationsFlow = walletNotificationFlow,
                    imageUploader = parentComponent.omsOkHttpClient(),
                    remoteConfigRepo = parentComponent.remoteConfigRepo,
                    sendbirdMessageFeedRepo = sendBirdMessageFeedRepo,
                    noticeBoardRepo = noticeBoardRepo,
                    executeHomeApiUseCase = executeHomeApiUseCase
                )

        /**
         * Builds the use case that provideHomeInteractorMP consumes. Its coroutine scope comes
         * from appLevelCoroutineScope() rather than from this screen. AdsSpaceRepo and
         * NoticeBoardRepo are requested from the graph here, just as in provideHomeInteractorMP,
         * so whether both providers get the same instances depends on how those types are bound.
         * AppConfigRepo and RemoteConfigRepo are injected here, whereas provideHomeInteractorMP
         * reads them as properties of the parent component.
         */
        @Provides
        @JvmStatic
        internal fun provideExecuteUseCaseApi(
            parentComponent: LorviNorComponents.ParentComponent,
            adsSpaceRepo: AdsSpaceRepo,
            noticeBoardRepo: NoticeBoardRepo,
            appConfigRepo: AppConfigRepo,
            remoteConfigRepo: RemoteConfigRepo,
        ): ExecuteHomeApiUseCase = ExecuteHomeApiUseCase(
            noticeBoardRepo = noticeBoardRepo,
            adsSpaceRepo = adsSpaceRepo,
            appConfigRepo = appConfigRepo,
            remoteConfigRepo = remoteConfigRepo,
            appLevelCoroutineScope = parentComponent.appLevelCoroutineScope()
        )

        /**
         * Adapts the repository's notification stream into the Flow<WalletVersion> that
         * provideHomeInteractorMP takes as walletNotificationFlow.
         */
        @Provides
        @JvmStatic
        internal fun provideWalletNotificationStream(walletNotificationRepository: WalletNotificationRepository): Flow<WalletVersion> {
            // map is lazy, so nothing is read from the repository until a collector subscribes.
            // Each emission then becomes one WalletVersion holding walletVersion converted with
            // toLong(); for example, a version of 7 becomes WalletVersion(7L).
            return walletNotificationRepository.getWalletNotificationsFlow().map {
                WalletVersion(it.walletVersion.toLong())
            }
        }

        /**
         * This provider depends on HomeInteractorMP, so requesting a WebViewListener forces the
         * interactor, and with it ExecuteHomeApiUseCase and the wallet stream, to be built first.
         */
        @Provides
        @JvmStatic
        internal fun provideWebViewListener(interactorMP: HomeInteractorMP): WebViewListener {
            // The call qualified by an instance shows that WebViewListenerImpl is an inner class,
            // so the listener returned here is tied to this particular interactorMP instance.
            return interactorMP.WebViewListenerImpl()
        }

        /**
         * Every card builder is created with the same LorviNorComponents.Component, so each
         * child screen draws its dependencies from this screen's graph; adding a card means adding
         * its builder here and the matching router parameter.
         */
        @Provides
        @JvmStatic
        internal fun router(
            component: LorviNorComponents.Component,
            view: LorviNorView,
            interactor: LorviNorInteractor,
            imageLoader: ImageLoader,
            goOnlineStatusRepository: GoOnlineStatusRepository,
            onboardingVideoFileProvider: OnboardingVideoFileProvider,
            kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider
        ): LorviNorRouter = LorviNorRouter(
            view = view,
            interactor = interactor,
            component = component,
            profileCardBuilder = ProfileCardBuilder(component),
            driverStatusCardBuilder = DriverStatusCardBuilder(component),
            orderSummaryCardBuilder = OrderSummaryCardBuilder(component),
            earningsCardBuilder = EarningsCardBuilder(component),
            tripsCardBuilder = TripsCardBuilder(component),
            adSpaceBuilderComponents = AdSpaceBuilderComponents(component),
            walletCardBuilder = WalletCardBuilder(component),
            walletNudgeBuilder = WalletNudgeBuilder(component),
            supportCardBuilder = SupportCardBuilder(component),
            garvaBexBuilderComponents = GarvaBexHomeScreenBuilderComponents(component),
            documentsCardBuilder = DocumentsCardBuilder(component),
            nudgeCardBuilderComponents = NudgeCardBuilderComponents(component),
            bannerCardBuilder = BannerCardBuilder(component),
            campaignsCardBuilder = CampaignsCardBuilder(component),
            homeElmeVexBuilder = ElmeVexBuilder(component),
            valraRixBuilder = ValraRixBuilder(component),
            promotionsCardBuilder = PromotionsCardBuilder(component),
            helpCardBuilder = HelpCardBuilder(component),
            offersCardBuilder = OffersCardBuilder(component),
            miscCardBuilder = MiscCardBuilder(component),
            homeFooterBuilder = HomeFooterBuilder(component),
            webViewBuilder = WebViewBuilder(component),
            paymentBuilder = StorefrontCheckoutContainerComponent(component),
            notificationCardBuilder = NotificationCardBuilder(component),
            imageLoader = imageLoader,
            goOnlineStatusRepository = goOnlineStatusRepository,
            onboardingVideoFileProvider = onboardingVideoFileProvider,
            kmpWebViewConfigurationProvider = kmpWebViewConfigurationProvider
        )
    }
}
