/*
 * Produces an AuthenticatedUrlBuilder from the module's getAuthenticatedUrl, which takes an
 * AppState and an AuthRepository. The constructor and create() only store the providers, so
 * neither dependency is resolved until get() runs. get() then fetches both on every call, AppState
 * first, because Java evaluates arguments left to right.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.prefs4.AppState;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import root.config.AuthenticatedUrlBuilder;

public final class AuthenticatedUrlFactory implements Factory<AuthenticatedUrlBuilder> {
    private final MainApplicationModule module;
    private final Provider<AppState> appProvider;
    private final Provider<AuthRepository> authProvider;

    public AuthenticatedUrlFactory(MainApplicationModule mainApplicationModule, Provider<AppState> provider2, Provider<AuthRepository> provider22) {
        this.module = mainApplicationModule;
        this.appProvider = provider2;
        this.authProvider = provider22;
    }

    public static AuthenticatedUrlFactory create(MainApplicationModule mainApplicationModule, Provider<AppState> provider2, Provider<AuthRepository> provider22) {
        return new AuthenticatedUrlFactory(mainApplicationModule, provider2, provider22);
    }

    public static AuthenticatedUrlBuilder getAuthenticatedUrl(MainApplicationModule mainApplicationModule, AppState appState, AuthRepository authRepository) {
        // A null result from the module method becomes a NullPointerException here rather than
        // being passed on to the caller.
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.getAuthenticatedUrl(appState, authRepository));
    }

    @Override
    public AuthenticatedUrlBuilder get() {
        return getAuthenticatedUrl(this.module, this.appProvider.get(), this.authProvider.get());
    }
}
