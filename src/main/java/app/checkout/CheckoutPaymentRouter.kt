/*
 * Ties the checkout view, the CheckoutPaymentCoordinator interactor and the builder component
 * together on the shared base view router.
 */
package app.checkout

import `in`.porter.kmputils.payments.checkout.CheckoutPaymentView
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2 as BaseViewRouter

class CheckoutPaymentRouter(view: CheckoutPaymentView, interactor: CheckoutPaymentCoordinator, component: CheckoutPaymentBuilder.CheckoutBuilderComponent) : BaseViewRouter<CheckoutPaymentView, CheckoutPaymentCoordinator, CheckoutPaymentBuilder.CheckoutBuilderComponent>(view, interactor, component)
