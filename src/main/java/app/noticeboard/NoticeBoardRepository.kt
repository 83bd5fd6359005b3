/*
 * Loads the notice board banner configuration for a driver through Ktor. It uses the shared
 * JsonHolder parser for decoding and ErrorResponse as the error model.
 */
package app.noticeboard

import app.http.get
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model.NoticeBoardResponse

class NoticeBoardRepository(
    private val httpClient: HttpClient

) : NoticeBoardDataSource {


    override suspend fun fetchNoticeBoard(uuid: String): NoticeBoardResponse? {
        return httpClient.get(
            json = JsonHolder.json,
            responseSerializer = NoticeBoardResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url {
                path("partnerplatform", "v1", "homepage", "banners", "config")
                // The driver's uuid is sent as the driver_uuid query parameter on the banner
                // config path.
                parameter("driver_uuid", uuid)
            }
        }
    }
}
