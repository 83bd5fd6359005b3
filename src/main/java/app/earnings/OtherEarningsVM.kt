/*
 * Holds the fuel-credit label and its already formatted amount string.
 */
package app.earnings

data class OtherEarningsVM(
    val fuelCredit: String,
    val fuelCreditValue: String
)
