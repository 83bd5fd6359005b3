/*
 * Supplies the payment HttpClient by passing AppDependencies to a PaymentModule method and
 * rejecting a null result. Every PaymentApiClient built in PaymentsComponent shares this one
 * cached client.
 */
package payment.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import app.dependencies.AppDependencies;

import io.ktor.client.HttpClient;

/**
 * Produces the HttpClient from PaymentModule. It does not cache by itself, and the payment component
 * wraps it in DoubleCheck.
 */
public final class HttpClientFactory implements Factory<HttpClient> {

    private final Provider<AppDependencies> provider;

    public HttpClientFactory(Provider<AppDependencies> provider2) {
        provider = provider2;
    }

    public static HttpClientFactory create(Provider<AppDependencies> provider2) {
        return new HttpClientFactory(provider2);
    }

    public static HttpClient httpClient$payments_release(AppDependencies appDependencies) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(PaymentModule.httpClient$partnerApp_V5_134_3_productionRelease(appDependencies));
    }

    @Override
    public HttpClient get() {
        // Reads AppDependencies on each call. In PaymentsComponent that provider is an
        // InstanceFactory, which returns the same instance every time.
        return httpClient$payments_release(this.provider.get());
    }
}
