/*
 * Produces a ConfigProvider2 from an Android Context: get() resolves the Context and passes it to
 * the module's providesFirebaseClientConfig.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import analytics7.ConfigProvider2;

public final class FirebaseClientConfigFactory implements Factory<ConfigProvider2> {
    private final MainApplicationModule module;
    /**
     * Source of the Context; it is asked again on every get().
     */
    private final Provider<Context> provider;
    public FirebaseClientConfigFactory(MainApplicationModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static FirebaseClientConfigFactory create(MainApplicationModule module, Provider<Context> provider) {
        return new FirebaseClientConfigFactory(module, provider);
    }
    /**
     * A null from the module is rejected with a NullPointerException.
     */
    public static ConfigProvider2 providesFirebaseClientConfig(MainApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesFirebaseClientConfig(context));
    }
    @Override
    public ConfigProvider2 get() {
        return providesFirebaseClientConfig(module, provider.get());
    }
}
