/*
 * A single shared label showing the plain referral string, with no code.
 */
package app.referral2

import com.zenrevan.android.driverapp.R

internal object EmptyReferral : ReferralLabelBase(R.string.referral)
