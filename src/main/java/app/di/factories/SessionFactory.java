/*
 * Wraps the AppState from its provider in a new ProfileDependencyImpl each time get() is called,
 * with no caching of either value.
 */
package app.di.factories;

import app.prefs4.AppState;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory<ProfileDependencyImpl> {
    private final Provider<AppState> sessionProvider;

    public SessionFactory(Provider<AppState> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static SessionFactory create(Provider<AppState> sessionProvider) {
        return new SessionFactory(sessionProvider);
    }

    public static ProfileDependencyImpl newInstance(AppState parent) {
        return new ProfileDependencyImpl(parent);
    }

    @Override
    public ProfileDependencyImpl get() {
        return newInstance(sessionProvider.get());
    }
}
