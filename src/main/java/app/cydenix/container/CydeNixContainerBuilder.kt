/*
 * Builds the container RIB: it inflates the view, builds a Dagger component from the parent
 * dependency, the view and the params, and then wires the interactor to the router. The component
 * also implements each child builder's parent interface, so the module can hand this one component
 * to every child builder as its dependency.
 */
package app.cydenix.container

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.alrarex.GarvoLorContainerBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.veldenor.listener.GarvoTixContainerBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor
import cydenix.CydeNixContainerListener
import cydenix.CydeNixContainerParams
import galrarex.CydeNixBuilder

class CydeNixContainerBuilder(
  dependency: ParentComponent
) : ViewBuilder<CydeNixContainerView, CydeNixContainerRouter, CydeNixContainerBuilder.ParentComponent>(dependency) {

  interface ParentComponent : RibDependency {
    fun requireFenraRioContainerListener(): CydeNixContainerListener
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: CydeNixContainerParams
  ): CydeNixContainerRouter {
    val view = createView(parentViewGroup)
    // Dagger needs parentComponent, view and params before build. The router comes from a scoped
    // provider, so both later calls return the same instance.
    val component = DaggerCydeNixContainerComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .build()
    // The router is assigned to interactorMP before it is returned, so the interactor already
    // holds it by the time the caller attaches the router.
    component.interactorMP().router = component.cydeNixContainerRouter()
    return component.cydeNixContainerRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CydeNixContainerView {
    // attachToRoot is false because the parent attaches the view itself. The layout root must be a
    // CydeNixContainerView, or the cast throws.
    return inflater.inflate(R.layout.rib_container_weekly_earnings, parentViewGroup, false) as CydeNixContainerView
  }

  /**
   * Exposes the scoped router and the shared interactor so that build can reach both through the
   * component.
   */
  interface ComponentHost {
    fun cydeNixContainerRouter(): CydeNixContainerRouter
    fun interactorMP(): CydeNixContainerInteractor
  }

  /**
   * One component exists per built container. CydeNixContainerScope ties the router and
   * interactorMP providers to that component's lifetime.
   */
  @dagger.Component(dependencies = [ParentComponent::class], modules = [CydeNixContainerModule::class])
  @CydeNixContainerScope
  interface Component :
    RibComponent<ContainerInteractorImpl>,
    ComponentHost,
    LoadingBuilder.LoadingParentComponent,
    FailureBuilder.ParentComponent,
    CydeNixBuilder.ParentComponent,
    GarvoTixContainerBuilder.ParentComponent,
    GarvoLorContainerBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {
      @BindsInstance fun view(view: CydeNixContainerView): Builder
      @BindsInstance fun params(params: CydeNixContainerParams): Builder
      fun parentComponent(component: ParentComponent): Builder
      fun build(): Component
    }
  }
}
