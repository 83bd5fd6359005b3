/*
 * Dagger wiring for the root RIB: it exposes RootView as the interactor listener, builds
 * RootRouter with child builders, and assembles the shared RootInteractor from injected
 * collaborators. The DeeplinkListener and LoggedOutListener bindings are inner objects of that
 * same root-scoped interactor instance. Other providers supply deep-link navigators, a string
 * provider that reads the app locale lazily, integrity checks, analytics and an onboarding data
 * source backed by two HTTP clients. RootScope providers yield one instance per root subcomponent,
 * while unscoped ones run again for each injection.
 */
package com.zenrevan.android.driverapp.ribs.root

import app.adapters.LoggedInProvider
import alertdialog.AlertDialogShower
import analytics7.EventRecorder2
import app.binding.RootViewBinding
import cash.analytics.TalbeRenAnalytics
import calsadex.TalbeRenRepository
import com.zenrevan.android.driverapp.ui.base.TargetLauncher
import coroutine2.InteractorCoroutineExceptionHandler
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import app.deeplink2.DeepLink
import app.deeplink2.DeepLinkNavigator
import app.deeplink2.LaunchIntentDeepLink
import app.deeplink2.RawDeepLink
import app.deeplink2.ResolvedDeepLinkNavigator
import app.deeplink2.ResolvedDeepLinkNavigator2
import devicecontrol.FlagProvider
import devicecontrol.SuspendAction
import app.errors.CoroutineExceptionHandlerProvider
import app.failure2.FailureBuilder
import kotlinx.coroutines.flow.SharedFlow
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.RootInteractor
import `in`.porter.driverapp.shared.root.RootViewState
import `in`.porter.kmputils.commons.localization.Locale
import integrity.IntegrityChecks
import app.presentation.factories.ExplicitIntentLauncher
import language.LocaleManager
import app.analytics4.DeeplinkListener
import localization2.HasStringProvider
import localization2.LazyLocaleStringProvider
import localization2.StringProvider
import app.deeplinks.LoggedInBuilder
import app.deeplinks.LoggedInRootBuilder
import app.loggedout.LoggedOutBuilder
import loggedout.LoggedOutListener
import app.onboarding4.OnboardeeDataSource
import app.orderflow2.AsyncStringSupplier
import app.orderflow2.RootRibExitHandler
import app.userprefs.UserPrefsWrapper
import root.params.RootParams
import app.root.rib.RootInteractorFactory
import app.root.rib.RootListener
import kotlinx.serialization.json.Json
import app.localization2.LocalizationRepository
import app.telritra.data.TelriTraRepoFactory
import app.telritra.data.TelriTraServiceFactory
import app.ui2.UiActions
import app.factories.root.RootUseCases

/**
 * Pulls RootModuleBinder's bindings into the same graph, so they resolve alongside the providers
 * below.
 */
@Module(includes = [RootModuleBinder::class])
abstract class RootModule {

