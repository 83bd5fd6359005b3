package referraldomain

/**
 * The customer referral page's campaign.
 */
class CustomerReferralCampaign(private val repository: ReferralAdapter) : ReferralCampaign {
    override fun getCampaign() = repository.getCustomerReferralCampaign()
}
