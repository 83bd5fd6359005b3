/*
 * Injects a presenter into a GalnoRixView and then calls its postInject hook. The presenter comes
 * from one get() per injection and is assigned before the hook.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.empty_branding_locations;

import dagger.MembersInjector;
import dagger.internal.Provider;

import branding.emptylocations.GalnoRixLocationsActions;

public final class GalnoRixLocationsMembersInjector implements
    MembersInjector<GalnoRixView> {
  private final Provider<GalnoRixLocationsActions> presenterProvider;

  public GalnoRixLocationsMembersInjector(Provider<GalnoRixLocationsActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalnoRixView> create(Provider<GalnoRixLocationsActions> presenterProvider) {
    return new GalnoRixLocationsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GalnoRixView instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter assignment, so the hook can use the presenter.
    injectPostInject(instance);
  }

  public static void injectPostInject(GalnoRixView instance) {
    instance.postInject();
  }

  public static void injectPresenter(GalnoRixView instance,
      GalnoRixLocationsActions presenter) {
    // The presenter is GalnoRixLocationsActions, and the target view is GalnoRixView.
    instance.presenter = presenter;
  }
}
