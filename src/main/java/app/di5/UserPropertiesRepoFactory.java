/*
 * Exposes a UserPropertiesSource built by the module's provideUserPropertiesRepo from a
 * UserAnalytics, which get() resolves from its provider on each call.
 */
package app.di5;

import analytics3.UserAnalytics;
import analytics3.UserPropertiesSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserPropertiesRepoFactory implements Factory<UserPropertiesSource> {
    private final MainApplicationModule module;
    private final Provider<UserAnalytics> provider;
    public UserPropertiesRepoFactory(MainApplicationModule module, Provider<UserAnalytics> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static UserPropertiesRepoFactory create(MainApplicationModule module, Provider<UserAnalytics> provider) {
        return new UserPropertiesRepoFactory(module, provider);
    }
    /**
     * A null from the module raises a NullPointerException rather than being returned.
     */
    public static UserPropertiesSource provideUserPropertiesRepo(MainApplicationModule module, UserAnalytics provider) {
        return Preconditions.checkNotNullFromProvides(module.provideUserPropertiesRepo(provider));
    }
    @Override
    public UserPropertiesSource get() {
        return provideUserPropertiesRepo(module, provider.get());
    }
}
