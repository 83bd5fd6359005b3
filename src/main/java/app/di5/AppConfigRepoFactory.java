/*
 * Adapts one AppConfigRepository type into another: get() resolves a CoroutineScope and an
 * app.appconfig.AppConfigRepository and passes both to the module, which returns the
 * app.config2.AppConfigRepository this factory supplies.
 */
package app.di5;

import app.config2.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppConfigRepoFactory implements Factory<AppConfigRepository> {
    private final MainApplicationModule module;
    private final Provider<CoroutineScope> scope;
    /**
     * Fully qualified because the imported AppConfigRepository name already refers to the
     * app.config2 type being produced.
     */
    private final Provider<app.appconfig.AppConfigRepository> provider;
    public AppConfigRepoFactory(MainApplicationModule module, Provider<CoroutineScope> scope, Provider<app.appconfig.AppConfigRepository> provider) {
        this.module = module;
        this.scope = scope;
        this.provider = provider;
    }
    public static AppConfigRepoFactory create(MainApplicationModule module, Provider<CoroutineScope> scope, Provider<app.appconfig.AppConfigRepository> provider) {
        return new AppConfigRepoFactory(module, scope, provider);
    }
    /**
     * Throws a NullPointerException if the module returns null; the scope is passed first, then
     * the source repository.
     */
    public static AppConfigRepository appConfigRepo$partnerApp_V5_134_3_productionRelease(MainApplicationModule module, CoroutineScope scope, app.appconfig.AppConfigRepository provider) {
        return Preconditions.checkNotNullFromProvides(module.appConfigRepo$partnerApp_V5_134_3_productionRelease(scope, provider));
    }
    @Override
    public AppConfigRepository get() {
        return appConfigRepo$partnerApp_V5_134_3_productionRelease(module, scope.get(), provider.get());
    }
}
