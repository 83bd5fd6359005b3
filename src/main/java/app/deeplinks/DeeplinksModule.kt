/*
 * Declares Dagger provider methods for the logged-in deep-link scope. The DeeplinksInteractor is
 * built from parent-component dependencies, and the payment-history, container and web-view
 * listeners are inner-class instances of whichever interactor Dagger passes in, so their calls
 * reach that interactor. The router gets the frame layout, an action handler, the web-view
 * configuration and one builder per child screen. The module also supplies a RibView and the
 * locale stream from the locale manager.
 */
package app.deeplinks

import android.widget.FrameLayout
import app.analytics4.DeeplinkListener
import app.analytics4.DeeplinkParams
import app.analytics4.DeeplinksInteractorBuilder
import app.analytics4.LoggedInAnalytics
import app.deeplinks.LoggedInBuilder.LoggedInParentComponent as ParentComponent
import app.deeplinks.LoggedInBuilder.LoggedInBuilderComponent as RouterComponent
import app.di.factories.ProfileContainerBuilder
import app.documents.UserDocumentsBuilder
import app.alrarex.GarvoLorContainerBuilder
import app.onboarding.di.OnboardingStatusBuilder
import app.payment.container2.PaymentPlatformContainerBuilder
import app.payment.history.PaymentHistoryContainerListener
import app.payment.history2.PaymentHistoryContainerBuilder
import app.referearn.ReferAndEarnViewBuilder
import app.garvotra.GarvoTraContainerBuilder
import app.webview.WebViewBuilder
import app.webview.WebViewListener
import app.webview3.KmpWebViewConfigurationProvider
import app.cydenix.container.CydeNixContainerBuilder
import profile.container.ProfileVisibilityProvider
import coroutine.SuspendFunctionAdapter
import dagger.Provides
import rib.RibView
import `in`.porter.driverapp.shared.root.RootViewState
import `in`.porter.driverapp.shared.root.loggedin.DeeplinksInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import language.LocaleManager
import raldevo.RaldeVoBuilder
import rib.router.TelriTraFlowBuilder
import wallet3.ZaldeLioBuilder
import cydenix.CydeNixContainerListener
import root.config.AuthenticatedUrlBuilder
import root.config.SuspendStringSupplier
import root.config.TeldeNia

abstract class DeeplinksModule {
    companion object {
        @Provides
        @JvmStatic
        fun providePaymentHistoryContainerListener(interactor: DeeplinksInteractor): PaymentHistoryContainerListener {
            // Creating the listener through the interactor binds it to that interactor's instance
            // instead of standing alone.
            return interactor.PaymentDismissListenerImpl()
        }

        @Provides
        @JvmStatic
        fun provideFenraRioContainerListener(interactor: DeeplinksInteractor): CydeNixContainerListener {
            return interactor.FenraRioContainerListenerImpl()
        }

        @Provides
        @JvmStatic
        fun provideWebViewListener(interactor: DeeplinksInteractor): WebViewListener {
            return interactor.WebViewListenerImpl()
        }

        @Provides
        @JvmStatic
        fun router(
            frameLayout: FrameLayout,
            component: RouterComponent,
            interactor: DeeplinksActionHandler,
            kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider
        ): DeeplinksRouter {
            // Every child builder receives the same RouterComponent, and this provider creates a
            // new builder for each child screen on every call.
            return DeeplinksRouter(
                view = frameLayout,
                interactor = interactor,
                component = component,
                cydeNixContainerBuilder = CydeNixContainerBuilder(component),
                zaldeLioBuilder = ZaldeLioBuilder(component),
                garvoTraContainerBuilder = GarvoTraContainerBuilder(component),
                raldeVoBuilder = RaldeVoBuilder(component),
                profileContainerBuilder = ProfileContainerBuilder(component),
                paymentHistoryContainerBuilder = PaymentHistoryContainerBuilder(component),
                paymentPlatformContainerBuilder = PaymentPlatformContainerBuilder(component),
                telriTraFlowBuilder = TelriTraFlowBuilder(component),
                garvoLorContainerBuilder = GarvoLorContainerBuilder(component),
                userDocumentsBuilder = UserDocumentsBuilder(component),
                referAndEarnContainerBuilder = ReferAndEarnViewBuilder(component),
                onboardingStatusBuilder = OnboardingStatusBuilder(component),
                webViewBuilder = WebViewBuilder(component),
                kmpWebViewConfigurationProvider = kmpWebViewConfigurationProvider
            )
        }

        @Provides
        @JvmStatic
        fun presenter(): RibView {
            // Creates a new RibView on each call. The frame layout goes to the router, not to this
            // view.
            return RibView()
        }

        @Provides
        @JvmStatic
        fun provideLoggedInInteractorMP(
            parentComponent: ParentComponent,
            getAppUser: TeldeNia,
            deeplinkListener: DeeplinkListener,
            loggedInMode: RootViewState.LoggedInMode,
            profileDependency: ProfileVisibilityProvider,
            source: String,
            getAuthToken: SuspendStringSupplier,
            getAuthenticatedUrl: AuthenticatedUrlBuilder,
            loggedInAnalytics: LoggedInAnalytics,
        ): DeeplinksInteractor {
            // The coroutine exception handler, the roles repository and the mobile-number lookup
            // come from the parent component. The user supplier, logged-in mode and source are
            // grouped into DeeplinkParams.
            return DeeplinksInteractorBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                deeplinkListener = deeplinkListener,
                deeplinkParams = DeeplinkParams(
                    getAppUser = getAppUser,
                    getMobileNumber = SuspendFunctionAdapter { parentComponent.authRepository().getLoggedInMobileNumber()!! },
                    loggedInMode = loggedInMode,
                    source = source
                ),
                profileDependency = profileDependency,
                rolesRepo = parentComponent.rolesRepo(),
                getAuthToken = getAuthToken,
                getAuthenticatedUrl = getAuthenticatedUrl,
                loggedInAnalytics = loggedInAnalytics
            )
        }

        @Provides
        @JvmStatic
        fun provideLocaleStream(appLanguageRepository: LocaleManager): Flow<Locale> = appLanguageRepository.provideLocaleStream()
    }
}
