/*
 * Empty final class; constructing it needs no arguments or setup.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.view;

public final class TelviRelVM {
}
