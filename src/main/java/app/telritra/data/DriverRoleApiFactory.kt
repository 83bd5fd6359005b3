/*
 * Builds a DriverRoleApiImpl around the given HTTP client and the shared JsonHolder.json instance,
 * returning the concrete type rather than the DriverRoleApi interface.
 */
package app.telritra.data

import encounter.JsonHolder
import io.ktor.client.HttpClient

class DriverRoleApiFactory {
    companion object {
        fun create(httpClient: HttpClient): DriverRoleApiImpl {
            return DriverRoleApiImpl(
                httpClient,
                JsonHolder.json,
            )
        }
    }
}
