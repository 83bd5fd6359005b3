/*
 * Wraps the shared container interactor in BaseInteractor and passes back presses on to whichever
 * child router is currently attached.
 */
package storefront.checkout

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.StorefrontCheckoutContainerInteractor
import javax.inject.Inject
import zenritia.ZenriTiaComponent

class StorefrontCheckoutInteractor2 @Inject constructor(
  interactorMP: StorefrontCheckoutContainerInteractor,
)
  : BaseInteractor<
  StorefrontCheckoutContainerInteractor,
  ZenriTiaComponent,
  StorefrontCheckoutRouter
  >(interactorMP) {

  // Returns false when no child is attached, so the back press is left unhandled.
  public override fun handleBackPress(): Boolean = router.attachedRouter?.run {
    handleBackPress()
  } ?: false
}
