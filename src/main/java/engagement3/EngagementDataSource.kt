/*
 * Contract for a source that fetches engagement details for a user mobile number.
 */
package engagement3

import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.data.model.EngagementResponse

interface EngagementDataSource {
    suspend fun fetchEngagementDetails(userMobile: String): EngagementResponse
}
