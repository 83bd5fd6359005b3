package payment.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import app.dependencies.AppDependencies;

import fY.a_2;

/**
 * Produces the a_2 from PaymentModule. It does not cache by itself, and the payment component
 * wraps it in DoubleCheck.
 */
public final class HttpClientFactory implements Factory<a_2> {

    private final Provider<AppDependencies> provider;

    public HttpClientFactory(Provider<AppDependencies> provider2) {
        provider = provider2;
    }

    public static HttpClientFactory create(Provider<AppDependencies> provider2) {
        return new HttpClientFactory(provider2);
    }

    /**
     * Throws if PaymentModule returns null, so a null value never enters the graph.
     */
    public static a_2 httpClient$payments_release(AppDependencies appDependencies) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.httpClient$payments_release(appDependencies));
    }

    @Override
    public a_2 get() {
        return httpClient$payments_release(this.provider.get());
    }
}
