package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable;

import dagger.MembersInjector;

public final class BrandingApplicableMembersInjector implements
    MembersInjector<BrandingApplicableView> {
  /**
   * This only calls postInject; it sets no field.
   */
  public static void injectPostInject(BrandingApplicableView instance) {
    instance.postInject();
  }

  public static void injectPresenter(BrandingApplicableView instance,
      brandingapplicable.BrandingApplicableView presenter) {
    instance.presenter = presenter;
  }
}
