/*
 * Wraps the multiplatform CustomerSupportInteractor as a platform node, typed on
 * CustomerSupportEvents and CustomerSupportRouter, with no added behaviour.
 */
package customer.support

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import customersupport4.CustomerSupportEvents
import `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.CustomerSupportInteractor

class CustomerSupportInteractorNode(
  interactorMP: CustomerSupportInteractor
) : BaseInteractor<CustomerSupportInteractor, CustomerSupportEvents, CustomerSupportRouter>(interactorMP)
