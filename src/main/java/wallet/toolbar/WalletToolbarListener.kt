/*
 * Receives back-button clicks from the wallet toolbar.
 */
package wallet.toolbar

interface WalletToolbarListener {
  fun onBackClick()
}
