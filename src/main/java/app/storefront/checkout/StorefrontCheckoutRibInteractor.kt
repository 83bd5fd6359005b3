/*
 * Adapts the shared checkout interactor to the RIB base class and routes back presses to whichever
 * child router is attached.
 */
package app.storefront.checkout

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor
import storefront.checkout3.StorefrontCheckoutActions

class StorefrontCheckoutRibInteractor(
  interactorMP:StorefrontCheckoutInteractor
) : BaseInteractor<StorefrontCheckoutInteractor, StorefrontCheckoutActions, StorefrontCheckoutRouter>(interactorMP) {

  /**
   * With no attached child, this returns false, so the press is reported as not consumed.
   */
  override fun handleBackPress(): Boolean {
    return router.attachedRouter?.handleBackPress() ?: false
  }
}
