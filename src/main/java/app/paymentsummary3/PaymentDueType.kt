/*
 * Lists four payment due categories: customer dues, toll, helper and helper labour charges.
 */
package app.paymentsummary3

enum class PaymentDueType {
    CustomerDues, TollAmount, HelperCharge, HelperLabourCharge,
}
