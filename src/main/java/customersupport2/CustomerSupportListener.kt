/*
 * A callback handed to the customer support interactor for reporting a support tap.
 */
package customersupport2

interface CustomerSupportListener {
  fun onCustomerSupportTap()
}
