/*
 * Routes the bank-details-under-review screen on the main dispatcher through BaseViewRouterV2,
 * pairing the view, the wrapper interactor and the component. Implementing
 * BankDetailsUnderReviewParent lets the router be passed wherever that parent type is expected.
 */
package welvatro

import app.bankdetails.underreview.BankDetailsUnderReviewParent
import welvatro.BankDetailsUnderReviewBuilder.BankDetailsUnderReviewComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewView
import kotlinx.coroutines.Dispatchers

class BankDetailsUnderReviewRouter(
  view: BankDetailsUnderReviewView,
  interactor: BankDetailsUnderReviewInteractor2,
  component: BankDetailsUnderReviewComponent
) : BaseViewRouterV2<
    BankDetailsUnderReviewView, BankDetailsUnderReviewInteractor2, BankDetailsUnderReviewComponent>
  (
  view = view,
  interactor = interactor,
  component = component,
  dispatcher = Dispatchers.Main,
), BankDetailsUnderReviewParent
