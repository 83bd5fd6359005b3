package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested;

import dagger.MembersInjector;

import app.vehicle3.BrandingRequestedPresenterContract;

public final class BrandingRequestedMembersInjector implements
    MembersInjector<BrandingRequestedView> {
  /**
   * This only calls postInject; it sets no field.
   */
  public static void injectPostInject(BrandingRequestedView instance) {
    instance.postInject();
  }

  public static void injectPresenter(BrandingRequestedView instance,
      BrandingRequestedPresenterContract presenter) {
    // The presenter is a BrandingRequestedPresenterContract. Calling this again overwrites it.
    instance.presenter = presenter;
  }
}
