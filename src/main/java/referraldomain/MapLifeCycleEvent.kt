package referraldomain

/**
 * The partner (driver) referral page's stats, under the name its module imports.
 */
class MapLifeCycleEvent(private val repository: ReferralAdapter) : OnboardingComponent {
    override fun getReferralDetails() = repository.getReferralDetail()
}
