/*
 * Tab-less section: passes showTabView as false and holds only referral types.
 */
package referral.model

import referral3.ReferralType

internal class ReferralTypesSection(override val referralTypes: List<ReferralType>) : ReferralSection(false, referralTypes)
