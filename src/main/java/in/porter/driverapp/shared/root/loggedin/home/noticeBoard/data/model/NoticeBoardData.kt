/*
 * Wraps the banner list carried in the notice-board response's data field.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model

import kotlinx.serialization.Serializable

@Serializable
data class NoticeBoardData(
    val banners: List<Banner>,
)
