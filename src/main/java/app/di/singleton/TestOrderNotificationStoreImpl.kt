/*
 * Keeps one shared flow per store and emits true into it on each update, so the notification's
 * contents never reach readers. Readers get a read-only view of the same flow.
 */
package app.di.singleton

import app.common.newMutableSharedFlow
import com.zenrevan.android.driverapp.model.notifications.DiagnoseTestOrderNotification
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class TestOrderNotificationStoreImpl : TestOrderNotificationStore {
    private val notificationFlow = newMutableSharedFlow<Boolean>()

    override fun updateTestNotification(notification: DiagnoseTestOrderNotification) {
        // tryEmit never suspends, and its Boolean result is ignored here.
        notificationFlow.tryEmit(true)
    }

    override fun getTestOrderNotification(): SharedFlow<Boolean> {
        return notificationFlow.asSharedFlow()
    }
}
