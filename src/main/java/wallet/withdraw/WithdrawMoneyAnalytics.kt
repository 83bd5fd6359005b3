/*
 * Reports a finalised withdrawal, with the amount passed as a String.
 */
package wallet.withdraw

interface WithdrawMoneyAnalytics {
    fun withdrawFinalised(amount: String)
}
