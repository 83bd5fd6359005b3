package wallet5

import app.tds.deduction.Wallet
import app.wallet.data.toWalletBalance
import app.wallet.data.toWalletStateType
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.data.WalletBalanceHolder
import wallet.WalletModel

/**
 * A revoked withdrawal hides the balance; recharge limits and state are taken from
 * rechargeOptions.
 */
fun WalletBalanceHolder.toWalletModel(): WalletModel {
    return WalletModel(
        wallet = balance.toWalletBalance(),
        showRechargeOption = walletRechargeEnabled,
        shouldHideWalletBalance = isWithdrawRevoked,
        rechargeConstraints = Wallet.RechargeConstraints(
            minRechargeAmount = rechargeOptions.minRechargeAmount,
            maxRechargeAmount = rechargeOptions.maxRechargeAmount,
            state = rechargeOptions.state.toWalletStateType()
        )
    )
}
