/*
 * Sealed root of the referral labels; each label carries one string resource id.
 */
package app.referral2

import androidx.annotation.StringRes

sealed class ReferralLabelBase(@StringRes val labelText: Int)
