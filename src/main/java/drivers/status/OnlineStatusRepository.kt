package drivers.status

import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for getting/setting online status
 */
interface OnlineStatusRepository {
    /**
     * A stream of online status
     *
     * @return A Flow of online status
     */
    val onlineStatusStream: Flow<Boolean>

    /**
     * Set online status
     *
     * @param isOnline Online status
     */
    suspend fun setOnlineStatus(isOnline: Boolean)
}
