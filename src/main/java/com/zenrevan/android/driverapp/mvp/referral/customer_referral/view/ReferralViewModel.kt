package com.zenrevan.android.driverapp.mvp.referral.customer_referral.view

/**
 * The customer referral popup's states: no complete number yet (sending off), a number that can't
 * be one or a referral that could not be sent (its error shown), and a number ready to send.
 */
sealed class ReferralViewModel(val title: String)

class ReferralDefaultViewModel(title: String) : ReferralViewModel(title)

class ReferralErrorViewModel(title: String, val errorMessage: String) : ReferralViewModel(title)

class ReferralEnabledViewModel(title: String) : ReferralViewModel(title)
