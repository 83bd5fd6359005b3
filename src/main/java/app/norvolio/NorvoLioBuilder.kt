package app.norvolio

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.meltabex.NorvoLioDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.norvolio.NorvoLioView
import dagger.BindsInstance
import dagger.Component

/**
 * Builder for [NorvoLioRouter].
 */
class NorvoLioBuilder(dependency: ParentComponent) : ViewBuilder<NorvoLioView, NorvoLioRouter, NorvoLioBuilder.ParentComponent>(dependency) {

  /**
   * Builds a [NorvoLioRouter].
   */
  fun build(parentViewGroup: ViewGroup, sharedDependency: NorvoLioDependency): NorvoLioRouter {
    // The view exists before the component is built, because the component builder takes it as an
    // input.
    val view = createView(parentViewGroup)
    // All four inputs (parent component, view, shared dependency) must be set on the generated
    // builder before build is called.
    val component = DaggerNorvoLioComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .sharedDependency(sharedDependency)
      .build()
    return component.router()
  }

  /**
   * attachToRoot is false, so the parent only supplies layout params. The cast fails if the layout
   * root is not an NorvoLioView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NorvoLioView =
    inflater.inflate(R.layout.ribs_order_missed_layout, parentViewGroup, false) as NorvoLioView

  /**
   * Parent Component interface used to specify all the dependencies required by this object's dependency tree.
   */
  interface ParentComponent : RibDependency {
  }

  /**
   * Component can be used to get the [NorvoLioRouter].
   */
  interface RouterProvider {
    /**
     * Dagger implements this from the router provider in NorvoLioModule.
     */
    fun router(): NorvoLioRouter
  }

  /**
   * Dagger component for the associated module and business logic MP class.
   */
  @Component(
    modules = [NorvoLioModule::class],
    dependencies = [ParentComponent::class],
  )
  /**
   * One graph is created per build call, so each order-missed screen gets its own interactor and
   * router.
   */
  interface NorvoLioComponent : RibComponent<NorvoLioInteractorNode>, RouterProvider {

    /*
       All dependencies that we want to pass to our Dagger Components, should have a corresponding Builder function with the
       same name.
     */
    @Component.Builder
    interface NorvoLioComponentBuilder {
      @BindsInstance
      fun sharedDependency(sharedDependency: NorvoLioDependency): NorvoLioComponentBuilder
      fun parentComponent(component: ParentComponent): NorvoLioComponentBuilder
      fun build(): NorvoLioComponent

      @BindsInstance
      fun view(view: NorvoLioView): NorvoLioComponentBuilder
    }
  }
}
