/*
 * UI state for the customer referral screen. It passes the refer_customers string resource to
 * ReferralViewUIState and carries an optional referral code.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform;

import com.zenrevan.android.driverapp.R;

import referralui.ReferralViewUIState;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomersReferralViewUIState extends ReferralViewUIState {

  @Nullable
  public final String referralCode;

  public CustomersReferralViewUIState() {
    // Passing 1 sets the default bit, so the no-argument form always ends with a null code.
    this((String) null, 1, (DefaultConstructorMarker) null);
  }

  @Nullable
  public final String getReferralCode() {
    return this.referralCode;
  }

  public CustomersReferralViewUIState(@Nullable String referralCode) {
    super(R.string.refer_customers, null);
    this.referralCode = referralCode;
  }

  // Uses a null referral code when bit 0 of defaults is set.
  public CustomersReferralViewUIState(String referralCode, int defaults, DefaultConstructorMarker marker) {
    // For example, defaults 1 with code "X" still stores null; defaults 0 keeps "X".
    this((defaults & 1) != 0 ? null : referralCode);
  }

}
