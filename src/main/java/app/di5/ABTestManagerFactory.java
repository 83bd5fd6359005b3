/*
 * Supplies ABTestManager instances by taking an ABTestManagerImpl from its provider and passing it
 * to the module's provideABTestManager, which decides what is returned as the manager.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.abtest.ABTestManager;
import app.abtest.ABTestManagerImpl;

public final class ABTestManagerFactory implements Factory<ABTestManager> {
    private final MainApplicationModule module;
    private final Provider<ABTestManagerImpl> provider;
    public ABTestManagerFactory(MainApplicationModule module, Provider<ABTestManagerImpl> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static ABTestManagerFactory create(MainApplicationModule module, Provider<ABTestManagerImpl> provider) {
        return new ABTestManagerFactory(module, provider);
    }
    /**
     * Static path usable without a factory instance; a null result from the module raises a
     * NullPointerException instead of reaching the caller.
     */
    public static ABTestManager provideABTestManager(MainApplicationModule module, ABTestManagerImpl provider) {
        return Preconditions.checkNotNullFromProvides(module.provideABTestManager(provider));
    }
    @Override
    public ABTestManager get() {
        return provideABTestManager(module, provider.get());
    }
}
