/*
 * Builds a RibComponent for Dagger from an Activity, a GetCustomerCareNumber and a
 * LocalizationRepository. Each is taken from its provider on every get call and passed to
 * newInstance, which calls the constructor. Nothing is cached, so each get creates a new
 * RibComponent unless the caller scopes it.
 */
package com.zenrevan.android.driverapp.ribs.base;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.localization2.LocalizationRepository;
import phoneCall.GetCustomerCareNumber;

public final class RibComponentFactory implements Factory<RibComponent> {
  private final Provider<Activity> activityProvider;

  /**
   * routerProvider supplies the GetCustomerCareNumber and dependenciesProvider supplies the
   * LocalizationRepository; they fill the second and third constructor arguments.
   */
  private final Provider<GetCustomerCareNumber> routerProvider;

  private final Provider<LocalizationRepository> dependenciesProvider;

  public RibComponentFactory(Provider<Activity> activityProvider,
      Provider<GetCustomerCareNumber> routerProvider,
      Provider<LocalizationRepository> dependenciesProvider) {
    this.activityProvider = activityProvider;
    this.routerProvider = routerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public RibComponent get() {
    return newInstance(activityProvider.get(), routerProvider.get(), dependenciesProvider.get());
  }

  public static RibComponentFactory create(Provider<Activity> activityProvider,
      Provider<GetCustomerCareNumber> routerProvider,
      Provider<LocalizationRepository> dependenciesProvider) {
    return new RibComponentFactory(activityProvider, routerProvider, dependenciesProvider);
  }

  public static RibComponent newInstance(Activity activity, GetCustomerCareNumber callService,
      LocalizationRepository localizationDependencies) {
    return new RibComponent(activity, callService, localizationDependencies);
  }
}
