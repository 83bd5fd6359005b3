/*
 * Immutable screen state for the refer-and-earn page, built by ReferAndEarnDetailsMapper from
 * state.
 */
package referral.viewmodel

import referral.model.ReferAndEarnViewModel
import referral.model.ReferralSection

data class ReferAndEarnDetailsVM(
  val header: String,
  val tabDetails: ReferralSection,
  val tabViewModels: List<ReferAndEarnViewModel>,
  val referralCode: String?,
  val isFeatureStillNew: Boolean
)
