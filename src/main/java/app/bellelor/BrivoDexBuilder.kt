/*
 * Builds the Compose-backed screen and its Dagger graph. build inflates the container view,
 * creates one bridge for UI events, and hands the parent dependency, view, bridge and shared
 * dependency to the generated component builder. The view is then bound to the shared interactor's
 * view-model stream and renders BrivoDexScreen for each emitted state, passing events through the
 * bridge's handler. Finally the component's router is stored on the shared interactor and
 * returned, so the interactor already holds its router when build returns.
 */
package app.bellelor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.outstation.preference.BrivoDexBridge
import app.outstation.preference.BrivoDexScreen
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexInteractor
import outstation.preference.BrivoDexDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

public class BrivoDexBuilder(
  dependency: BrivoDexParentComponent
) :
  ViewBuilder<ComposeFrameLayoutContainer, BrivoDexRouter, BrivoDexBuilder.BrivoDexParentComponent>(
      dependency
  ) {

  /**
   * In this function, we will have the following responsibilities
   *
   * 1. Initialize the ComposeFrameLayoutContainer (the view becomes Initialized)
   *
   */
  public fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: BrivoDexDependency
  ): BrivoDexRouter {
    val view: ComposeFrameLayoutContainer = createView(parentViewGroup)
    // One bridge instance goes both into the graph and to the view, so the events the screen
    // raises arrive on the same object the graph was given.
    val bridge: BrivoDexBridge = BrivoDexBridge()
    val component: BrivoDexComponent =
        DaggerBrivoDexComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(bridge)
            .sharedDependency(sharedDependency)
            .build()
    view.initialize(
        uiStateFlow = component.interactorMP().vmStream,
        uiEventsHandler = bridge.uiEventsHandler
    ) { vm, uiEventsHandler, modifier ->
      BrivoDexScreen(
          modifier = modifier,
          vm = vm,
          uiEventHandler = uiEventsHandler
      )
    }
    // Both the interactor and the router are provided under the component's scope, so the router
    // stored here is the same instance returned on the next line.
    component.interactorMP().router = component.router()
    return component.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup):
      ComposeFrameLayoutContainer {
    // Passing false leaves attaching the view to the caller; the cast throws if the layout's root
    // view is not a ComposeFrameLayoutContainer.
    return inflater.inflate(R.layout.built_in_outstation_preference_view, parentViewGroup, false)
        as ComposeFrameLayoutContainer
  }

  public interface BrivoDexParentComponent : RibDependency

  @BrivoDexScope
  @Component(modules = [BrivoDexModule::class])
  public interface BrivoDexComponent :
    RibComponent<BrivoDexRibInteractor>,
    BrivoDexExports {

    @Component.Builder
    public interface BrivoDexComponentBuilder {

      @BindsInstance
      public fun view(view: ComposeFrameLayoutContainer):
          BrivoDexComponentBuilder

      @BindsInstance
      public fun composeUpstreamBridge(composeBridge: BrivoDexBridge):
          BrivoDexComponentBuilder

      @BindsInstance
      public fun sharedDependency(sharedDependency: BrivoDexDependency):
          BrivoDexComponentBuilder

      @BindsInstance
      public fun parentComponent(component: BrivoDexParentComponent):
          BrivoDexComponentBuilder

      public fun build(): BrivoDexComponent
    }
  }

  public interface BrivoDexExports {

    public fun interactorMP(): BrivoDexInteractor

    public fun router(): BrivoDexRouter
  }
}
