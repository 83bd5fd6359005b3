/*
 * Decodes the notice-board reply; status and message stay private, so only the data payload is
 * exposed.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model

import kotlinx.serialization.Serializable

@Serializable
data class NoticeBoardResponse(
    private val status: String,
    val data: NoticeBoardData,
    private val message: String,
)
