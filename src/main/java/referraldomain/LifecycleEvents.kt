package referraldomain

/**
 * The partner (driver) referral page's campaign, under the name its module imports.
 */
class LifecycleEvents(private val repository: ReferralAdapter) : ReferralCampaign {
    override fun getCampaign() = repository.getReferralScheme()
}
