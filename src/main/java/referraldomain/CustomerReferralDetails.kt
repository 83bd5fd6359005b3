package referraldomain

/**
 * The customer referral page's stats.
 */
class CustomerReferralDetails(private val repository: ReferralAdapter) : OnboardingComponent {
    override fun getReferralDetails() = repository.getCustomerReferralStats()
}
