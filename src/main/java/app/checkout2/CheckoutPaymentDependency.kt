/*
 * Bundles the listener, parameters, payment response, UI actions, staging flag and alert-dialog
 * shower that a checkout payment flow needs, with data-class equality and copy.
 */
package app.checkout2

import app.ui2.UiActions
import alertdialog.AlertDialogShower
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import `in`.porter.kmputils.payments.vendors.checkout.CheckoutPaymentListener

data class CheckoutPaymentDependency(
    val listener: CheckoutPaymentListener,
    val params: CheckoutPaymentParams,
    val response: CheckoutPaymentResponse,
    val uiUtility: UiActions,
    val isStaging: Boolean,
    val alertDialog: AlertDialogShower
)
