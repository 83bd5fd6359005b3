/*
 * Dagger factory that builds a CameraEnhancedLifecycleProvider from a RemoteConfigRepo; each get()
 * resolves the repo and constructs a new instance, with no caching.
 */
package app.camera.lifecycle;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class RepositoryFactory implements Factory<CameraEnhancedLifecycleProvider> {

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public RepositoryFactory(Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static RepositoryFactory create(Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new RepositoryFactory(remoteConfigRepoProvider);
    }

    /**
     * Constructor path for callers that already hold the repo; get() goes through it too.
     */
    public static CameraEnhancedLifecycleProvider newInstance(RemoteConfigRepo remoteConfigRepo) {
        return new CameraEnhancedLifecycleProvider(remoteConfigRepo);
    }

    @Override
    public CameraEnhancedLifecycleProvider get() {
        return newInstance(this.remoteConfigRepoProvider.get());
    }
}
