/*
 * Assembles the error screen: build inflates the view, creates the Dagger component from the
 * parent dependency, view, params and listener, then links the shared interactor to the router
 * before returning it. The component exposes both the router and the shared interactor through
 * BuilderOutput, and WelroRoErrorModule supplies how each is made.
 */
package app.bankdetails.updateerror

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorView
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorInteractor
import dagger.BindsInstance
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import elnerio.builders.WelroRoErrorListener
import elnerio.builders.WelroRoErrorParams

class WelroRoErrorBuilder(
  dependency: ParentComponent
) : ViewBuilder<WelroRoErrorView, WelroRoErrorRouter, WelroRoErrorBuilder.ParentComponent>(
    dependency
) {
  /**
   * Dagger graph for one screen; view, listener and params are bound as instances, so each build
   * call gets its own set.
   */
  interface Component : RibComponent<WelroRoErrorRibInteractor>, BuilderOutput {

    @dagger.Component.Builder
    interface ComponentBuilder {
      fun parentComponent(component: ParentComponent): ComponentBuilder

      @BindsInstance
      fun view(view: WelroRoErrorView): ComponentBuilder

      @BindsInstance
      fun listener(listener: WelroRoErrorListener): ComponentBuilder

      @BindsInstance
      fun params(params: WelroRoErrorParams): ComponentBuilder

      fun build(): Component
    }
  }

  interface BuilderOutput {
    fun router() : WelroRoErrorRouter
    fun interactorMP() : WelroRoErrorInteractor
  }

  /**
   * Parent dependencies.
   */
  interface ParentComponent : RibDependency {

  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WelroRoErrorView {
    // With attachToRoot false, the view takes the parent's layout params but is not added to it
    // here. The cast throws if the inflated root is not an WelroRoErrorView.
    return inflater.inflate(2131559063, parentViewGroup, false) as WelroRoErrorView
  }

  fun build(parentViewGroup: ViewGroup,
            params: WelroRoErrorParams,
            listener: WelroRoErrorListener): WelroRoErrorRouter{
    val view = createView(parentViewGroup)

    val component = DaggerElneRioComponent
        .builder()
        .parentComponent(dependency)
        .view(view)
        .params(params)
        .listener(listener)
        .build()

    // The router is built from the rib interactor, which wraps the shared interactor, so the
    // shared interactor cannot receive the router through injection; it is assigned here, after
    // the graph is complete and before the router is returned.
    component.interactorMP().router = component.router()

    return component.router()
  }
}
