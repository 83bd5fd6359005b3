/*
 * Supplies the MainApplication returned by the module's argument-free provideMainApplication.
 * get() calls the module every time, keeps nothing, and throws a NullPointerException on a null
 * return. MainAppFactory takes a Provider<MainApplication> and resolves it as the first argument
 * of its get().
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class MainApplicationFactory implements Factory<MainApplication> {
    private final MainApplicationModule module;

    public MainApplicationFactory(MainApplicationModule mainApplicationModule) {
        this.module = mainApplicationModule;
    }

    public static MainApplicationFactory create(MainApplicationModule mainApplicationModule) {
        return new MainApplicationFactory(mainApplicationModule);
    }

    public static MainApplication provideMainApplication(MainApplicationModule mainApplicationModule) {
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.provideMainApplication());
    }

    @Override
    public MainApplication get() {
        return provideMainApplication(this.module);
    }
}
