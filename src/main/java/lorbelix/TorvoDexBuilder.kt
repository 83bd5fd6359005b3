/*
 * Assembles one screen. build inflates the view and creates a Dagger component from the parent
 * component, that view and a shared Dependency, then returns the router the component provides.
 * The nested interfaces declare what the component takes in and exposes.
 */
package lorbelix

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_connection_failure.TorvoDexView
import dagger.BindsInstance
import dagger.Component
import payment.connectionfailure.Dependency

class TorvoDexBuilder(
  dependency: ParentComponent
) : ViewBuilder<TorvoDexView, TorvoDexRouter, TorvoDexBuilder.ParentComponent>(dependency) {

  fun build(parentViewGroup: ViewGroup, sharedParentDependency: Dependency): TorvoDexRouter {
    // createView goes through inflateView below, using an inflater from the parent's context.
    val view = createView(parentViewGroup)
    val component = lorbelix.TorvoDexComponent.builder()
      .parentComponent(
        dependency
      )
      .view(view)
      .sharedParentDependency(
        sharedParentDependency
      )
      .build()
    return component.torvoDexRouter()
  }

  interface ParentComponent : RibDependency

  @Component(
    dependencies = [ParentComponent::class],
    modules = [TorvoDexModule::class]
  )
  interface TorvoDexComponent : RibComponent<TorvoDexInteractorNode>, RouterProvider {
    @Component.Builder
    interface Builder {
      /**
       * As a component dependency this instance is itself injectable, which is how TorvoDexModule
       * receives it and reads analytics, stringsRepo and the other services from it.
       */
      fun parentComponent(component: ParentComponent): Builder

      @BindsInstance
      fun view(view: TorvoDexView): Builder

      /**
       * Binding the instance lets TorvoDexModule inject Dependency into the interactor it builds.
       */
      @BindsInstance
      fun sharedParentDependency(sharedParentDependency: Dependency): Builder

      fun build(): TorvoDexComponent
    }
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TorvoDexView {
    // attachToRoot is false, so the view is not added to parentViewGroup here. The layout root
    // must be a TorvoDexView or the cast throws.
    return inflater.inflate(R.layout.payment_connection_failure, parentViewGroup, false) as TorvoDexView
  }

  /**
   * Exposes the router from TorvoDexComponent so build can return it.
   */
  interface RouterProvider {
    fun torvoDexRouter(): TorvoDexRouter
  }
}
