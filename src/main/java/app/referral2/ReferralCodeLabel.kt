/*
 * Label showing the referral code string; the code is optional and defaults to null.
 */
package app.referral2

import com.zenrevan.android.driverapp.R

internal class ReferralCodeLabel(val referralCode: String? = null) : ReferralLabelBase(R.string.referral_code)
