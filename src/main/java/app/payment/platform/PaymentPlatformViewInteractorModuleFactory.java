/*
 * Adapts PaymentPlatformViewModule.provideInteractorMP to the Factory interface. It holds five
 * providers, and get() reads each once and passes the values to the module method. Nothing is
 * cached here, so reuse comes only from the DoubleCheck wrapper the component adds.
 */
package app.payment.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor;
import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener;

import io.ktor.client.HttpClient;

import payment.platform.PaymentPlatformViewParams;

import payment.view.PaymentPlatformView2;

public final class PaymentPlatformViewInteractorModuleFactory implements Factory<PaymentPlatformViewInteractor> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<PaymentPlatformViewBuilder.PaymentPlatformViewDependency> parentComponentProvider;

  private final Provider<PaymentPlatformViewParams> paramsProvider;

  private final Provider<PaymentPlatformView2> presenterProvider;

  private final Provider<PaymentPlatformViewListener> listenerProvider;

  public PaymentPlatformViewInteractorModuleFactory(Provider<HttpClient> httpClientProvider,
      Provider<PaymentPlatformViewBuilder.PaymentPlatformViewDependency> parentComponentProvider,
      Provider<PaymentPlatformViewParams> paramsProvider,
      Provider<PaymentPlatformView2> presenterProvider,
      Provider<PaymentPlatformViewListener> listenerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PaymentPlatformViewInteractor get() {
    // Providers are read in argument order: HTTP client, parent, params, presenter, listener. A
    // provider that throws aborts the call before the module method runs.
    return provideInteractorMP(httpClientProvider.get(), parentComponentProvider.get(), paramsProvider.get(), presenterProvider.get(), listenerProvider.get());
  }

  public static PaymentPlatformViewInteractorModuleFactory create(
      Provider<HttpClient> httpClientProvider,
      Provider<PaymentPlatformViewBuilder.PaymentPlatformViewDependency> parentComponentProvider,
      Provider<PaymentPlatformViewParams> paramsProvider,
      Provider<PaymentPlatformView2> presenterProvider,
      Provider<PaymentPlatformViewListener> listenerProvider) {
    // Same as calling the constructor; the component uses this form when wiring its providers.
    return new PaymentPlatformViewInteractorModuleFactory(httpClientProvider, parentComponentProvider, paramsProvider, presenterProvider, listenerProvider);
  }

  /**
   * Can be called without providers when the five values are already at hand. A null from the
   * module method becomes a NullPointerException here rather than a null interactor reaching the
   * component.
   */
  public static PaymentPlatformViewInteractor provideInteractorMP(HttpClient httpClient,
      PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent, PaymentPlatformViewParams params,
      PaymentPlatformView2 presenter, PaymentPlatformViewListener listener) {
    return Preconditions.checkNotNullFromProvides(PaymentPlatformViewModule.provideInteractorMP(httpClient, parentComponent, params, presenter, listener));
  }
}
