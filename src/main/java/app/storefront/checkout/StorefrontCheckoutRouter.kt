/*
 * Routes the checkout screen and attaches at most its single child RIB on Dispatchers.Main. It
 * also implements PaymentPlatformAttacher, so a caller holding that interface can request the
 * payment platform child.
 */
package app.storefront.checkout

import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView
import kotlinx.coroutines.Dispatchers
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.payment.container2.PaymentPlatformContainerBuilder
import ribs.base.routers.SingleRibRouter
import storefront.checkout2.PaymentPlatformAttacher

class StorefrontCheckoutRouter(
  view: StorefrontCheckoutView,
  interactor: StorefrontCheckoutRibInteractor,
  component: StorefrontCheckoutBuilder.CheckoutBuilderComponent,
  private val paymentPlatformBuilder: PaymentPlatformContainerBuilder


) : SingleRibRouter<StorefrontCheckoutView, StorefrontCheckoutRibInteractor, StorefrontCheckoutBuilder.CheckoutBuilderComponent>(view, interactor, component,
  Dispatchers.Main),PaymentPlatformAttacher {

  /**
   * The block passes attachRouter's argument and the given dependency to the payment builder, so
   * each call builds a fresh payment router.
   */
  override suspend fun attachPaymentPlatform(dependency: PaymentPlatformContainerDependency) {
    attachRouter(block = { paymentPlatformBuilder.build(it, dependency) })
  }

}
