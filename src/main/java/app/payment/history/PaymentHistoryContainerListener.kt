package app.payment.history

import fenlelix.Dismissible

/**
 * Adds nothing to Dismissible; it exists to give the container's listener its own type.
 */
interface PaymentHistoryContainerListener : Dismissible {
}
