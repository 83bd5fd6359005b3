/*
 * Injects a BrandingLocationsActions presenter into a LocationsView, then calls its postInject
 * hook. The presenter is resolved once per injection and set before the hook runs.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations;

import dagger.MembersInjector;
import dagger.internal.Provider;

import branding.locations.BrandingLocationsActions;

public final class BrandingLocationsMembersInjector implements
    MembersInjector<LocationsView> {
  private final Provider<BrandingLocationsActions> presenterProvider;

  public BrandingLocationsMembersInjector(Provider<BrandingLocationsActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationsView> create(Provider<BrandingLocationsActions> presenterProvider) {
    return new BrandingLocationsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocationsView instance) {
    injectPresenter(instance, presenterProvider.get());
    // Last step, so the presenter field is filled when the hook runs.
    injectPostInject(instance);
  }

  public static void injectPostInject(LocationsView instance) {
    instance.postInject();
  }

  public static void injectPresenter(LocationsView instance,
      BrandingLocationsActions presenter) {
    instance.presenter = presenter;
  }
}
