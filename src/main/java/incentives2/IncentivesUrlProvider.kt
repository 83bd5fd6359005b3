package incentives2

/**
 * Provider interface for fetching incentive landing page URLs.
 */
interface IncentivesUrlProvider {

    /**
     * Fetches the incentives landing page URL based on the currently active tab.
     *
     * @param activeTab The name or identifier of the currently active tab, null if no tab is active
     * @return The URL string for the incentives landing page, or null if unavailable
     */
    suspend fun getIncentivesUrl(activeTab: String?): String?
}
