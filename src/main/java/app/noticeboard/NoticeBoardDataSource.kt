/*
 * Contract for loading notice board data for a driver by uuid, which may return null.
 */
package app.noticeboard

import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model.NoticeBoardResponse

interface NoticeBoardDataSource {
    suspend fun fetchNoticeBoard(uuid: String): NoticeBoardResponse?
}
