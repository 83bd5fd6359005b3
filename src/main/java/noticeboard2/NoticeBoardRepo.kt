/*
 * Declares a notice board store with a data flow, a check for whether data is present, and a
 * refresh.
 */
package noticeboard2

import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model.NoticeBoardData

interface NoticeBoardRepo {
    val stream: Flow<NoticeBoardData>
    suspend fun isNoticeBoardDataFetched() : Boolean
    suspend fun refresh()
}
