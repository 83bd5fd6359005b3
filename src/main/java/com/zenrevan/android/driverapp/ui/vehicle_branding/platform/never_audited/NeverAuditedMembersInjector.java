/*
 * Injects the listener, params and presenter into a BrandingNeverAuditedViewImpl, then calls
 * postInject on it. Each provider is resolved once per injectMembers call, in field order. The
 * hook comes last and so runs with all three fields assigned. If a get() throws, nothing after it
 * runs.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.never_audited;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.branding.ui.NeverAuditedContract;
import app.branding5.BrandingNeverAuditedParams;
import app.branding5.BrandingTrainingHandler;

public final class NeverAuditedMembersInjector implements
    MembersInjector<BrandingNeverAuditedViewImpl> {
  /**
   * The listener is a BrandingTrainingHandler, the params a BrandingNeverAuditedParams, and the
   * presenter a NeverAuditedContract.
   */
  private final Provider<BrandingTrainingHandler> listenerProvider;
  private final Provider<BrandingNeverAuditedParams> paramsProvider;
  private final Provider<NeverAuditedContract> presenterProvider;

  public NeverAuditedMembersInjector(Provider<BrandingTrainingHandler> listenerProvider,
      Provider<BrandingNeverAuditedParams> paramsProvider,
      Provider<NeverAuditedContract> presenterProvider) {
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandingNeverAuditedViewImpl> create(Provider<BrandingTrainingHandler> listenerProvider,
      Provider<BrandingNeverAuditedParams> paramsProvider,
      Provider<NeverAuditedContract> presenterProvider) {
    return new NeverAuditedMembersInjector(listenerProvider, paramsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BrandingNeverAuditedViewImpl instance) {
    injectListener(instance, listenerProvider.get());
    injectParams(instance, paramsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Must follow the three assignments so the hook sees every injected field.
    injectPostInject(instance);
  }

  public static void injectListener(BrandingNeverAuditedViewImpl instance,
      BrandingTrainingHandler listener) {
    instance.listener = listener;
  }

  public static void injectParams(BrandingNeverAuditedViewImpl instance,
      BrandingNeverAuditedParams params) {
    instance.params = params;
  }

  /**
   * Calls the view's hook and nothing else.
   */
  public static void injectPostInject(BrandingNeverAuditedViewImpl instance) {
    instance.postInject();
  }

  public static void injectPresenter(BrandingNeverAuditedViewImpl instance,
      NeverAuditedContract presenter) {
    instance.presenter = presenter;
  }
}
