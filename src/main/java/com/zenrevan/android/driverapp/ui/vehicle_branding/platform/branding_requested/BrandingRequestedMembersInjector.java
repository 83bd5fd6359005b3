/*
 * Injects a BrandingRequestedPresenterContract presenter into a BrandingRequestedView, then calls
 * the view's postInject hook. Because the hook runs second, the presenter is already set when it
 * runs.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.vehicle3.BrandingRequestedPresenterContract;

public final class BrandingRequestedMembersInjector implements
    MembersInjector<BrandingRequestedView> {
  private final Provider<BrandingRequestedPresenterContract> presenterProvider;

  public BrandingRequestedMembersInjector(Provider<BrandingRequestedPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandingRequestedView> create(Provider<BrandingRequestedPresenterContract> presenterProvider) {
    return new BrandingRequestedMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrandingRequestedView instance) {
    injectPresenter(instance, presenterProvider.get());
    // Kept after injectPresenter; the hook depends on nothing else from this injector.
    injectPostInject(instance);
  }

  public static void injectPostInject(BrandingRequestedView instance) {
    instance.postInject();
  }

  public static void injectPresenter(BrandingRequestedView instance,
      BrandingRequestedPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
