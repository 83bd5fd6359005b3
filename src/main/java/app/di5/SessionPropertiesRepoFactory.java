/*
 * Supplies SessionAnalytics from the module's argument-free provideMutableSessionPropertiesRepo
 * method. This class stores only the module, so each get() returns whatever that method gives on a
 * new call. A null return is turned into a NullPointerException by checkNotNullFromProvides.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import analytics3.SessionAnalytics;

public final class SessionPropertiesRepoFactory implements Factory<SessionAnalytics> {
    private final MainApplicationModule module;

    public SessionPropertiesRepoFactory(MainApplicationModule mainApplicationModule) {
        this.module = mainApplicationModule;
    }

    public static SessionPropertiesRepoFactory create(MainApplicationModule mainApplicationModule) {
        return new SessionPropertiesRepoFactory(mainApplicationModule);
    }

    public static SessionAnalytics provideMutableSessionPropertiesRepo(MainApplicationModule mainApplicationModule) {
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.provideMutableSessionPropertiesRepo());
    }

    @Override
    public SessionAnalytics get() {
        return provideMutableSessionPropertiesRepo(this.module);
    }
}
