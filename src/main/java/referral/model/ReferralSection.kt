/*
 * Open base whose subclasses fix showTabView: true with tabs, false without.
 */
package referral.model

import referral3.ReferralType

open class ReferralSection(val showTabView: Boolean, open val referralTypes: List<ReferralType>)
