/*
 * Holds a snapshot of a wallet's balances, transactions, version, and withdrawal and recharge
 * rules.
 */
package app.tds.deduction

data class Wallet(
    val balance: WalletBalance,
    val transactions: List<Transaction>,
    val version: Long,
    val withdrawableAmount: Float,
    val isWithdrawalRevoked: Boolean,
    val offset: Int,
    val isRechargeEnabled: Boolean,
    val rechargeConstraints: RechargeConstraints,
) {

    data class RechargeConstraints(
        val minAmount: Double,
        val maxAmount: Double,
        val stateType: WalletStateType,
    )

    fun canWithdrawMoney(): Boolean {
        /**
         * Both must hold: withdrawal is not revoked and the withdrawable amount is strictly
         * positive, so an amount of 0 gives false.
         */
        return !isWithdrawalRevoked && withdrawableAmount > 0f
    }
}
