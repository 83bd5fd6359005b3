/*
 * Declares a store that takes test order notifications and offers them as a stream of booleans.
 */
package app.di.singleton

import com.zenrevan.android.driverapp.model.notifications.DiagnoseTestOrderNotification
import kotlinx.coroutines.flow.Flow

interface TestOrderNotificationStore {
    fun updateTestNotification(notification: DiagnoseTestOrderNotification)
    fun getTestOrderNotification(): Flow<Boolean>
}
