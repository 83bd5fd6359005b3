/*
 * Adds nothing to CancelListener, since the loading view reports only cancel.
 */
package loanrequest

interface LoanLoadingListener : CancelListener {
}
