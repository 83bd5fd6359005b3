/*
 * Dagger Factory that builds a new SuspensionRepo by constructor on every get(). It gets a
 * SuspensionRepository and a HandleSuspensionStateChange fresh from their providers each time.
 */
package app.preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.suspension.SuspensionRepository;
import app.suspension2.HandleSuspensionStateChange;

public final class ConfigStoreFactory implements Factory<SuspensionRepo> {

    private final Provider<SuspensionRepository> suspensionRepositoryProvider;

    private final Provider<HandleSuspensionStateChange> suspensionStateHandlerProvider;

    public ConfigStoreFactory(Provider<SuspensionRepository> suspensionRepositoryProvider, Provider<HandleSuspensionStateChange> suspensionStateHandlerProvider) {
        this.suspensionRepositoryProvider = suspensionRepositoryProvider;
        this.suspensionStateHandlerProvider = suspensionStateHandlerProvider;
    }

    public static ConfigStoreFactory create(Provider<SuspensionRepository> suspensionRepositoryProvider, Provider<HandleSuspensionStateChange> suspensionStateHandlerProvider) {
        return new ConfigStoreFactory(suspensionRepositoryProvider, suspensionStateHandlerProvider);
    }

    /**
     * This is a plain constructor call with no null check on either argument. The module-backed
     * factories here, by contrast, go through checkNotNullFromProvides.
     */
    public static SuspensionRepo newInstance(SuspensionRepository suspensionRepository, HandleSuspensionStateChange suspensionStateHandler) {
        return new SuspensionRepo(suspensionRepository, suspensionStateHandler);
    }

    @Override
    public SuspensionRepo get() {
        // The providers are read in constructor order, repository first. Two calls give two
        // SuspensionRepo objects.
        return newInstance(this.suspensionRepositoryProvider.get(), this.suspensionStateHandlerProvider.get());
    }
}
