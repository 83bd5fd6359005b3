/*
 * Supplies the dependency-injection providers for the BrimeNex screen. Several providers feed one
 * another: the app user, the wallet-version flow and the home API use case built here are all
 * passed into provideHomeInteractorMP. Its LifecycleEvents result is what BrimeNexInteractor takes
 * as its constructor argument, and provideWebViewListener reads it as well. Most other services
 * come from the parent component, and the nested flow and collector classes turn wallet
 * notifications into wallet versions without buffering.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home

import adspace.AdSpaceBuilder
import app.prefs4.AppState
import appupdateinfo.AppUpdateInfoBuilder
import app.data.AppUser
import auth.AuthRepository
import campaignerror.CampaignErrorBuilder
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.model.notifications.WalletNotification
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.campaignscard.CampaignsCardBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer.HomeFooterBuilder
import app.di.profilecard.ProfileCardBuilder
import renvador.ValraRixBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.WalletCardBuilder
import analytics3.AppConfigRepo
import analytics3.RemoteConfigRepo
import featurecard.FeatureCardBuilder
import home.ExecuteHomeApiUseCase
import homebottomsheet.HomeBottomSheetBuilder
import homecard.HomeCardBuilder
import homerepo.AdsSpaceRepo
import messages.SendBirdMessageFeedRepo
import app.bootstrap2.ImageLoader
import `in`.porter.driverapp.shared.root.loggedin.home.offline_home.BrimeNexBuilder
import `in`.porter.kmputils.flux.components.webview.WebViewBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ledgercard.LedgerCardBuilder
import locale.LocaleModel
import miscellaneouscard.MiscellaneousCardBuilder
import networkerror.NetworkErrorBuilder
import noticeboard2.NoticeBoardRepo
import app.di.noticeboard.NoticeBoardBuilder
import brimenex.LifecycleEvents
import brimenex.BrimeNexDependency
import home.PlatformDependency
import offlinehomepresenter.BrimeNexPresenter
import offlinehomerib.BrimeNexRibBuilder
import offlinehomerib.BrimeNexRouter
import app.training3.OnboardingVideoFileProvider
import app.util5.toValueOrNull
import rechargecard.RechargeCardBuilder
import storefront.StorefrontCheckoutContainerBuilder
import ralveRex.RalveRexBuilder
import app.wallet.notification.WalletNotificationRepository
import walletversion.WalletVersion
import app.webview.WebViewListener

abstract class BrimeNexModule {
    companion object {
        /**
         * Every child builder receives the same component, so all child screens resolve their
         * dependencies from this screen's graph. goOnlineStatusRepository and
         * kmpWebViewConfigurationProvider come from the parent component instead, while
         * imageLoader and onboardingVideoFileProvider are passed through as injected.
         */
        @JvmStatic
        internal fun router(
            parentComponent: BrimeNexRibBuilder.MapLifeCycleEvent,
            component: BrimeNexRibBuilder.Component,
            view: BrimeNexView,
            interactor: BrimeNexInteractor,
            imageLoader: ImageLoader,
            onboardingVideoFileProvider: OnboardingVideoFileProvider
        ): BrimeNexRouter {
            return BrimeNexRouter(
                view = view, interactor = interactor, component = component,
                profileCardBuilder = ProfileCardBuilder(component),
                campaignErrorBuilder = CampaignErrorBuilder(component),
                appUpdateInfoBuilder = AppUpdateInfoBuilder(component),
                adSpaceBuilder = AdSpaceBuilder(component),
                walletCardBuilder = WalletCardBuilder(component),
                rechargeCardBuilder = RechargeCardBuilder(component),
                homeBottomSheetBuilder = HomeBottomSheetBuilder(component),
                campaignsCardBuilder = CampaignsCardBuilder(component),
                noticeBoardBuilder = NoticeBoardBuilder(component),
                valraRixBuilder = ValraRixBuilder(component),
                ledgerCardBuilder = LedgerCardBuilder(component),
                featureCardComponentBuilder = FeatureCardBuilder(component),
                miscellaneousCardBuilder = MiscellaneousCardBuilder(component),
                networkErrorBuilder = NetworkErrorBuilder(component),
                ralveRexBuilder = RalveRexBuilder(component),
                homeFooterBuilder = HomeFooterBuilder(component),
                webViewBuilder = WebViewBuilder(component),
                storefrontContainerBuilder = StorefrontCheckoutContainerBuilder(component),
                imageLoader = imageLoader,
                goOnlineStatusRepository = parentComponent.goOnlineStatusRepository(),
                onboardingVideoFileProvider = onboardingVideoFileProvider,
                kmpWebViewConfigurationProvider = parentComponent.kmpWebViewConfigurationProvider(),
                homeCardBuilder = HomeCardBuilder(component)
            )
        }

        /**
         * Builds the user from several sources: ids come from the auth repository, name and mobile
         * number from the app config, and mobile separately from the app state. Both role lookups
         * read the primary role, so when this succeeds id and roleId are the same role's id.
         */
        @JvmStatic
        internal fun provideAppUser(appState: AppState, authRepository: AuthRepository, appConfigRepo: AppConfigRepo): AppUser {
            val id = authRepository.getPrimaryRole().get().id
            // error throws IllegalStateException when the primary role is not of type driver, so
            // this provider can only succeed once the primary role is a driver role.
            val driverRole = authRepository.getDriverRoleOrNull() ?: error("Driver role cannot be null at this point")
            return AppUser(
                mobile = appState.msisdnForNonSuspended,
                name = appConfigRepo.getAppConfig().getDriverName(),
                mobileNumber = appConfigRepo.getAppConfig().getDriverMobile(),
                id = id,
                roleId = driverRole.id
            )
        }

        /**
         * Most services come straight from the parent component, while appUser,
         * walletNotificationFlow and executeHomeApiUseCase come from the other providers in this
         * module.
         */
        @JvmStatic
        internal fun provideHomeInteractorMP(
            parentComponent: BrimeNexRibBuilder.MapLifeCycleEvent,
            presenter: BrimeNexPresenter,
            dependency: BrimeNexDependency,
            appUser: AppUser,
            walletNotificationFlow: Flow<WalletVersion>,
            platformDependency: PlatformDependency,
            adsSpaceRepo: AdsSpaceRepo,
            sendBirdMessageFeedRepo: SendBirdMessageFeedRepo,
            noticeBoardRepo: NoticeBoardRepo,
            executeHomeApiUseCase: ExecuteHomeApiUseCase
        ): LifecycleEvents {
            // localeStream is requested from the parent's language repository directly here rather
            // than through provideLocaleStream below, so the two make separate calls on that
            // repository.
            return BrimeNexBuilder().build(
                interactorExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                brimeNexPresenter = presenter,
                dependency = dependency,
                platformDependency = platformDependency,
                d2AnalyticsClient = parentComponent.analytics(),
                uiUtility = parentComponent.uiUtility(),
                contactCustomerSupport = parentComponent.contactCustomerSupport(),
                analyticsManager = parentComponent.firebaseAnalyticsManager(),
                nudgeManager = parentComponent.platformNudgeManager(),
                countryRepo = parentComponent.countryRepo(),
                appConfigRepo = parentComponent.appConfigRepo,
                adsSpaceRepo = adsSpaceRepo,
                userInfo = appUser,
                walletNotification = walletNotificationFlow,
                okHttpClient = parentComponent.omsOkHttpClient(),
                remoteConfigRepo = parentComponent.remoteConfigRepo,
                sendBirdMessageFeedRepo = sendBirdMessageFeedRepo,
                noticeBoardRepo = noticeBoardRepo,
                executeHomeApiUseCase = executeHomeApiUseCase
            )
        }

        @JvmStatic
        internal fun provideLocaleStream(
            parentComponent: BrimeNexRibBuilder.MapLifeCycleEvent
        ): Flow<LocaleModel> {
            return parentComponent.appLanguageRepository().provideLocaleStream()
        }

        /**
         * WebViewListenerImpl is an inner class of the interactor, so the returned listener is
         * bound to whichever LifecycleEvents instance is injected here.
         */
        @JvmStatic
        internal fun provideWebViewListener(
            interactorMP: LifecycleEvents
        ): WebViewListener {
            return interactorMP.WebViewListenerImpl()
        }

        @JvmStatic
        internal fun provideNotificationStream(
            walletNotificationRepository: WalletNotificationRepository
        ): Flow<WalletVersion> {
            // Wrapping collects nothing yet: the repository flow is only collected when something
            // collects the returned WalletVersionFlow, and each such collection starts its own
            // upstream collection.
            val walletNotificationLocaleStream = walletNotificationRepository.getWalletNotificationsFlow()
            return WalletVersionFlow(walletNotificationLocaleStream)
        }

        @JvmStatic
        internal fun provideExecuteUseCaseApi(
            parentComponent: BrimeNexRibBuilder.MapLifeCycleEvent,
            adsSpaceRepo: AdsSpaceRepo,
            noticeBoardRepo: NoticeBoardRepo,
            appConfigRepo: AppConfigRepo,
            remoteConfigRepo: RemoteConfigRepo
        ): ExecuteHomeApiUseCase {
            // The use case gets the scope from appLevelCoroutineScope rather than one tied to this
            // screen, along with the same repos injected into this provider.
            return ExecuteHomeApiUseCase(
                noticeBoardRepo = noticeBoardRepo,
                adsSpaceRepo = adsSpaceRepo,
                appConfigRepo = appConfigRepo,
                remoteConfigRepo = remoteConfigRepo,
                coroutineScope = parentComponent.appLevelCoroutineScope()
            )
        }

        /**
         * Yields the primary role only when its type is driver; any other role type is filtered
         * out and gives null, which provideAppUser turns into an error.
         */
        private fun AuthRepository.getDriverRoleOrNull(): Role? {
            return getPrimaryRole()
                .filter { it.type == Role.Type.driver }
                .toValueOrNull()
        }
    }

    /**
     * T is unchecked, so every value must be a WalletNotification or the cast throws
     * ClassCastException. For example, a notification whose walletVersion is 3 is emitted
     * downstream as WalletVersion(3L).
     */
    class WalletVersionCollector<T>(private val downstream: FlowCollector<WalletVersion>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            val walletVersion =
                WalletVersion((value as WalletNotification).walletVersion.toLong())
            // emit suspends until the downstream collector has handled the value, so no versions
            // are buffered or dropped here.
            downstream.emit(walletVersion)
        }
    }

    // Maps each wallet notification to its wallet version.
    class WalletVersionFlow(private val upstream: Flow<WalletNotification>) :
        Flow<WalletVersion> {
        /**
         * Each collect call starts a new collection of the upstream flow and routes its values
         * through a fresh WalletVersionCollector on the caller's coroutine.
         */
        override suspend fun collect(collector: FlowCollector<WalletVersion>) {
            upstream.collect(WalletVersionCollector(collector))
        }
    }
}
