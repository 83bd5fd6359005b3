package com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform

/**
 * The customer referral popup's graph.
 */
interface CustomerReferralComponent {
    fun inject(popup: CustomerReferralPopup)
}
