/*
 * Injects the listener, params and presenter into a BrandingFailedViewImpl, then calls postInject
 * on it. Each provider is asked once per injectMembers call. Since the hook is the final step, it
 * runs with every field set. An exception from any get() stops injection there, leaving the later
 * fields unset and the hook uncalled.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_failed;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.branding.ui.AuditContract;
import branding4.BrandingFailedListenerImpl;
import branding4.BrandingFailedParams;

public final class BrandingFailedMembersInjector implements
    MembersInjector<BrandingFailedViewImpl> {
  /**
   * The listener is typed as BrandingFailedListenerImpl, and the presenter as AuditContract.
   */
  private final Provider<BrandingFailedListenerImpl> listenerProvider;
  private final Provider<BrandingFailedParams> paramsProvider;
  private final Provider<AuditContract> presenterProvider;

  public BrandingFailedMembersInjector(Provider<BrandingFailedListenerImpl> listenerProvider,
      Provider<BrandingFailedParams> paramsProvider,
      Provider<AuditContract> presenterProvider) {
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandingFailedViewImpl> create(Provider<BrandingFailedListenerImpl> listenerProvider,
      Provider<BrandingFailedParams> paramsProvider,
      Provider<AuditContract> presenterProvider) {
    return new BrandingFailedMembersInjector(listenerProvider, paramsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BrandingFailedViewImpl instance) {
    injectListener(instance, listenerProvider.get());
    injectParams(instance, paramsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Must stay after the three assignments so the hook sees them all.
    injectPostInject(instance);
  }

  public static void injectListener(BrandingFailedViewImpl instance,
      BrandingFailedListenerImpl listener) {
    instance.listener = listener;
  }

  public static void injectParams(BrandingFailedViewImpl instance,
      BrandingFailedParams params) {
    instance.params = params;
  }

  public static void injectPostInject(BrandingFailedViewImpl instance) {
    instance.postInject();
  }

  /**
   * Stores the AuditContract as the view's presenter.
   */
  public static void injectPresenter(BrandingFailedViewImpl instance,
      AuditContract presenter) {
    instance.presenter = presenter;
  }
}
