/*
 * Injects the listener, params and presenter into a BrandingApprovedViewImpl, then calls its
 * postInject hook. Each provider is resolved once per injectMembers call, in that order. Because
 * the hook comes last, it runs only after every field has a value. If any get() throws, the later
 * assignments and the hook are skipped.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.branding.ui.BrandingApprovedContract;
import app.earnings.ui2.BrandingApprovedNavigatorImpl;
import app.earnings.ui2.BrandingApprovedParams;

public final class BrandingApprovedMembersInjector implements
    MembersInjector<BrandingApprovedViewImpl> {
  /**
   * The listener is a BrandingApprovedNavigatorImpl and the presenter a BrandingApprovedContract;
   * each field takes the value its own provider returns.
   */
  private final Provider<BrandingApprovedNavigatorImpl> listenerProvider;
  private final Provider<BrandingApprovedParams> paramsProvider;
  private final Provider<BrandingApprovedContract> presenterProvider;

  public BrandingApprovedMembersInjector(Provider<BrandingApprovedNavigatorImpl> listenerProvider,
      Provider<BrandingApprovedParams> paramsProvider,
      Provider<BrandingApprovedContract> presenterProvider) {
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandingApprovedViewImpl> create(Provider<BrandingApprovedNavigatorImpl> listenerProvider,
      Provider<BrandingApprovedParams> paramsProvider,
      Provider<BrandingApprovedContract> presenterProvider) {
    return new BrandingApprovedMembersInjector(listenerProvider, paramsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BrandingApprovedViewImpl instance) {
    // These three assignments can be reordered freely; only postInject has to stay after them.
    injectListener(instance, listenerProvider.get());
    injectParams(instance, paramsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPostInject(instance);
  }

  public static void injectListener(BrandingApprovedViewImpl instance,
      BrandingApprovedNavigatorImpl listener) {
    instance.listener = listener;
  }

  public static void injectParams(BrandingApprovedViewImpl instance,
      BrandingApprovedParams params) {
    instance.params = params;
  }

  public static void injectPostInject(BrandingApprovedViewImpl instance) {
    // Calls the view's own hook and nothing else; it expects the fields to be set already.
    instance.postInject();
  }

  public static void injectPresenter(BrandingApprovedViewImpl instance,
      BrandingApprovedContract presenter) {
    instance.presenter = presenter;
  }
}
