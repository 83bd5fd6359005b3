/*
 * Forwards the optional active tab to GetIncentivesDashboardUrl and unwraps the result with get();
 * a null lookup result gives null.
 */
package app.incentives

import app.di.data.GetIncentivesDashboardUrl
import incentives2.IncentivesUrlProvider

class IncentivePlatformDependencyProvider(
    private val getIncentivesDashboardUrl: GetIncentivesDashboardUrl
) : IncentivesUrlProvider {
    override suspend fun getIncentivesUrl(activeTab: String?): String? {
        return this.getIncentivesDashboardUrl(activeTab)?.get()
    }
}
