package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.usecases.HandleDataOnLogin;
import root.config.SuspendBlockRunner;

/**
 * Supplies the SuspendBlockRunner by handing HandleDataOnLogin to the module's
 * provideHandleDataOnLogin method.
 */
public final class HandleDataOnLoginFactory implements Factory<SuspendBlockRunner> {
    private final MainApplicationModule module;
    private final Provider<HandleDataOnLogin> loginDataProvider;

    public HandleDataOnLoginFactory(MainApplicationModule mainApplicationModule, Provider<HandleDataOnLogin> provider2) {
        this.module = mainApplicationModule;
        this.loginDataProvider = provider2;
    }

    public static HandleDataOnLoginFactory create(MainApplicationModule mainApplicationModule, Provider<HandleDataOnLogin> provider2) {
        return new HandleDataOnLoginFactory(mainApplicationModule, provider2);
    }

    public static SuspendBlockRunner provideHandleDataOnLogin(MainApplicationModule mainApplicationModule, HandleDataOnLogin handleDataOnLogin) {
        // A null return from the module throws instead of being returned.
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.provideHandleDataOnLogin(handleDataOnLogin));
    }

    @Override
    public SuspendBlockRunner get() {
        // HandleDataOnLogin is fetched fresh from its provider on every call.
        return provideHandleDataOnLogin(this.module, this.loginDataProvider.get());
    }
}
