/*
 * Routes the container rib on the main dispatcher, with loading and failure children handled by
 * LoadingFailureRouter. As the container gateway, it attaches the nested storefront checkout rib
 * whenever attachStorefront is called.
 */
package storefront.checkout

import android.view.ViewGroup
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.storefront.checkout2.StorefrontCheckoutContainerGateway
import storefront.checkout2.StorefrontCheckoutDependency
import com.zenrevan.android.driverapp.ribs.root.storefront.container.StorefrontCheckoutContainerView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.LoadingFailureRouter

class StorefrontCheckoutRouter(
  view: StorefrontCheckoutContainerView,
  interactor: StorefrontCheckoutInteractor2,
  component: StorefrontCheckoutBuilder.Component,
  loadingBuilder: LoadingBuilder,
  failureBuilder: FailureBuilder,
  private val storefrontCheckoutBuilder: app.storefront.checkout.StorefrontCheckoutBuilder
) : LoadingFailureRouter<StorefrontCheckoutContainerView, StorefrontCheckoutInteractor2, StorefrontCheckoutBuilder.Component>(
  view = view,
  interactor = interactor,
  component = component,
  failureBuilder = failureBuilder,
  loadingBuilder = loadingBuilder,
  dispatcher = Dispatchers.Main
), StorefrontCheckoutContainerGateway {

  /**
   * attachRouter supplies the parent ViewGroup as it, and the nested rib inflates its view into
   * that group.
   */
  override suspend fun attachStorefront(dependency: StorefrontCheckoutDependency) {
    attachRouter {
      val storefrontCheckoutRouter = buildStorefrontCheckout(dependency, it)
      storefrontCheckoutRouter
    }
  }

  /**
   * Each call runs the nested builder again, creating a new nested component and router.
   */
  private fun buildStorefrontCheckout(
      dependency: StorefrontCheckoutDependency,
      it: ViewGroup
  ) : app.storefront.checkout.StorefrontCheckoutRouter =
    storefrontCheckoutBuilder.build(
      parentViewGroup = it,
      sharedDependency = dependency
    )
}
