/*
 * Declares a callback interface with one method, launchLoans, carried by LoanCardDependency.
 */
package app.loancard2

interface LoanCardListener {
    fun launchLoans()
}
