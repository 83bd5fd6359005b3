/*
 * Router for the loan card with no extra behaviour: SingleRibRouter attaches children into
 * viewGroup on Dispatchers.Main, and LoanCardMarker tags it.
 */
package app.loancard

import android.view.ViewGroup
import app.loancard2.LoanCardMarker
import app.requestloan.RequestLoanBuilder
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class LoanCardRouter(
  private val viewGroup: ViewGroup,
  interactor: LoanCardInteractorNode,
  component: LoanCardBuilder.LoanCardRouterComponent,
  private val requestLoanBuilder: RequestLoanBuilder
) : SingleRibRouter<ViewGroup, LoanCardInteractorNode, LoanCardBuilder.LoanCardRouterComponent>(
  viewGroup,
  interactor, component, Dispatchers.Main
), LoanCardMarker
