/*
 * Needs resourceProvider set before map is called. A positive credit or a friend count above zero
 * decides the visibility through that provider, and both numbers are formatted as plain text.
 */
package com.zenrevan.android.driverapp.mvp.referral.view;

import mapping.Mapper;

import app.referral4.ReferralStats;

import referral.model.ReferralInvitationStats;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import analytics5.ResourceProvider;

/**
 * Turns ReferralStats into display strings and one visibility for the stats block.
 */
public final class ReferralStatsMapper implements Mapper<ReferralInvitationStats, ReferralStats> {

  /**
   * Assigned from outside; getResourceProvider throws while it is still null.
   */
  public ResourceProvider resourceProvider;

  @NotNull
  public final ResourceProvider getResourceProvider() {
    ResourceProvider provider = this.resourceProvider;
    if (provider != null) {
      return provider;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("resourceProvider");
      throw null;
    }
  }

  @Override
  @NotNull
  public ReferralInvitationStats map(@NotNull ReferralStats referralDetail) {
    Intrinsics.checkNotNullParameter(referralDetail, "referralDetail");
    // Credit counts only when strictly above zero, so zero or negative credit does not show the
    // block by itself.
    boolean isReferralCreditAvailable = referralDetail.getTotalReferralCredit() > 0.0f;
    boolean isFreindJoined = referralDetail.getTotalFriendJoint() > 0;
    // Either flag alone shows the block; for example, credit 0 with 2 friends still passes true.
    int statsVisibility = this.getResourceProvider().getVisibility(isReferralCreditAvailable || isFreindJoined);
    // The int cast truncates toward zero: 3500.0 gives "3500" and 99.9 gives "99", so any fraction
    // is dropped from the text.
    String referralcredit = String.valueOf((int) (float) referralDetail.getTotalReferralCredit());
    String frindsJoined = String.valueOf(referralDetail.getTotalFriendJoint());
    return new ReferralInvitationStats(statsVisibility, referralcredit, frindsJoined);
  }
}
