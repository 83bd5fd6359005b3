/*
 * Declares a store for one engagement response, readable directly or as a flow, filled by a fetch
 * per mobile number.
 */
package engagement

import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.data.model.EngagementResponse

interface EngagementRepo {
    val response: EngagementResponse
    val responseStream: Flow<EngagementResponse>
    
    suspend fun fetchEngagementDetails(userMobile: String)
}
