package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views;

import dagger.MembersInjector;

import app.branding.ui.AuditActions;

/**
 * Sets only the AuditActions presenter field on a ZalbeFenView.
 */
public final class BrandingViewMembersInjector implements MembersInjector<ZalbeFenView> {
  public static void injectPresenter(ZalbeFenView instance,
      AuditActions presenter) {
    instance.presenter = presenter;
  }
}
