/*
 * RIB view builder for the loan-request screen, with no extra dependencies of its own.
 */
package app.requestloan

import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.loan.request_loan.RequestLoanView

/**
 * Builder that inflates [RequestLoanView].
 */
class RequestLoanBuilder(
  dependency: Dependencies
) : ViewBuilder<RequestLoanView, Any, RequestLoanBuilder.Dependencies>(dependency) {
  interface Dependencies : RibDependency

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RequestLoanView {
    // Passes attachToRoot false, so the caller attaches the view. The cast throws
    // ClassCastException if the layout root is not a RequestLoanView.
    return inflater.inflate(R.layout.view_loan_request_state, parentViewGroup, false) as RequestLoanView
  }
}
