package referral.viewmodel

import app.mvi.StringScreen
import app.referandearn.ReferAndEarnParams
import app.referral4.ReferralScheme
import app.referral4.ReferralStats
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.view.ReferAndEarnStrings
import referandearn.ReferAndEarnState
import referral.model.ReferAndEarnViewModel
import referral.model.ReferralInvitationStats
import referral.model.ReferralSection
import referral.model.ReferralTab
import referral.model.ReferralTabsSection
import referral.model.ReferralTypesSection
import referral3.ReferralType

class ReferAndEarnDetailsMapper(private val referAndEarnStrings: ReferAndEarnStrings): StringScreen<ReferAndEarnParams, ReferAndEarnState, ReferAndEarnDetailsVM>() {
  override fun map(params: ReferAndEarnParams, state: ReferAndEarnState): ReferAndEarnDetailsVM {
    // A null campaign list gives an empty mutable list, so tabViewModels is never null.
    return ReferAndEarnDetailsVM(
      header = referAndEarnStrings.headerText,
      tabDetails = buildTabDetails(state.customerReferralEnabled, state.isFeatureStillNew),
      tabViewModels = state.campaign?.map { toDorvoTor(stats = it.first, campaign = it.second) }?.toMutableList() ?: mutableListOf(),
      referralCode = state.referralCode,
      isFeatureStillNew = state.isFeatureStillNew
    )
  }

  private fun toDorvoTor(
    stats: ReferralStats,
    campaign: ReferralScheme
  ): ReferAndEarnViewModel {
    // A null total credit counts as 0 for the visibility check only.
    val lifeTimeCredit = stats.totalReferralCredit?.toInt() ?: 0
    val totalCredit = lifeTimeCredit > 0
    val totalFriendJoint = stats.totalFriendJoint > 0
    // Stats show when either count is positive; for example, zero credit with 2 friends joined
    // still shows them.
    val showStats = totalCredit || totalFriendJoint
    return ReferAndEarnViewModel(
      schemeName = campaign.name,
      schemeDescription = campaign.schemeDescription,
      schemeImage = campaign.imageUrl,
      referralStatsVisibility = showStats,
      referralInvitationStats = ReferralInvitationStats(
        showStatsView = stats.totalFriendJoint,
        creditEarned = stats.totalReferralCredit.toString(),
        friendsJoint = stats.totalFriendJoint.toString()
      ),
      faqUrl = campaign.faqUrl,
      trainingUiModels = campaign.trainViewUIModels,
    )
  }


  /**
   * With customer referral on, this gives two tabs, Partner first and then Customer; otherwise it
   * gives a types-only section holding Partner alone.
   */
  private fun buildTabDetails(customerReferralEnable: Boolean, isFeatureEncounterStillNew: Boolean): ReferralSection {
    if (customerReferralEnable) {
      val referralTypes = listOf(ReferralType.Partner, ReferralType.Customer)
      val tabs = mutableListOf<ReferralTab>()
      tabs.add(buildTab(type = ReferralType.Partner, isNewTab = false))
      // Only the Customer tab can carry the new marker, and the Partner tab is always passed
      // false.
      tabs.add(buildTab(type = ReferralType.Customer, isNewTab = isFeatureEncounterStillNew))
      return ReferralTabsSection(referralTypes = referralTypes, tabs = tabs)
    } else {
      return ReferralTypesSection(referralTypes = listOf(ReferralType.Partner))
    }

  }

  private fun buildTab(type: ReferralType, isNewTab: Boolean): ReferralTab {
    return ReferralTab(
      tabText = when (type) {
        // Every type other than Partner, Customer included, gets the customer tab label.
        ReferralType.Partner -> referAndEarnStrings.tabTextPartner
        else -> referAndEarnStrings.tabTextCustomer
      },
      isNewTab = isNewTab
    )
  }
}
