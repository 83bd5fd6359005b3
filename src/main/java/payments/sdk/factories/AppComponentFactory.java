/*
 * Builds an ApplicationPermissionChecker from the Application and a PermissionMapper. get()
 * resolves both providers and calls newInstance, so each call creates a new checker, with no
 * caching in this factory.
 */
package payments.sdk.factories;

import dagger.internal.Factory;

import dagger.internal.Provider;

import android.app.Application;

import app.permission2.PermissionMapper;

public final class AppComponentFactory implements Factory<ApplicationPermissionChecker> {

    private final Provider<Application> applicationProvider;

    /**
     * Despite its name, this field holds the PermissionMapper provider, which is passed second to
     * the constructor and to create().
     */
    private final Provider<PermissionMapper> configProvider;

    public AppComponentFactory(Provider<Application> provider, Provider<PermissionMapper> provider2) {
        applicationProvider = provider;
        configProvider = provider2;
    }

    public static AppComponentFactory create(Provider<Application> provider, Provider<PermissionMapper> provider2) {
        return new AppComponentFactory(provider, provider2);
    }

    public static ApplicationPermissionChecker newInstance(Application application, PermissionMapper permissionMapper) {
        return new ApplicationPermissionChecker(application, permissionMapper);
    }

    @Override
    public ApplicationPermissionChecker get() {
        return newInstance(applicationProvider.get(), configProvider.get());
    }
}
