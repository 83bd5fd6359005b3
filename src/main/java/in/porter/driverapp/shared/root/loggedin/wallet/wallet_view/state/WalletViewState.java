/*
 * Declares an empty final class, so every instance is stateless.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.state;

public final class WalletViewState {
}
