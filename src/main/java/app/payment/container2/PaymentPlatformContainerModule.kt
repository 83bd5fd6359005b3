/*
 * Supplies the container's Dagger bindings: the router with its child builders, the listeners the
 * child RIBs call back through, the shared interactor, and the HTTP client that interactor uses.
 * The shared factory builds the interactor from the parent dependency's services plus the shared
 * payment dependency. The HTTP client is derived from that same shared dependency. All five
 * providers are scoped to BuildableScope, so one component holds a single router, interactor, pair
 * of listeners and client.
 */
package app.payment.container2

import app.confirmationpopup.ConfirmationPopupBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import paymentplatform.view.PaymentPlatformViewBuilder as PaymentPlatformLegacyViewBuilder
import app.payment.platform.PaymentPlatformViewBuilder
import app.paymentcancellation.confirmation.PaymentCancellationBuilder
import app.paymentcontainer.root.PaymentPlatformContainerFactory
import app.paymentcontainer.root.PaymentPlatformContainerDependency as PaymentPlatformSharedDependency
import app.lanbenex.LanbeNexBuilder
import com.zenrevan.android.driverapp.http.HttpClientFactory
import com.zenrevan.android.driverapp.ribs.root.payment_platform.container.PaymentPlatformContainerView
import dagger.Module
import dagger.Provides
import failure.FailureListener
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import `in`.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener
import lorbelix.TorvoDexBuilder
import garvevik.PaymentStatusCheckBuilder
import paymenttimeout.di.PaymentTimeoutPopupBuilder
import storefront.summary.SummaryViewModel

@Module
internal abstract class PaymentPlatformContainerModule {

    companion object {

        @Provides
        @BuildableScope
        @JvmStatic
        fun router(
            component: PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent,
            view: PaymentPlatformContainerView,
            interactor: PaymentPlatformContainerBackHandler,
        ): PaymentPlatformContainerRouter {
            // The router's interactor is the back handler, not the shared interactor. Every child
            // builder gets this same component as its parent, which works because the build
            // component implements each of their parent interfaces.
            return PaymentPlatformContainerRouter(
                view = view,
                interactor = interactor,
                component = component,
                failureBuilder = FailureBuilder(component),
                loadingBuilder = LoadingBuilder(component),
                paymentPlatformViewBuilder = PaymentPlatformViewBuilder(component),
                paymentPlatformViewV2Builder = PaymentPlatformLegacyViewBuilder(component),
                paymentTimeoutPopupBuilder = PaymentTimeoutPopupBuilder(component),
                confirmationPopupBuilder = ConfirmationPopupBuilder(component),
                paymentLorriTroV2Builder = PaymentCancellationBuilder(component),
                torvoDexBuilder = TorvoDexBuilder(component),
                paymentStatusCheckBuilder = PaymentStatusCheckBuilder(component),
                lanbeNexBuilder = LanbeNexBuilder(component)
            )
        }

        @Provides
        @BuildableScope
        @JvmStatic
        fun providePaymentPlatformViewListener(
            interactorMP: PaymentPlatformContainerInteractor
        ): PaymentPlatformViewListener {
            // Created as an inner-class instance of the scoped interactor, so payment view events
            // reach that one interactor.
            return interactorMP.PaymentPlatformViewListenerImpl()
        }

        @Provides
        @BuildableScope
        @JvmStatic
        fun provideFailureListener(
            interactorMP: PaymentPlatformContainerInteractor
        ): FailureListener {
            // Also an inner-class instance, so failure callbacks from the failure child reach the
            // same interactor.
            return interactorMP.FailureListenerImpl()
        }

        @Provides
        @BuildableScope
        @JvmStatic
        fun provideInteractorMP(
            httpClient: HttpClient,
            parentComponent: PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency,
            dependency: PaymentPlatformSharedDependency,
            presenter: SummaryViewModel,
        ): PaymentPlatformContainerInteractor {
            // The provider is scoped, so this factory call runs at most once per component. The
            // locale stream is requested from the language repository at that moment.
            return PaymentPlatformContainerFactory().build(
                httpClient = httpClient,
                uiUtility = parentComponent.uiUtility(),
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                dependency = dependency,
                analytics = parentComponent.analytics(),
                stringsRepo = parentComponent.stringsRepo(),
                rolesRepo = parentComponent.rolesRepo(),
            )
        }

        @Provides
        @BuildableScope
        @JvmStatic
        fun provideHttpClient(
            httpClientFactory: HttpClientFactory,
            dependency: PaymentPlatformSharedDependency
        ): HttpClient = httpClientFactory.build().config { configureHttpClient(dependency = dependency) }

        private fun HttpClientConfig<*>.configureHttpClient(dependency: PaymentPlatformSharedDependency) {
            // defaultRequest applies its values to every request this client sends, so callers
            // need no per-request header code.
            defaultRequest {
                configureDefaultRequest(dependency)
            }
        }

        // Every request carries the client credentials as headers.
        private fun DefaultRequest.DefaultRequestBuilder.configureDefaultRequest(dependency: PaymentPlatformSharedDependency) {
            header("client-id", dependency.clientAuthParams.clientId)
            header("client-access-key", dependency.clientAuthParams.clientAccessKey)
        }
    }
}
