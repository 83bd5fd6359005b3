package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_failed;

import dagger.MembersInjector;

import app.branding.ui.AuditContract;
import branding4.BrandingFailedListenerImpl;
import branding4.BrandingFailedParams;

public final class BrandingFailedMembersInjector implements
    MembersInjector<BrandingFailedViewImpl> {
  /**
   * The listener is the concrete BrandingFailedListenerImpl.
   */
  public static void injectListener(BrandingFailedViewImpl instance,
      BrandingFailedListenerImpl listener) {
    instance.listener = listener;
  }

  public static void injectParams(BrandingFailedViewImpl instance,
      BrandingFailedParams params) {
    instance.params = params;
  }

  /**
   * This sets no field. It only calls postInject on the instance.
   */
  public static void injectPostInject(BrandingFailedViewImpl instance) {
    instance.postInject();
  }

  public static void injectPresenter(BrandingFailedViewImpl instance,
      AuditContract presenter) {
    // The presenter is typed as AuditContract, not as a branding-failed type.
    instance.presenter = presenter;
  }
}
