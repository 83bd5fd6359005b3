/*
 * Single-method callback taking a possibly null customer care number; usable as a lambda.
 */
package app.shared.model

fun interface CustomerCareListener {
    fun invoke(customerCareNumber: String?)
}
