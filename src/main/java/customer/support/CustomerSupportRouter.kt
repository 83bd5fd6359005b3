/*
 * Router for customer support holding the inflated view, the interactor node and the build
 * component; all behaviour comes from BaseViewRouterV2.
 */
package customer.support

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportView

class CustomerSupportRouter(
  view: CustomerSupportView,
  interactor: CustomerSupportInteractorNode,
  component: CustomerSupportBuilder.CustomerSupportBuildComponent
) : BaseViewRouterV2<CustomerSupportView, CustomerSupportInteractorNode, CustomerSupportBuilder.CustomerSupportBuildComponent>(
  view, interactor, component
)
