/*
 * Exposes a stream of Boolean flags about received notifications.
 */
package notification

import kotlinx.coroutines.flow.Flow

interface SendbirdNotificationSource {
    val sendbirdNotificationStream: Flow<Boolean>
}
