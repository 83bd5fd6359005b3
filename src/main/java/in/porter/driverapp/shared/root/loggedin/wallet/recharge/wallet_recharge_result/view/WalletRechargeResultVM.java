/*
 * Empty final class, built without arguments and holding no data.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.view;

public final class WalletRechargeResultVM {
}
