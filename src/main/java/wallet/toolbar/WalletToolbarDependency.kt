/*
 * Bundles the toolbar's callback listener with its params for WalletToolbarBuilder.build.
 */
package wallet.toolbar

data class WalletToolbarDependency(
  val listener: WalletToolbarListener,
  val params: WalletToolbarParams
)
