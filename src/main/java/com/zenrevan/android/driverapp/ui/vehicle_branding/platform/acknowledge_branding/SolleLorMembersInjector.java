/*
 * Injects a SolleLorActions presenter into a SolleLorView, then calls the view's postInject hook.
 * The hook runs only after the presenter field is set.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import sollelor.SolleLorActions;

public final class SolleLorMembersInjector implements
    MembersInjector<SolleLorView> {
  private final Provider<SolleLorActions> presenterProvider;

  public SolleLorMembersInjector(Provider<SolleLorActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SolleLorView> create(Provider<SolleLorActions> presenterProvider) {
    return new SolleLorMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SolleLorView instance) {
    injectPresenter(instance, presenterProvider.get());
    // Keep this last so that every injected field is assigned when the hook runs.
    injectPostInject(instance);
  }

  public static void injectPostInject(SolleLorView instance) {
    instance.postInject();
  }

  public static void injectPresenter(SolleLorView instance,
      SolleLorActions presenter) {
    // The presenter field is typed as SolleLorActions.
    instance.presenter = presenter;
  }
}
