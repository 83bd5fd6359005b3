/*
 * Exposes a SessionPropertiesStream: get() resolves a SessionAnalytics and passes it to the
 * module's provideSessionPropertiesRepo, which returns the stream.
 */
package app.di5;

import analytics3.SessionAnalytics;
import analytics3.SessionPropertiesStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionPropertiesRepoFactory2 implements Factory<SessionPropertiesStream> {
    private final MainApplicationModule module;
    /**
     * Resolved on each get(); this factory keeps no SessionAnalytics of its own.
     */
    private final Provider<SessionAnalytics> provider;
    public SessionPropertiesRepoFactory2(MainApplicationModule module, Provider<SessionAnalytics> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static SessionPropertiesRepoFactory2 create(MainApplicationModule module, Provider<SessionAnalytics> provider) {
        return new SessionPropertiesRepoFactory2(module, provider);
    }
    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static SessionPropertiesStream provideSessionPropertiesRepo(MainApplicationModule module, SessionAnalytics provider) {
        return Preconditions.checkNotNullFromProvides(module.provideSessionPropertiesRepo(provider));
    }
    @Override
    public SessionPropertiesStream get() {
        return provideSessionPropertiesRepo(module, provider.get());
    }
}
