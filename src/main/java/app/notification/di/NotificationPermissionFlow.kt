/*
 * A read-only view of notification permission state as a stream of booleans.
 */
package app.notification.di

import kotlinx.coroutines.flow.Flow

interface NotificationPermissionFlow {

    val value: Flow<Boolean>
}
