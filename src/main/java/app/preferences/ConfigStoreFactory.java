package app.preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.suspension.SuspensionRepository;
import app.suspension2.SuspensionStateHandler;

/**
 * Builds a SuspensionRepo from a repository and a state handler, constructing a new one on every
 * get().
 */
public final class ConfigStoreFactory implements Factory<SuspensionRepo> {

    private final Provider<SuspensionRepository> suspensionRepositoryProvider;

    private final Provider<SuspensionStateHandler> suspensionStateHandlerProvider;

    public ConfigStoreFactory(Provider<SuspensionRepository> suspensionRepositoryProvider, Provider<SuspensionStateHandler> suspensionStateHandlerProvider) {
        this.suspensionRepositoryProvider = suspensionRepositoryProvider;
        this.suspensionStateHandlerProvider = suspensionStateHandlerProvider;
    }

    public static ConfigStoreFactory create(Provider<SuspensionRepository> suspensionRepositoryProvider, Provider<SuspensionStateHandler> suspensionStateHandlerProvider) {
        return new ConfigStoreFactory(suspensionRepositoryProvider, suspensionStateHandlerProvider);
    }

    /**
     * Constructor-based, so unlike the module-backed factories there is no
     * checkNotNullFromProvides step.
     */
    public static SuspensionRepo newInstance(SuspensionRepository suspensionRepository, SuspensionStateHandler suspensionStateHandler) {
        return new SuspensionRepo(suspensionRepository, suspensionStateHandler);
    }

    @Override
    public SuspensionRepo get() {
        return newInstance(this.suspensionRepositoryProvider.get(), this.suspensionStateHandlerProvider.get());
    }
}
