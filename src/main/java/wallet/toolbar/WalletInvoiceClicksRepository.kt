/*
 * Records when an invoice was clicked and decides whether the notification flag shows.
 */
package wallet.toolbar

interface WalletInvoiceClicksRepository {
  suspend fun saveInvoiceClickedTime()
  suspend fun shouldShowNotificationFlag(): Boolean
}
