/*
 * Callback for recharge outcomes, each receiving a message string.
 */
package payment

interface RechargeListener {
    fun onSuccessfulRecharge(successMessage: String)
    fun onFailedRecharge(failureMessage: String)
}
