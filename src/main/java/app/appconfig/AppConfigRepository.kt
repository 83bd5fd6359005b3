/*
 * Contract for suspending retrieval of an AppConfigResponse for a given msisdn.
 */
package app.appconfig

import `in`.porter.driverapp.shared.usecases.appconfigv1.data.AppConfigResponse

interface AppConfigRepository {
    suspend fun fetchAppConfig(
        msisdn: String,
    ): AppConfigResponse
}
