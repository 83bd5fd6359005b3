/*
 * Declares an empty final class that has no members.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform;

public final class ReferralPlatformModule {
}
