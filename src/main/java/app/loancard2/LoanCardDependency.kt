/*
 * Groups the listener, presenter, params and repository that LoanCardInteractorFactory forwards to
 * LoanCardInteractor.
 */
package app.loancard2

import loan.LoanRepository
import loan.card.presenter.LoanCardComponent

data class LoanCardDependency(
    val listener: LoanCardListener,
    val presenter: LoanCardComponent,
    val params: LoanCardParams,
    val repo: LoanRepository,
)
