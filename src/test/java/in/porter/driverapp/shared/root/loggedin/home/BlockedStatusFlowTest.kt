package `in`.porter.driverapp.shared.root.loggedin.home

import com.zenrevan.android.driverapp.ui.home.offline.domain.GoOnlineStatus
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BlockedStatusFlowTest {

    @Test
    fun homeSeesOnlyTheBlockedGoOnlineStatuses() = runBlocking {
        val blocked = GoOnlineStatus.Blocked(GoOnlineStatus.Blocked.Reason.Generic("Suspended", "documents expired"))
        val statuses = flowOf(GoOnlineStatus.Allowed, blocked, GoOnlineStatus.Allowed)

        assertEquals(listOf(blocked), MappedFlow(FilteredFlow(statuses)).toList())
    }
}
