/*
 * Creates the LorbeTro RIB. It inflates a Compose container view and builds the Dagger component
 * from four bound instances: the parent dependency, that view, a fresh ComposeUpstreamBridge and
 * the shared dependency. It then connects the view to the multiplatform interactor's vm stream and
 * the bridge's event handler, hands the router to the interactor, and returns the router. The
 * component exposes only the interactor and the router to this builder.
 */
package app.lorbetro.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.lorbetro.ComposeUpstreamBridge
import app.lorbetro.LorbeTroScreen
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.home.lorbetro.LorbeTroInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import lorbetro.LorbeTroDependency

class LorbeTroBuilder(
  dependency: ParentComponent
) : ViewBuilder<ComposeFrameLayoutContainer, Router, LorbeTroBuilder.ParentComponent>(
  dependency
) {

  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: LorbeTroDependency
  ): Router {
    // createView comes from ViewBuilder and produces the container through inflateView below.
    val view = createView(parentViewGroup)
    // A new bridge is made on every build. The same instance is bound into the component and
    // passed to the view, so UI events from this view reach this RIB's graph.
    val composeUpstreamBridge = ComposeUpstreamBridge()
    val component = LorbeTroComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .composeUpstreamBridge(composeUpstreamBridge)
      .sharedDependency(sharedDependency)
      .build()
    // The view renders the interactor's vm stream through LorbeTroScreen, and UI events
    // flow back via the bridge's handler.
    view.initialize(
      component.interactorMP().vmStream,
      composeUpstreamBridge.uiEventsHandler,
      { vm, uiEventsHandler, modifier ->
        LorbeTroScreen(vm, uiEventsHandler, modifier)
      }
    )
    // The multiplatform interactor gets its router by assignment here rather than by injection, so
    // this must run before the router is returned and used.
    component.interactorMP().router = component.router()
    return component.router()
  }

  // Dependencies provided by the parent RIB
  interface ParentComponent : RibDependency

  // What the built RIB exposes to its builder
  interface Exposed {
    fun interactorMP(): LorbeTroInteractor
    fun router(): Router
  }

  @dagger.Component(modules = [LorbeTroModule::class])
  interface Component : RibComponent<Interactor>, Exposed {

    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun parentComponent(component: ParentComponent): Builder

      @BindsInstance
      fun view(view: ComposeFrameLayoutContainer): Builder

      @BindsInstance
      fun composeUpstreamBridge(
        composeBridge: ComposeUpstreamBridge
      ): Builder

      @BindsInstance
      fun sharedDependency(sharedDependency: LorbeTroDependency): Builder

      fun build(): Component
    }
  }

  /**
   * attachToRoot is false, so the view is not added to parentViewGroup here. The cast throws if
   * the layout root is not a ComposeFrameLayoutContainer.
   */
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): ComposeFrameLayoutContainer =
    inflater.inflate(R.layout.compose_frame_layout, parentViewGroup, false) as ComposeFrameLayoutContainer
}
