/*
 * Inputs the payment interactor builder reads: parameters, wallet view model, recharge listener.
 */
package payment

import app.wallet2.WalletViewModel

data class PaymentDependency(
    val params: PaymentParams,
    val walletRepo: WalletViewModel,
    val alsavioPaymentListener: RechargeListener,
)
