package payment.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import app.dependencies.AppDependencies;

import kotlinx.serialization.json.Json;

/**
 * Produces the Json from PaymentModule. It does not cache by itself, and the payment component
 * wraps it in DoubleCheck.
 */
public final class JsonFactory implements Factory<Json> {

    private final Provider<AppDependencies> provider;

    public JsonFactory(Provider<AppDependencies> provider2) {
        provider = provider2;
    }

    public static JsonFactory create(Provider<AppDependencies> provider2) {
        return new JsonFactory(provider2);
    }

    /**
     * Throws if PaymentModule returns null, so a null never reaches consumers.
     */
    public static Json json$payments_release(AppDependencies appDependencies) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.json$partnerApp_V5_134_3_productionRelease(appDependencies));
    }

    @Override
    public Json get() {
        return json$payments_release(this.provider.get());
    }
}
