/*
 * Passes showTabView as true and adds tab labels beside the referral types.
 */
package referral.model

import referral3.ReferralType

internal class ReferralTabsSection(override val referralTypes: List<ReferralType>,
                                   val tabs: List<ReferralTab>) : ReferralSection(true, referralTypes)
