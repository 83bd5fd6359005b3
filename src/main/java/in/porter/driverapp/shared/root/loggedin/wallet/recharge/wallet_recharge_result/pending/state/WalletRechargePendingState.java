/*
 * Final class declaring nothing, so it keeps no state at all.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.pending.state;

public final class WalletRechargePendingState {
}
