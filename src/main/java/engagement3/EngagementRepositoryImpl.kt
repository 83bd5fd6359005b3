/*
 * Caches engagement details in a state flow so callers can read or observe them. A fetch asks the
 * data source and publishes the result, which replaces the previous value.
 */
package engagement3

import engagement.EngagementRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.data.model.EngagementResponse

class EngagementRepositoryImpl(private val service: EngagementDataSource) : EngagementRepo {
    /**
     * Starts from a default EngagementResponse, so readers get a value before any fetch finishes.
     */
    private val responseFlow =
        MutableStateFlow(EngagementResponse())
    /**
     * If the data source throws, the exception propagates and the cached value stays as it was.
     */
    override suspend fun fetchEngagementDetails(userMobile: String) {
        val response = service.fetchEngagementDetails(userMobile)
        responseFlow.value = response
    }

    override val response: EngagementResponse get() {
        return responseFlow.value
    }
    /**
     * Exposes the state flow itself, so collectors get the current value first and then every
     * later replacement.
     */
    override val responseStream: Flow<EngagementResponse> get() {
        return responseFlow
    }

}
