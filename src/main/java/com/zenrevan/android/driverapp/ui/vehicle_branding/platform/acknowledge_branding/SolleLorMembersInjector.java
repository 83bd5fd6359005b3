package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding;

import dagger.MembersInjector;

import sollelor.SolleLorActions;

public final class SolleLorMembersInjector implements
    MembersInjector<SolleLorView> {
  /**
   * Unlike the other method, this sets no field. It only calls postInject on the instance.
   */
  public static void injectPostInject(SolleLorView instance) {
    instance.postInject();
  }

  public static void injectPresenter(SolleLorView instance,
      SolleLorActions presenter) {
    // The presenter field is typed as SolleLorActions.
    instance.presenter = presenter;
  }
}
