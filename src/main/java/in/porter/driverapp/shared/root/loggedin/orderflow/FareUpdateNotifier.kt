/*
 * Runs the fare update coroutine behind the full-screen loader and keeps any failure from reaching
 * the caller.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import orders.notification.FareUpdateNotification

internal class FareUpdateNotifier constructor(
    private val interactor: OrderFlowInteractor
) {

    suspend operator fun invoke(notification: FareUpdateNotification) {
        @Suppress("TooGenericExceptionCaught")
        try {
            interactor.fullScreenLoader.showWhile { interactor.FareUpdateNotificationCoroutine() }
        } catch (e: Throwable) {
            // If the throwable has no message, a fixed text is logged. The throwable then goes to
            // the background handler with the interactor's coroutine context.
            OrderFlowInteractor.logger.error(
                e,
                message = { e.message ?: "Fare update failure." },
                tag = "OrderFlowInteractor"
            )
            interactor.coroutineExceptionHandler.backgroundExceptionHandler.handleException(
                context = interactor.coroutineContext,
                exception = e
            )
        }
    }
}
