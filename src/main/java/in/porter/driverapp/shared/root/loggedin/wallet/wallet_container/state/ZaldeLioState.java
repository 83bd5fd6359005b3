/*
 * Final class with no members; instances carry no state whatsoever.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.wallet_container.state;

public final class ZaldeLioState {
}
