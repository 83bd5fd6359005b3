/*
 * Declares suspending attach and detach calls for recharge, payment and transaction status
 * children. Both wallet recharge attach calls have no matching detach here.
 */
package app.rallenia

import payment.PaymentDependency
import app.paymentcontainer.status.TransactionStatusDependency
import walletrecharge.WalletRechargeDependency
import app.walletrecharge.WalletRechargeV2Dependency

interface TelviRelRouter {
    suspend fun attachWalletRecharge(
        dependency: WalletRechargeDependency
    )

    suspend fun attachPayment(dependency: PaymentDependency)
    suspend fun attachWalletRechargeV2(dependency: WalletRechargeV2Dependency)
    suspend fun attachTransactionStatus(dependency: TransactionStatusDependency)
    suspend fun detachPayment()
    suspend fun detachTransactionStatus()
}
