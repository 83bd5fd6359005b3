/*
 * Listener for the payment info screen, supporting dismissal through Dismissible.
 */
package payment.info

import fenlelix.Dismissible

interface PaymentInfoListener : Dismissible
