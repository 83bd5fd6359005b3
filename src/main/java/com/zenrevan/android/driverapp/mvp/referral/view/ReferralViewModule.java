/*
 * Binds the referral screen's interfaces to concrete instances: the manager presenter interface to
 * ReferralManagerPresenterImpl and Navigator to ReferralNavigator. Each is returned exactly as
 * passed in.
 */
package com.zenrevan.android.driverapp.mvp.referral.view;

import referralui.ReferralNavigator;

import referralpresentation.Navigator;
import referralpresentation.ReferralManagerPresenter;
import referralpresentation.ReferralManagerPresenterImpl;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * DI module for the referral screen.
 */
public final class ReferralViewModule {

  /**
   * Provides the presenter implementation.
   */
  @NotNull
  public final ReferralManagerPresenter provideReferralManagerPresenter(
      @NotNull ReferralManagerPresenterImpl implementation
  ) {
    Intrinsics.checkNotNullParameter(implementation, "implementation");
    return implementation;
  }

  @NotNull
  public final Navigator provideNavigator(
      @NotNull ReferralNavigator referralNavigator
  ) {
    Intrinsics.checkNotNullParameter(referralNavigator, "referralNavigator");
    // Returning it as Navigator means ReferralNavigator must be assignable to that type.
    return referralNavigator;
  }
}
