package com.zenrevan.android.driverapp.mvp.referral.customer_referral.view

/**
 * The customer referral popup (CustomerReferralPopup): the state of the number entered, and
 * closing it.
 */
interface CustomerReferralView {
    fun render(viewModel: ReferralViewModel)
    fun close()
}
