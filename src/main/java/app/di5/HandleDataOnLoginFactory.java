/*
 * Presents HandleDataOnLoginImpl to callers as a SuspendBlockRunner by routing it through the
 * module. Its only state is the module and the Impl provider. Construction never touches the
 * provider, so the Impl is first requested when get() runs.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.usecases.HandleDataOnLoginImpl;
import root.config.SuspendBlockRunner;

/**
 * Supplies the SuspendBlockRunner by handing HandleDataOnLoginImpl to the module's
 * provideHandleDataOnLogin method.
 */
public final class HandleDataOnLoginFactory implements Factory<SuspendBlockRunner> {
    private final MainApplicationModule module;
    private final Provider<HandleDataOnLoginImpl> loginDataProvider;

    public HandleDataOnLoginFactory(MainApplicationModule mainApplicationModule, Provider<HandleDataOnLoginImpl> provider2) {
        this.module = mainApplicationModule;
        this.loginDataProvider = provider2;
    }

    public static HandleDataOnLoginFactory create(MainApplicationModule mainApplicationModule, Provider<HandleDataOnLoginImpl> provider2) {
        return new HandleDataOnLoginFactory(mainApplicationModule, provider2);
    }

    public static SuspendBlockRunner provideHandleDataOnLogin(MainApplicationModule mainApplicationModule, HandleDataOnLoginImpl handleDataOnLogin) {
        // The module's return value passes through checkNotNullFromProvides, so a null
        // SuspendBlockRunner fails with a NullPointerException at injection time rather than
        // later, when the runner is used.
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.provideHandleDataOnLogin(handleDataOnLogin));
    }

    @Override
    public SuspendBlockRunner get() {
        // HandleDataOnLoginImpl is fetched fresh from its provider on every call.
        return provideHandleDataOnLogin(this.module, this.loginDataProvider.get());
    }
}
