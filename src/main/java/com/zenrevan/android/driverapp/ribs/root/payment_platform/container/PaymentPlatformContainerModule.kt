/*
 * Dagger wiring for the payment container scope. It builds one scoped HttpClient that carries
 * client credential headers. That client and the parent-component services go to the shared
 * builder to create the shared interactor. The failure listener and view listener are then derived
 * from that interactor. The router is assembled from the view, the Android interactor and child
 * components built from one router component. Because every provider carries the container scope,
 * the listeners and the router reuse a single interactor instance within that scope.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.container

import dagger.Module
import dagger.Provides
import fb0.RaldeVoViewFactory
import app.paymentcontainer.root.PaymentPlatformRouter
import gf1.PaymentDependency
import `in`.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerBuilder
import `in`.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor as PaymentPlatformContainerInteractorMP
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import payment.connectionfailure.FailureListener
import mf1.PaymentPlatformPresenter
import com.zenrevan.android.driverapp.http.HttpClientFactory
import b20.PaymentHistoryAnalyticsDependency
import z10.PaymentHistoryStringsDependency
import nb0.ReferralComponent
import mb0.OnboardingRouterComponent
import w10.WalletComponent
import gb0.TorvoDexComponent
import kb0.PaymentDetailsComponent
import lb0.PaymentMethodComponent

@Module
abstract class PaymentPlatformContainerModule {

  @Module
  companion object {

    @PaymentPlatformContainerScope
    @Provides
    @JvmStatic
    internal fun provideInteractorMP(
      httpClient: HttpClient,
      parentComponent: RaldeVoViewFactory.ParentComponent,
      dependency: PaymentDependency,
      presenter: PaymentPlatformPresenter
    ): PaymentPlatformContainerInteractorMP {
      // Arguments are positional and must follow the builder's parameter order. The locale is
      // passed as a stream from the app language repository rather than as a single value.
      return PaymentPlatformContainerBuilder()
        .build(
          httpClient,
          parentComponent.uiUtility(),
          parentComponent.interactorCoroutineExceptionHandler(),
          parentComponent.appLanguageRepository().provideLocaleStream(),
          presenter,
          dependency,
          parentComponent.analytics(),
          parentComponent.stringsRepo()
        )
    }

    @PaymentPlatformContainerScope
    @Provides
    @JvmStatic
    internal fun provideFailureListener(interactorMP: PaymentPlatformContainerInteractorMP): FailureListener {
      // FailureListener is an inner class of the shared interactor, so the returned listener is
      // bound to this scoped interactor instance.
      return interactorMP.FailureListener()
    }

    @PaymentPlatformContainerScope
    @Provides
    @JvmStatic
    fun provideHttpClient(
      httpClientFactory: HttpClientFactory,
      dependency: PaymentDependency
    ): HttpClient {
      // Ktor's config returns a client derived from the factory-built one. Its defaultRequest adds
      // the client id and access key from dependency.clientAuthParams to each request made through
      // this client.
      return httpClientFactory.build()
        .config {
          defaultRequest {
            header("client-id", dependency.clientAuthParams.clientId)
            header("client-access-key", dependency.clientAuthParams.clientAccessKey)
          }
        }
    }

    @PaymentPlatformContainerScope
    @Provides
    @JvmStatic
    internal fun providePaymentPlatformViewListener(interactorMP: PaymentPlatformContainerInteractorMP): PaymentPlatformViewListener {
      return interactorMP.PaymentPlatformViewListenerImpl()
    }

    @PaymentPlatformContainerScope
    @Provides
    @JvmStatic
    internal fun router(
      component: RaldeVoViewFactory.RouterComponent,
      view: PaymentPlatformContainerView,
      interactor: PaymentPlatformContainerInteractor
    ): PaymentPlatformRouter {
      // Every child component wraps the same router component. Arguments are positional and must
      // match the router's constructor order.
      return PaymentPlatformRouter(
        view,
        interactor,
        component,
        PaymentHistoryAnalyticsDependency(component),
        PaymentHistoryStringsDependency(component),
        ReferralComponent(component),
        OnboardingRouterComponent(component),
        WalletComponent(component),
        TorvoDexComponent(component),
        PaymentDetailsComponent(component),
        PaymentMethodComponent(component)
      )
    }
  }
}
