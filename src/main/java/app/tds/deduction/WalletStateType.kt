/*
 * Lists the wallet states that RechargeConstraints holds as its stateType.
 */
package app.tds.deduction

enum class WalletStateType {
    WALLET_MAX_LIMIT_REACHED, NONE, RECHARGE, SUSPENSION_WARNING, SUSPENSION
}
