/*
 * Empty state type; TransactionInfoVMMapper receives it but reads nothing from it.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.state;

public final class TransactionInfoState {
}
