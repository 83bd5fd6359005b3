package com.zenrevan.android.driverapp.mvp.referral.data;

import mapping.Mapper;

import referraldata.ReferralDetailsApiModel;

import referraldomain.ReferralDetails;

import org.jetbrains.annotations.NotNull;

/**
 * mapper implementation which maps from {@link ReferralDetailsApiModel} to {@link ReferralDetails}
 * */
public final class ReferralDetailsMapper implements Mapper<ReferralDetails, ReferralDetailsApiModel> {


    @NotNull
    @Override
    public ReferralDetails map(@NotNull ReferralDetailsApiModel from) {

        // The domain constructor takes earnings first and referrals second, which is the reverse
        // of the order read here.
        int totalReferrals = from.getTotalReferral();
        float totalEarnings = from.getTotalEarnings();

        // Swapping these two arguments would still compile only if the types lined up, so keep
        // float earnings first and int referrals second.
        return new ReferralDetails(totalEarnings, totalReferrals);
    }

}
