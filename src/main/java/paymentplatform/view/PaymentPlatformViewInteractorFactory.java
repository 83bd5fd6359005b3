/*
 * Supplies the payment view interactor by collecting five dependencies from providers and handing
 * them to PaymentPlatformViewModule.provideInteractorMP. get() resolves every provider at call
 * time, and the component wraps this factory in DoubleCheck, which is what limits it to one
 * interactor per component. The static provideInteractorMP() is the shared path used by get(), and
 * it rejects a null result from the module.
 */
package paymentplatform.view;

import io.ktor.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor;
import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener;

import payment.platform.PaymentPlatformViewParams;

import payment.view.PaymentPlatformView2;

public final class PaymentPlatformViewInteractorFactory implements Factory<PaymentPlatformViewInteractor> {
    /**
     * The provider fields match the module method's parameters one to one: HTTP client, parent
     * dependency, params, presenter view and listener.
     */
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<PaymentPlatformViewBuilder.PaymentPlatformViewDependency> parentComponentProvider;
    private final Provider<PaymentPlatformViewParams> paramsProvider;
    /**
     * Typed as the PaymentPlatformView2 presenter view; in the component this is the cached
     * provider over the compose bridge.
     */
    private final Provider<PaymentPlatformView2> presenterProvider;
    private final Provider<PaymentPlatformViewListener> listenerProvider;

    public PaymentPlatformViewInteractorFactory(Provider<HttpClient> httpClientProvider,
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
        // Providers are called in parameter order, from the HTTP client first to the listener
        // last, and none of the values are stored on the factory.
        return provideInteractorMP(httpClientProvider.get(), parentComponentProvider.get(),
                paramsProvider.get(), presenterProvider.get(), listenerProvider.get());
    }

    public static PaymentPlatformViewInteractorFactory create(Provider<HttpClient> httpClientProvider,
                                                              Provider<PaymentPlatformViewBuilder.PaymentPlatformViewDependency> parentComponentProvider,
                                                              Provider<PaymentPlatformViewParams> paramsProvider,
                                                              Provider<PaymentPlatformView2> presenterProvider,
                                                              Provider<PaymentPlatformViewListener> listenerProvider) {
        return new PaymentPlatformViewInteractorFactory(httpClientProvider, parentComponentProvider, paramsProvider, presenterProvider, listenerProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, so callers never receive a null
     * interactor from this path.
     */
    public static PaymentPlatformViewInteractor provideInteractorMP(HttpClient httpClient,
                                                                    PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent,
                                                                    PaymentPlatformViewParams params,
                                                                    PaymentPlatformView2 presenter,
                                                                    PaymentPlatformViewListener listener) {
        // Dependencies are passed untouched to the module method, and checkNotNullFromProvides is
        // the only check applied to its result here.
        return Preconditions.checkNotNullFromProvides(PaymentPlatformViewModule.provideInteractorMP(httpClient, parentComponent, params, presenter, listener));
    }
}
