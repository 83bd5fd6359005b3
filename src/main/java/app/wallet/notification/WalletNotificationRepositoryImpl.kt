/*
 * Keeps a hot subject that pushes accepted notifications to current collectors only. Each read of
 * the flow makes a new subscription.
 */
package app.wallet.notification

import com.zenrevan.android.driverapp.model.notifications.WalletNotification
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/**
 * Producers and collectors must share one instance, since each instance has its own subject.
 */
class WalletNotificationRepositoryImpl
    : WalletNotificationRepository
{

    // It keeps no replay, so notifications accepted while nobody is collecting are dropped.
    private val walletNotificationSubject: PublishSubject<WalletNotification> = PublishSubject.create()

    override fun accept(walletNotification: WalletNotification) {
        walletNotificationSubject.onNext(walletNotification)
    }

    override val walletNotificationsFlow: Flow<WalletNotification>
        get() = walletNotificationSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .asFlow()

}
