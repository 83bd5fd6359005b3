/*
 * Keeps notice board data in a nullable state flow, and refresh fills it by fetching with the id
 * from the token provider. The public stream drops the initial null.
 */
package noticeboard2

import app.noticeboard.NoticeBoardDataSource
import audit2.AuditTokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.data.model.NoticeBoardData

class NoticeBoardRepoImpl(
    private val service: NoticeBoardDataSource,
    private val getDriverUUid: AuditTokenProvider,
): NoticeBoardRepo {

    private val noticeBoardState = MutableStateFlow<NoticeBoardData?>(null)

    override val stream: Flow<NoticeBoardData>
        get() = noticeBoardState.asStateFlow().filterNotNull()

    override suspend fun isNoticeBoardDataFetched(): Boolean {
        // On a state flow, firstOrNull returns the current value at once, so this reports presence
        // now.
        return noticeBoardState.firstOrNull() != null
    }

    override suspend fun refresh() {
        val driverId = getDriverUUid()
        val response = service.fetchNoticeBoard(driverId)

        // A null response resets the state to null, so the check turns false while stream
        // subscribers see nothing new.
        noticeBoardState.value = response?.data
    }
}
