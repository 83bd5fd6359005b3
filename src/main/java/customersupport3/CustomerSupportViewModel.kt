/*
 * Keeps the customer support state in a StateStore, which starts with no notification and no new
 * message. Each suspend method passes updateState a transform that copies the current state and
 * changes only the fields it names.
 */
package customersupport3

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import orders.notification.UpdateOrderNotification

class CustomerSupportViewModel(stateDispatcher: CoroutineDispatcher)
    : StateStore<CustomerSupportState>(stateDispatcher)
{
    override val initState: CustomerSupportState =
        CustomerSupportState(
            updateOrderNotification = null,
            isNewMessage = false
        )

    suspend fun updateOrderUpdateNotification(notification: UpdateOrderNotification) =
        updateState { it.copy(updateOrderNotification = notification) }

    /**
     * Resets both fields together, which returns the state to its initial values.
     */
    suspend fun clearNotification() =
        updateState {
            it.copy(
                updateOrderNotification = null,
                isNewMessage = false
            )
        }

    suspend fun updateNewMessage(isNewMessage: Boolean) =
        updateState { it.copy(isNewMessage = isNewMessage) }
}
