/*
 * Assembles the payment options screen: a caller passes in the application component, the
 * activity, the parent view group and the shared dependency, and gets back a wired router. The
 * companion adapts activity-level dependencies into a ParentComponent. Then build inflates the
 * view, feeds view, parent and shared dependency into a generated component, and links the
 * component's interactor to its router before returning it.
 */
package app.pelviria

import android.view.LayoutInflater
import android.view.ViewGroup
import rallavia.RallaViaOptionsDependency
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.RallaViaOptionsView
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import `in`.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import app.bratevik.BrateVik
import app.bratevik.BrateVikFactory

class RallaViaOptionsBuilder(
  dependency: ParentComponent
) : ViewBuilder<RallaViaOptionsView, RallaViaOptionsRouter,
  RallaViaOptionsBuilder.ParentComponent>(dependency) {
  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: RallaViaOptionsDependency
  ): RallaViaOptionsRouter {
    // createView from ViewBuilder calls inflateView below, so the view exists before the component
    // that takes it is built.
    val view = createView(parentViewGroup)
    val component = PelviRiaComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .sharedDependency(sharedDependency)
      .build()
    val interactor = component.interactorMP()
    // Links the shared interactor back to a router taken from the same component.
    interactor.router = component.router()
    return component.router()
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): RallaViaOptionsView {
    // Inflates the branding fee payment options layout resource
    return inflater.inflate(2131558935, parentViewGroup, false) as RallaViaOptionsView
  }

  interface ParentComponent : RibDependency

  /**
   * Exposes the two objects that build reads from the finished component.
   */
  interface BuilderComponent {
    fun router(): RallaViaOptionsRouter
    fun interactorMP(): RallaViaOptionsInteractor
  }

  interface RallaViaOptionsComponent :
    RibComponent<RallaViaOptionsInteractorNode>,
    BuilderComponent {

    interface ComponentBuilder {
      fun parentComponent(component: ParentComponent): ComponentBuilder
      fun view(view: RallaViaOptionsView): ComponentBuilder
      fun sharedDependency(sharedDependency: RallaViaOptionsDependency): ComponentBuilder
      fun build(): RallaViaOptionsComponent
    }
  }

  companion object Factory {
    /**
     * Wraps the BrateVik built for this activity in an anonymous object that delegates all
     * BrateVik members to it, so it can serve as the ParentComponent. It then builds the screen in
     * one call.
     */
    fun builder(
      appComponent: MainApplicationComponent,
      baseActivity: BaseActivity,
      viewGroup: ViewGroup,
      sharedDependency: RallaViaOptionsDependency
    ): RallaViaOptionsRouter {
      // The parent dependencies are served by the activity's rib connector
      val parentComponent = BrateVikFactory
        .build(appComponent.brateVikBuilder(), baseActivity)
        .let { object : ParentComponent, BrateVik by it {} }

      return RallaViaOptionsBuilder(parentComponent).build(viewGroup, sharedDependency)
    }
  }
}
