/*
 * Reports true only when the go-online status is Blocked with a SuspendedReason; any other status
 * or block reason gives false.
 */
package app.navigation.factory

import app.home.goonline.GoOnlineStatusRepository
import app.online.block.BlockState

class GoOnlineStatusChecker(private val goOnlineStatusRepository: GoOnlineStatusRepository) {
    operator fun invoke(): Boolean {
        val currentStatus = goOnlineStatusRepository.value
        return (currentStatus is BlockState.Blocked && currentStatus.reason is BlockState.Blocked.BlockReason.SuspendedReason)
    }
}
