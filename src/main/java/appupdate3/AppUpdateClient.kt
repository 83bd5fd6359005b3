/*
 * Implements AppUpdateInfo with a GET to the drivers/app_update path. Success bodies decode as
 * AppUpdate and error bodies as SimpleErrorResponse, using the injected Json.
 */
package appupdate3

import app.http.get
import io.ktor.client.HttpClient
import appupdate.AppUpdate
import appupdate2.AppUpdateInfo
import `in`.porter.kmputils.commons.data.SimpleErrorResponse
import io.ktor.http.path
import kotlinx.serialization.json.Json

internal class AppUpdateClient(
    private val httpClient: HttpClient,
    private val json: Json
) : AppUpdateInfo {

    override suspend fun fetchAppUpdateInfo(): AppUpdate {
        return httpClient.get(json = json, responseSerializer = AppUpdate.serializer(), errorSerializer = SimpleErrorResponse.serializer()) {
            url {
                path("drivers", "app_update")
            }
        }
    }
}
