/*
 * Declares no members, so every instance is an empty marker.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.success.state;

public final class WalletRechargeSuccessState {
}
