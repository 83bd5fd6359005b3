/*
 * Maps each ErrorIcon case to a fixed integer id, one per case.
 */
package app.bankdetails.updateerror

import bank.updateerror.ErrorIcon

fun ErrorIcon.resolve(): Int {
  return when (this) {
    ErrorIcon.TechnicalErrorIcon -> 2131232104
    ErrorIcon.RejectedErrorIcon -> 2131232498
  }
}
