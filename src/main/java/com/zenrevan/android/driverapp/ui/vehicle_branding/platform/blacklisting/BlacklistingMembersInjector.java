/*
 * Injects the listener, params and presenter into a BrandingBlacklistingViewImpl, resolving each
 * once from its Dagger provider, and then calls postInject. The three assignments are independent,
 * but postInject is called last, so it runs only after all three fields hold their values. If any
 * get() throws, neither the later fields nor postInject are reached.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.blacklisting;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.branding.ui.BlacklistingContract;
import app.screenstate2.BrandingBlacklistingInteractor;
import app.screenstate2.BrandingBlacklistingParams;

public final class BlacklistingMembersInjector implements
    MembersInjector<BrandingBlacklistingViewImpl> {
  /**
   * The listener is typed as BrandingBlacklistingInteractor and the presenter as
   * BlacklistingContract; the field names give roles, not types.
   */
  private final Provider<BrandingBlacklistingInteractor> listenerProvider;
  private final Provider<BrandingBlacklistingParams> paramsProvider;
  private final Provider<BlacklistingContract> presenterProvider;

  public BlacklistingMembersInjector(Provider<BrandingBlacklistingInteractor> listenerProvider,
      Provider<BrandingBlacklistingParams> paramsProvider,
      Provider<BlacklistingContract> presenterProvider) {
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandingBlacklistingViewImpl> create(Provider<BrandingBlacklistingInteractor> listenerProvider,
      Provider<BrandingBlacklistingParams> paramsProvider,
      Provider<BlacklistingContract> presenterProvider) {
    return new BlacklistingMembersInjector(listenerProvider, paramsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BrandingBlacklistingViewImpl instance) {
    injectListener(instance, listenerProvider.get());
    injectParams(instance, paramsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Last, so the view's setup hook sees all three injected fields.
    injectPostInject(instance);
  }

  public static void injectListener(BrandingBlacklistingViewImpl instance,
      BrandingBlacklistingInteractor listener) {
    instance.listener = listener;
  }

  public static void injectParams(BrandingBlacklistingViewImpl instance,
      BrandingBlacklistingParams params) {
    instance.params = params;
  }

  /**
   * Static so that code setting fields one at a time can still trigger the hook; it does nothing
   * else.
   */
  public static void injectPostInject(BrandingBlacklistingViewImpl instance) {
    instance.postInject();
  }

  public static void injectPresenter(BrandingBlacklistingViewImpl instance,
      BlacklistingContract presenter) {
    instance.presenter = presenter;
  }
}
