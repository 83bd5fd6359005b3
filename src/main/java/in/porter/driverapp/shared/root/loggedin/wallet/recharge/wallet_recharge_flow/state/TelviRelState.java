/*
 * Declares an empty final class, so every instance carries nothing.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.state;

public final class TelviRelState {
}
