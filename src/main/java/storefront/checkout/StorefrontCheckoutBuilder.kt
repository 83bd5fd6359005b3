/*
 * Builds the storefront checkout container rib and returns its router. The companion entry point
 * turns the app component and activity into a ParentComponent, and build inflates the container
 * view. It then assembles the Dagger component from that parent, the view and the shared
 * dependency. Before returning the router, it hands the router to the shared container interactor,
 * so that interactor is wired before any caller gets the router.
 */
package storefront.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.bratevik.BrateVik
import app.bratevik.BrateVikFactory
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.storefront.container.StorefrontCheckoutContainerView
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.StorefrontCheckoutContainerInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class StorefrontCheckoutBuilder(dependency: ParentComponent) :
  ViewBuilder<StorefrontCheckoutContainerView, StorefrontCheckoutRouter, StorefrontCheckoutBuilder.ParentComponent>(
  dependency
) {
  companion object {
    /**
     * The ParentComponent is an anonymous object that delegates all of BrateVik to the instance
     * built by BrateVikFactory, so it declares no members of its own.
     */
    fun builder(
      appComponent: MainApplicationComponent,
      baseActivity: BaseActivity,
      viewGroup: ViewGroup,
      sharedDependency: StorefrontCheckoutContainerDependency
    ): StorefrontCheckoutRouter {
      // The rib connector supplies every dependency of the parent component
      return StorefrontCheckoutBuilder(
        object : ParentComponent,
          BrateVik by BrateVikFactory.build(appComponent.brateVikBuilder(), baseActivity) {})
        .build(viewGroup, sharedDependency)
    }
  }

  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: StorefrontCheckoutContainerDependency)
    : StorefrontCheckoutRouter {
    // createView comes from ViewBuilder and calls inflateView below with this parent.
    val view = createView(parentViewGroup)

    val result = StorefrontCheckoutComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .sharedDependency(sharedDependency)
      .build()

    // Both interactorMP and router are @BuilderScope in StorefrontCheckoutModule, so the
    // interactor receives the same router instance that is returned.
    result.interactorMP().router = result.router()
    return result.router()
  }

  /**
   * attachToRoot is false, so the router attaches the view later; the cast throws
   * ClassCastException if the layout root is not a StorefrontCheckoutContainerView.
   */
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup): StorefrontCheckoutContainerView
     = inflater.inflate(R.layout.storefront_checkout_container, parentViewGroup, false)
    as StorefrontCheckoutContainerView

  @BuilderScope
  @dagger.Component(
    modules = [StorefrontCheckoutModule::class],
    dependencies = [ParentComponent::class]
  )
  /**
   * The component also extends the loading, failure and nested checkout ParentComponent
   * interfaces, which lets StorefrontCheckoutModule pass this one component to all three child
   * builders.
   */
  interface Component : RibComponent<StorefrontCheckoutInteractor2>,
    RouterProvider,
    LoadingBuilder.LoadingParentComponent,
    FailureBuilder.ParentComponent, app.storefront.checkout.StorefrontCheckoutBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun view(view: StorefrontCheckoutContainerView): Builder

      @BindsInstance
      fun sharedDependency(sharedDependency: StorefrontCheckoutContainerDependency): Builder
      /**
       * parentComponent is a component dependency rather than a bound instance. The view, the
       * shared dependency and this parent must all be set, or the generated build() throws
       * IllegalStateException.
       */
      fun parentComponent(component: ParentComponent): Builder
      fun build(): Component
    }
  }

  /**
   * build reads its router and interactor through these two accessors.
   */
  interface RouterProvider {
    fun router(): StorefrontCheckoutRouter
    fun interactorMP(): StorefrontCheckoutContainerInteractor
  }

  interface ParentComponent : RibDependency

}
