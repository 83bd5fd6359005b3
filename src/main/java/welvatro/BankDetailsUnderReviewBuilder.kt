/*
 * Builds the bank-details-under-review screen. build inflates its view and binds the parent
 * component, the view and the params into a generated component. It then sets the component's
 * router onto the shared interactor before returning a router. The params reach the shared
 * interactor through BankDetailsUnderReviewModule.
 */
package welvatro

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bankdetails.underreview.BankDetailsUnderReviewParams
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewView
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewInteractor

public class BankDetailsUnderReviewBuilder(
  dependency: BankDetailsUnderReviewParentComponent
) : ViewBuilder<BankDetailsUnderReviewView,
    BankDetailsUnderReviewRouter,
    BankDetailsUnderReviewBuilder.BankDetailsUnderReviewParentComponent>(dependency) {

  /**
   * The layout root must be a BankDetailsUnderReviewView or the cast throws, and the view is not
   * attached to the parent here.
   */
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): BankDetailsUnderReviewView {
    return inflater.inflate(R.layout.module_driver_app_bank_details_under_review_fragment, parentViewGroup, false)
      as BankDetailsUnderReviewView
  }

  public fun build(
    parentViewGroup: ViewGroup,
    params: BankDetailsUnderReviewParams
  ): BankDetailsUnderReviewRouter {
    val view = createView(parentViewGroup)
    val component = DaggerBankDetailsUnderReviewComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .build()
    // This assignment can only happen after build(), because the router is obtained from the
    // finished component.
    component.interactorMP().router =  component.router()
    return component.router()
  }

  /**
   * It must supply the exception handler, analytics, strings repo and app language repository that
   * the module reads.
   */
  public interface BankDetailsUnderReviewParentComponent : RibDependency

  public interface BankDetailsUnderReviewComponent : RibComponent<BankDetailsUnderReviewInteractor2>, BankDetailsUnderReviewOutputs {
    public interface BankDetailsUnderReviewComponentBuilder {
      public fun parentComponent(component: BankDetailsUnderReviewParentComponent): BankDetailsUnderReviewComponentBuilder
      public fun view(view: BankDetailsUnderReviewView): BankDetailsUnderReviewComponentBuilder
      public fun params(params: BankDetailsUnderReviewParams): BankDetailsUnderReviewComponentBuilder
      public fun build(): BankDetailsUnderReviewComponent
    }
  }

  /**
   * Exposes the shared interactor and the router so build can reach them once the graph exists.
   */
  public interface BankDetailsUnderReviewOutputs {
    public fun interactorMP(): BankDetailsUnderReviewInteractor
    public fun router(): BankDetailsUnderReviewRouter
  }
}
