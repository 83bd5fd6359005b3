/*
 * Remote-config settings for analytics clients, read from the JSON keys given in the SerialName
 * annotations.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to a cache interval of 23 and a default CognitoUnAuthConfig, which is
 * enabled.
 */
@Serializable
data class AnalyticClientsConfig(
    @SerialName("cognito_credentials_cache_internal_in_hours") val cognitoCredentialsCacheInternalInHours: Int = 23,
    @SerialName("cognito_un_auth_config") val cognitoUnAuthConfig: CognitoUnAuthConfig = CognitoUnAuthConfig(),
) {

    /**
     * With no SerialName, the JSON key is the property name, enabled.
     */
    @Serializable
    data class CognitoUnAuthConfig(
        val enabled: Boolean = true,
    )
}
