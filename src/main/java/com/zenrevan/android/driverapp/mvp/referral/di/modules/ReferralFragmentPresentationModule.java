/*
 * Provider methods that build referral domain objects from a ReferralType and a ReferralAdapter.
 * The customer type gets the customer campaign and details classes. Any other type gets
 * LifecycleEvents and MapLifeCycleEvent, and each object wraps the same adapter passed in. The
 * presenter provider returns the ReferralPresenterImpl it is given, typed as ReferralPresenter.
 */
package com.zenrevan.android.driverapp.mvp.referral.di.modules;

import referral3.ReferralType;

import referraldomain.CustomerReferralCampaign;
import referraldomain.CustomerReferralDetails;
import referraldomain.LifecycleEvents;
import referraldomain.MapLifeCycleEvent;
import referraldomain.OnboardingComponent;
import referraldomain.ReferralAdapter;
import referraldomain.ReferralCampaign;

import referralpresentation.ReferralPresenter;
import referralpresentation.ReferralPresenterImpl;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralFragmentPresentationModule {

  /**
   * Provides the referral Campaign.
   */
  @NotNull
  public final ReferralCampaign provideReferralCampaign(
      @NotNull ReferralType referralType,
      @NotNull ReferralAdapter repository
  ) {
    Intrinsics.checkNotNullParameter(referralType, "referralType");
    Intrinsics.checkNotNullParameter(repository, "repository");
    // Only ReferralType.Customer selects CustomerReferralCampaign; every other enum value falls
    // through to LifecycleEvents.
    return (referralType == ReferralType.Customer) ? new CustomerReferralCampaign(repository) : new LifecycleEvents(repository);
  }

  /**
   * Provides the referral details.
   */
  @NotNull
  public final OnboardingComponent provideReferralDetails(
      @NotNull ReferralType referralType,
      @NotNull ReferralAdapter repository
  ) {
    Intrinsics.checkNotNullParameter(referralType, "referralType");
    Intrinsics.checkNotNullParameter(repository, "repository");
    // Uses the same split as the campaign provider, so one type yields either the customer pair or
    // the non-customer pair.
    return (referralType == ReferralType.Customer) ? new CustomerReferralDetails(repository) : new MapLifeCycleEvent(repository);
  }

  @NotNull
  public final ReferralPresenter provideReferralPresenter(
      @NotNull ReferralPresenterImpl presenterImpl
  ) {
    Intrinsics.checkNotNullParameter(presenterImpl, "presenterImpl");
    // There is no wrapping: the interface is satisfied by the very instance passed in.
    return presenterImpl;
  }

}
