/*
 * Dagger members injector whose injectMembers reads one AuditActions from its provider and assigns
 * it to the view's presenter field. The static injectPresenter does the same assignment for
 * callers that already hold the value.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.branding.ui.AuditActions;

/**
 * Sets only the AuditActions presenter field on a ZalbeFenView.
 */
public final class BrandingViewMembersInjector implements MembersInjector<ZalbeFenView> {
  private final Provider<AuditActions> presenterProvider;

  public BrandingViewMembersInjector(Provider<AuditActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZalbeFenView> create(Provider<AuditActions> presenterProvider) {
    return new BrandingViewMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZalbeFenView instance) {
    // get() is called once per injection, so each view receives whatever the provider returns at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ZalbeFenView instance,
      AuditActions presenter) {
    instance.presenter = presenter;
  }
}