    companion object {
        @Provides
        @RootScope
        @JvmStatic
        fun providesRootPresenter(rootView: RootView): RootRibInteractor.RootInteractorListener {
            return rootView
        }

        @RootScope
        @JvmStatic
        @Provides
        fun router(
            component: RootBuilder.RootSubcomponent,
            binding: RootViewBinding,
            interactor: RootRibInteractor
        ): RootRouter {
            // Every child builder gets the same root subcomponent, so child RIBs are created from
            // it and can draw on its root-scoped bindings.
            return RootRouter(
                binding,
                interactor,
                component,
                LoggedInBuilder(component),
                LoggedOutBuilder(component),
                LoggedInRootBuilder(component),
                FailureBuilder(component)
            )
        }

        @JvmStatic
        @RootScope
        @Provides
        fun  interactorCoroutineExceptionHandler(
            coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider
        ): InteractorCoroutineExceptionHandler {
            // Reuses the interactor handler already held by the provider instead of constructing a
            // new one.
            return coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler
        }

        @JvmStatic
        @RootScope
        @Provides
        fun provideRootInteractorMP(
            interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            stringMapper: HasStringProvider,
            alertDialog: AlertDialogShower,
            rootChecks: IntegrityChecks,
            rootLaunchModeFlow: SharedFlow<RootViewState>,
            trackAppInstallation: SuspendAction,
            listener: RootListener,
            stringsRepo: LocalizationRepository,
            getLoggedInMobileNumberUseCase: AsyncStringSupplier,
            ribNavigationController: RootRibExitHandler,
            uiUtility: UiActions,
            checkIsLoggedInUseCase: FlagProvider,
        ): RootInteractor {
            // A new factory is made on each call, but RootScope means this runs once per root
            // subcomponent. The launch-mode flow reaches the interactor only wrapped in
            // RootParams.
            return RootInteractorFactory().build(
                coroutineExceptionHandler = interactorCoroutineExceptionHandler,
                stringMapper = stringMapper,
                params = RootParams(rootLaunchModeFlow = rootLaunchModeFlow),
                checks = rootChecks,
                listener = listener,
                alertDialog = alertDialog,
                checkIsLoggedInUseCase = checkIsLoggedInUseCase,
                trackAppInstallation = trackAppInstallation,
                stringsRepo = stringsRepo,
                getLoggedInMobileNumberUseCase = getLoggedInMobileNumberUseCase,
                ribNavigationController = ribNavigationController,
                uiUtility = uiUtility
            )
        }

        @Provides
        @RootScope
        @JvmStatic
        fun provideStringMapper(dynamicStringProvider: LazyLocaleStringProvider): HasStringProvider {
            // Anonymous adapter so consumers needing HasStringProvider get the lazy locale
            // provider behind that interface.
            return object : HasStringProvider {
                override val stringProvider: StringProvider = dynamicStringProvider
            }
        }

        @Provides
        @RootScope
        @JvmStatic
        fun provideDynamicStringProvider(
            appLanguageSelectionRepositoryMP: LocaleManager,
        ): LazyLocaleStringProvider {
            // Local helper whose only job is to read the current app locale from LocaleManager.
            fun resolveAppLocale(localeManager: LocaleManager): Locale {
                return localeManager.getAppLocale()
            }
            // The lambda defers the locale lookup, so the locale is read when the provider invokes
            // it, not when this binding is created.
            return LazyLocaleStringProvider { resolveAppLocale(appLanguageSelectionRepositoryMP) }
        }

        @Provides
        @RootScope
        fun providesResolvedDeepLinkNavigator(
            navigator: ResolvedDeepLinkNavigator2
        ): DeepLinkNavigator<DeepLink> {
            // Exposes ResolvedDeepLinkNavigator2 as the single root-scoped navigator for resolved
            // DeepLink values.
            return navigator
        }

        @Provides
        @IntoSet
        fun providesDeepLinkNavigator(
            navigator: ResolvedDeepLinkNavigator
        ): DeepLinkNavigator<RawDeepLink> {
            return navigator
        }

        @RootScope
        @Provides
        @JvmStatic
        fun provideLoggedInListenerMP(rootInteractorMP: RootInteractor): DeeplinkListener = rootInteractorMP.DeeplinkListenerImpl()

        @RootScope
        @Provides
        @JvmStatic
        fun provideLoggedOutListenerMP(rootInteractorMP: RootInteractor): LoggedOutListener = rootInteractorMP.LoggedOutListenerImpl()

        @RootScope
        @Provides
        fun providePelnoVexRepo(
            @StringIdentifier(OMS_HTTP_CLIENT_ID) omsHttpClient: HttpClient,
            @StringIdentifier(GATEWAY_HTTP_CLIENT_ID) gatewayHttpClient: HttpClient,
            json: Json,
            rootPrefs: UserPrefsWrapper
        ): OnboardeeDataSource {
            // The qualifiers tell the two HttpClient bindings apart; the OMS client and the
            // gateway client must go in this order.
            val service = TelriTraServiceFactory.create(omsHttpClient, gatewayHttpClient, json)
            // The repository pairs the service with user prefs and is exposed only as
            // OnboardeeDataSource.
            return TelriTraRepoFactory.create(service, rootPrefs)
        }

        @RootScope
        @Provides
        @JvmStatic
        fun provideRootChecks(rootUseCases: RootUseCases): IntegrityChecks {
            // Both checks come from RootUseCases; play-services availability and environment
            // safety are bundled into one IntegrityChecks value.
            return IntegrityChecks(
                playServicesCheck = rootUseCases.checkPlayServicesAvailability(),
                deviceRootedCheck = rootUseCases.checkEnvironmentSafety(),
            )
        }

        @Provides
        @RootScope
        fun provideTalbeRenAnalytics(
            eventRecorder: EventRecorder2,
            talbeRenRepo: TalbeRenRepository,
        ): TalbeRenAnalytics {
            // talbeRenRepo is passed by name while the event recorder is positional.
            return TalbeRenAnalytics(eventRecorder, talbeRenRepo=talbeRenRepo)
        }

        @Provides
        @JvmStatic
        fun provideCheckIsLoggedInUseCase(checkIsLoggedInUseCaseImpl: LoggedInProvider): FlagProvider {
            return checkIsLoggedInUseCaseImpl
        }
        @Provides
        fun provideDeepLinkIntentLauncher(intentLauncher: ExplicitIntentLauncher): TargetLauncher<LaunchIntentDeepLink> {
            return intentLauncher
        }

    }


}
