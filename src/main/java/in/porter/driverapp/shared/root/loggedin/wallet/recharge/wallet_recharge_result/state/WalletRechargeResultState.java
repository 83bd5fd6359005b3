/*
 * Empty final class used as a state type parameter elsewhere.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.state;

public final class WalletRechargeResultState {
}
