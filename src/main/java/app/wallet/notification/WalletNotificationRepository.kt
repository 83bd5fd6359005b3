/*
 * A channel that passes wallet notifications from whoever accepts them to whoever collects the
 * flow.
 */
package app.wallet.notification

import com.zenrevan.android.driverapp.model.notifications.WalletNotification
import kotlinx.coroutines.flow.Flow

interface WalletNotificationRepository {

    fun accept(walletNotification: WalletNotification)

    val walletNotificationsFlow: Flow<WalletNotification>

}
