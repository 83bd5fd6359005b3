/*
 * Converts a WalletBalanceHolder from the balance API into the app's WalletModel, grouping the
 * recharge limits and recharge state into Wallet.RechargeConstraints.
 */
package wallet5

import app.tds.deduction.Wallet
import app.wallet.data.toWalletBalance
import app.wallet.data.toWalletStateType
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.data.WalletBalanceHolder
import wallet.WalletModel

/**
 * Balance and recharge state go through their own mappers. The recharge flag, the withdraw flag
 * and the min and max amounts are copied unchanged.
 */
fun WalletBalanceHolder.toWalletModel(): WalletModel {
    return WalletModel(
        balance = balance.toWalletBalance(),
        walletRechargeEnabled = walletRechargeEnabled,
        isWithdrawRevoked = isWithdrawRevoked,
        rechargeConstraints = Wallet.RechargeConstraints(
            minAmount = rechargeOptions.minRechargeAmount,
            maxAmount = rechargeOptions.maxRechargeAmount,
            stateType = rechargeOptions.state.toWalletStateType()
        )
    )
}
