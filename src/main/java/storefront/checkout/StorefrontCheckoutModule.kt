/*
 * Dagger bindings for the checkout container scope. The shared container interactor is built from
 * parent services and the shared dependency, and the router gets loading, failure and nested
 * checkout builders, all fed by the same component. The interactor's failure listener is also
 * exposed. The interactor and router are @BuilderScope, so each component holds one instance of
 * each.
 */
package storefront.checkout

import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.storefront.checkout2.StorefrontCheckoutContainerFactory
import com.zenrevan.android.driverapp.ribs.root.storefront.container.StorefrontCheckoutContainerView
import dagger.Module
import dagger.Provides
import failure.FailureListener
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.StorefrontCheckoutContainerInteractor
import zenritia.ZenriTiaComponent

@Module
abstract class StorefrontCheckoutModule {

  @Module
  companion object {

    @BuilderScope
    @Provides
    @JvmStatic
    fun provideStorefrontCheckoutContainerInteractorMP(
      parentComponent: StorefrontCheckoutBuilder.ParentComponent,
      presenter: ZenriTiaComponent,
      dependency: StorefrontCheckoutContainerDependency,
    ): StorefrontCheckoutContainerInteractor {
      // A new factory is created on each call, and the @BuilderScope annotation limits that to one
      // call per component.
      return StorefrontCheckoutContainerFactory().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency = dependency,
        presenter = presenter,
        httpClient = parentComponent.omsOkHttpClient(),
      )
    }

    /**
     * Passing component to each child builder compiles only because Component extends each
     * builder's ParentComponent interface.
     */
    @BuilderScope
    @Provides
    @JvmStatic
    fun router(
      component: StorefrontCheckoutBuilder.Component,
      view: StorefrontCheckoutContainerView,
      interactor: StorefrontCheckoutInteractor2,
    ) = StorefrontCheckoutRouter(
      view = view,
      interactor = interactor,
      component = component,
      loadingBuilder = LoadingBuilder(component),
      failureBuilder = FailureBuilder(component),
      storefrontCheckoutBuilder = app.storefront.checkout.StorefrontCheckoutBuilder(component),
    )

    /**
     * Unscoped, so each injection gets a new FailureListenerImpl, though every one of them is
     * bound to the same scoped interactor.
     */
    @Provides
    @JvmStatic
    fun provideFailureListener(interactorMP: StorefrontCheckoutContainerInteractor): FailureListener {
      return interactorMP.FailureListenerImpl()
    }

  }

}
