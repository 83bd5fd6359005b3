package app.home.goonline

import app.online.block.BlockState
import kotlinx.coroutines.flow.Flow

/**
 * Whether the driver may go online: the latest status, its stream, and a refresh from the server.
 */
interface GoOnlineStatusRepository {
    val stream: Flow<BlockState>

    val value: BlockState?

    suspend fun clear()

    suspend fun refresh()
}
