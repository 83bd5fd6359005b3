/*
 * Kinds of loan an Eligible state can carry; only Personal exists.
 */
package app.loan.eligibility

enum class LoanType {
    Personal
}
