/*
 * Publishes notification deep links through a shared flow that replays the most recent link to
 * each new collector.
 */
package `in`.porter.kmputils.moengage.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import notifications.NotificationDeeplinkStream

public class MutableNotificationDeeplinkStreamImp : NotificationDeeplinkStream {
    /**
     * Replay 1 with the default SUSPEND overflow: while a collector has not yet taken the previous
     * link, tryEmit returns false and the new link is not stored.
     */
    private val deepLinks: MutableSharedFlow<String> = MutableSharedFlow(
        1,
    )

    override val values: Flow<String>
        get() = deepLinks

    override fun update(deeplink: String) {
        deepLinks.tryEmit(deeplink)
    }
}
