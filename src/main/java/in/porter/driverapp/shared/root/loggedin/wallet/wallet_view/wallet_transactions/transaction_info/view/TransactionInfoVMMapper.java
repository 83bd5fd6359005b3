/*
 * Turns the transaction info held in the params into a view model showing its title and reason.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.view;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.state.TransactionInfoState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.wallet.transactioninfo2.TransactionInfoParams;

import wallet.transactions2.TransactionInfoVM;

import app.transaction2.TransactionInfo;

public final class TransactionInfoVMMapper extends
        BaseVMMapper<TransactionInfoParams, TransactionInfoState, TransactionInfoVM> {
    @NotNull
    @Override
    public TransactionInfoVM map(@NotNull TransactionInfoParams params,
                                 @NotNull TransactionInfoState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // state is checked for null but never read, so the view model depends on params alone and
        // takes only the title and reason from the transaction info.
        TransactionInfo transactionInfo = params.getTransactionInfo();
        return new TransactionInfoVM(transactionInfo.getTitle(), transactionInfo.getReason());
    }
}
