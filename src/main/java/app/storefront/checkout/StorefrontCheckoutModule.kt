/*
 * Supplies the checkout's scoped objects to the builder's component. The shared interactor is
 * created by StorefrontCheckoutFactory from services on the parent component plus the shared
 * dependency and presenter. The router gets the view, the RIB interactor, the component itself,
 * and a payment container builder backed by that same component.
 */
package app.storefront.checkout

import com.zenrevan.android.driverapp.ribs.base.RibInteractorScope
import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor
import app.payment.container2.PaymentPlatformContainerBuilder
import storefront.checkout2.StorefrontCheckoutDependency
import storefront.checkout2.StorefrontCheckoutFactory
import storefront.checkout3.StorefrontCheckoutActions

@Module
abstract class StorefrontCheckoutModule {

  @Module
  companion object {

    @Provides
    @RibInteractorScope
    @JvmStatic
    fun provideStorefrontCheckoutInteractorMP(
      parentComponent:StorefrontCheckoutBuilder.ParentComponent,
      presenter:StorefrontCheckoutActions,
      dependency:StorefrontCheckoutDependency
    ):StorefrontCheckoutInteractor{
      return StorefrontCheckoutFactory().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency = dependency,
        presenter = presenter,
        uiUtility = parentComponent.uiUtility(),
        stringsRepo = parentComponent.stringsRepo(),
        eventRecorder = parentComponent.eventRecorder(),
        rolesRepo = parentComponent.rolesRepo()
      )
    }


    @Provides
    @RibInteractorScope
    @JvmStatic
    fun router(
      // Dependency
      component: StorefrontCheckoutBuilder.CheckoutBuilderComponent,
      view: StorefrontCheckoutView, interactor: StorefrontCheckoutRibInteractor
    ):StorefrontCheckoutRouter {
        return StorefrontCheckoutRouter(
          view,
          interactor,
          component,
          PaymentPlatformContainerBuilder(component)
        )

    }


  }

}
