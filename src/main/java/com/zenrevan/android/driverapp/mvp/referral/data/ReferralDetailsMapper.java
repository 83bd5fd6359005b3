/*
 * Reduces referral statistics from the API to the app's ReferralStats, keeping only the total
 * referral count and total earnings.
 */
package com.zenrevan.android.driverapp.mvp.referral.data;

import mapping.Mapper;

import in.porter.driverapp.shared.root.loggedin.referAndEarn.data.models.ReferralStatsApiModel;

import app.referral4.ReferralStats;

import org.jetbrains.annotations.NotNull;

/**
 * mapper implementation which maps from {@link ReferralStatsApiModel} to {@link ReferralStats}
 * */
public final class ReferralDetailsMapper implements Mapper<ReferralStats, ReferralStatsApiModel> {


    @NotNull
    @Override
    public ReferralStats map(@NotNull ReferralStatsApiModel from) {

        int totalReferrals = from.getTotalReferral();
        float totalEarnings = from.getTotalEarning();

        // ReferralStats takes earnings first and referrals second, the opposite of the order they
        // are read above, so keep the arguments matched by name.
        return new ReferralStats(totalEarnings, totalReferrals);
    }

}
