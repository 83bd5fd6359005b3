/*
 * Holds no fields or methods; each instance is interchangeable with another.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.failure.state;

public final class WalletRechargeFailState {
}
