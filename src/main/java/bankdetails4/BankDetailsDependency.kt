/*
 * Pairs the bank details listener with its params for the builder.
 */
package bankdetails4

data class BankDetailsDependency(
    val listener: BankDetailsListener,
    val params: BankDetailsParams
)
