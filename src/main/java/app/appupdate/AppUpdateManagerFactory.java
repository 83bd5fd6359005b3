/*
 * Dagger Factory that exposes an AppUpdateManagerImpl as an AppUpdateManager through
 * AppUpdateManagerModule.AppUpdateManager. get() fetches the impl from its provider and delegates
 * to the static method, which adds the null check.
 */
package app.appupdate;

import com.zenrevan.android.driverapp.instrumentation.appupdate.di.AppUpdateManagerModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import appupdate2.AppUpdateManager;
import appupdate2.AppUpdateManagerImpl;

public final class AppUpdateManagerFactory implements Factory<AppUpdateManager> {

    private final AppUpdateManagerModule module;

    private final Provider<AppUpdateManagerImpl> appUpdateManagerImplProvider;

    public AppUpdateManagerFactory(AppUpdateManagerModule appUpdateModule, Provider<AppUpdateManagerImpl> appUpdateManagerImplProvider) {
        this.module = appUpdateModule;
        this.appUpdateManagerImplProvider = appUpdateManagerImplProvider;
    }

    /**
     * The impl goes to the module unchanged. If the module returns null, checkNotNullFromProvides
     * throws instead of handing null to the caller.
     */
    public static appupdate2.AppUpdateManager AppUpdateManager(AppUpdateManagerModule appUpdateModule, AppUpdateManagerImpl appUpdateManagerImpl) {
        return Preconditions.checkNotNullFromProvides(appUpdateModule.AppUpdateManager(appUpdateManagerImpl));
    }

    public static AppUpdateManagerFactory create(AppUpdateManagerModule appUpdateModule, Provider<AppUpdateManagerImpl> appUpdateManagerImplProvider) {
        return new AppUpdateManagerFactory(appUpdateModule, appUpdateManagerImplProvider);
    }

    @Override
    public appupdate2.AppUpdateManager get() {
        // The impl provider is read on every call and nothing is kept here. Whether callers share
        // one manager depends on how the injected provider is scoped.
        return AppUpdateManager(this.module, this.appUpdateManagerImplProvider.get());
    }
}
