/*
 * Derives a MoEngageEnablerConfig from a RemoteConfigRepo through the module's
 * moEngageEnablerConfig method. The field sessionProvider is the RemoteConfigRepo provider. Each
 * get() pulls the repo and calls the module again, and a null module return is rejected with a
 * NullPointerException. The resulting config type is also one of the inputs of
 * MoEngagePushManagerFactory.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;
import app.analytics.moengage.MoEngageEnablerConfig;

public final class MoEngageEnablerConfigFactory implements Factory<MoEngageEnablerConfig> {
    private final MainApplicationModule module;
    private final Provider<RemoteConfigRepo> sessionProvider;

    public MoEngageEnablerConfigFactory(MainApplicationModule mainApplicationModule, Provider<RemoteConfigRepo> provider2) {
        this.module = mainApplicationModule;
        this.sessionProvider = provider2;
    }

    public static MoEngageEnablerConfigFactory create(MainApplicationModule mainApplicationModule, Provider<RemoteConfigRepo> provider2) {
        return new MoEngageEnablerConfigFactory(mainApplicationModule, provider2);
    }

    public static MoEngageEnablerConfig moEngageEnablerConfig(MainApplicationModule mainApplicationModule, RemoteConfigRepo remoteConfigRepo) {
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.moEngageEnablerConfig(remoteConfigRepo));
    }

    @Override
    public MoEngageEnablerConfig get() {
        return moEngageEnablerConfig(this.module, this.sessionProvider.get());
    }
}
