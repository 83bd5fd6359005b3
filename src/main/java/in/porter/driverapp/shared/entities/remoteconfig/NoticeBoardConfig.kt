/*
 * Deserializable remote config with one notice board flag, which stays true when its key is
 * absent.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoticeBoardConfig(
        @SerialName("enable_notice_board")
        val enableNoticeBoard: Boolean = true
)
