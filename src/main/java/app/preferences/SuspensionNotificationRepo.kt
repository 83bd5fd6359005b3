/*
 * Turns the injected repository's Rx notification stream into a Kotlin Flow of notification2
 * suspension notifications, converting each emitted item through toModel, which uses toMP for the
 * nested account.
 */
package app.preferences

import analytics3.EventStreamProvider
import app.brivolix.toMP
import com.zenrevan.android.driverapp.model.notifications.SuspensionNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import notification2.SuspensionNotification as DriverNotification
import suspension.mapping.toMP

class SuspensionNotificationRepo(
    suspensionNotificationRepository: app.suspension.SuspensionNotificationRepo
) : EventStreamProvider {

    private val repository = suspensionNotificationRepository

    /**
     * Copies the service name and timestamps unchanged, and maps an empty priority Optional to a
     * null priority instead of converting it.
     */
    private fun toModel(suspensionNotification: SuspensionNotification): DriverNotification {
        return with(suspensionNotification) {
            DriverNotification(
                account = toMP(suspensionNotification.account),
                serviceName = serviceName,
                sentTs = sentTs,
                expiryTs = expiryTs,
                priority = priority.orElse(null)?.toMP()
            )
        }
    }

    /**
     * Each read builds a new Flow, and the Rx source is subscribed only when that Flow is
     * collected.
     */
    override val stream: Flow<DriverNotification>
        get() = repository.stream.asFlow().map(::toModel)

    fun toMP(account: SuspensionNotification.Account): DriverNotification.Account {
        return DriverNotification.Account(account.suspension.toMP())
    }
}
