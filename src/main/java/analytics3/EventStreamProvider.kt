/*
 * Exposes a flow of suspension notifications for consumers to collect.
 */
package analytics3

import kotlinx.coroutines.flow.Flow
import notification2.SuspensionNotification

interface EventStreamProvider {
    val stream: Flow<SuspensionNotification>
}
