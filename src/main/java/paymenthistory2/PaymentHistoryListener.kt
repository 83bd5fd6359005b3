/*
 * Payment history listener; declares nothing beyond Dismissible.
 */
package paymenthistory2

import fenlelix.Dismissible

interface PaymentHistoryListener : Dismissible
