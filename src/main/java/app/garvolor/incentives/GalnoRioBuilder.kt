/*
 * Builds the incentives screen and returns its router. build inflates a
 * ComposeFrameLayoutContainer, creates one bridge object, and gives the parent component, the
 * view, the bridge and the shared dependency to the component builder. The view then gets the
 * shared interactor's vmStream as its UI state and the bridge's uiEventsHandler for events. Only
 * after that is the interactor given the router that the component created. The nested interfaces
 * describe what the component takes in and what build reads back from it.
 */
package app.garvolor.incentives

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import garvolor.incentives.GalnoRioComposeBridge as GalnoRioBridge
import galnorio.GalnoRioDependency
import `in`.porter.driverapp.shared.root.loggedin.garvolor.incentives.GalnoRioInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class GalnoRioBuilder(
  dependency: GalnoRioParentComponent,
) : ViewBuilder<ComposeFrameLayoutContainer,
    IncentivesRouter,
    GalnoRioBuilder.GalnoRioParentComponent>(
  dependency,
) {
  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: GalnoRioDependency,
  ): IncentivesRouter {
    val view = createView(parentViewGroup)
    // The same bridge instance goes into the component and to the view, so the events the screen
    // raises reach the object that the component received.
    val composeUpstreamBridge = GalnoRioBridge()
    val result =
        IncentivesComponent.builder().parentComponent(dependency).view(view).composeUpstreamBridge(
        composeUpstreamBridge
    ).sharedDependency(sharedDependency).build()

    // The view renders ComposableSingletons.incentivesLambda, which feeds the values from vmStream
    // and the bridge's event handler to GalnoRioScreen.
    view.initialize(
        uiStateFlow = result.interactorMP().vmStream,
        uiEventsHandler = composeUpstreamBridge.uiEventsHandler,
        content = ComposableSingletons.`incentivesLambda`
    )
    // Links the shared interactor to the component's router before that router is returned to the
    // caller.
    result.interactorMP().router = result.router()
    return result.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup):
      ComposeFrameLayoutContainer {
    // attachToRoot is false, so the parent does not get the view here; the cast throws
    // ClassCastException if the layout's root is not a ComposeFrameLayoutContainer.
    return inflater.inflate(R.layout.earning_transparency_incentives, parentViewGroup, false) as
        ComposeFrameLayoutContainer
  }

  interface GalnoRioParentComponent : RibDependency

  interface GalnoRioComponent : RibComponent<IncentivesInteractor>,
      IncentivesBuildResult {
    /**
     * Each setter returns the builder so calls can be chained, and build calls all four setters
     * before build().
     */
    interface IncentivesComponentBuilder {
      fun parentComponent(component: GalnoRioParentComponent):
          IncentivesComponentBuilder

      fun view(view: ComposeFrameLayoutContainer): IncentivesComponentBuilder

      fun composeUpstreamBridge(composeBridge: GalnoRioBridge):
          IncentivesComponentBuilder

      fun sharedDependency(sharedDependency: GalnoRioDependency):
          IncentivesComponentBuilder

      fun build(): GalnoRioComponent
    }
  }

  /**
   * Gives build both the router and the shared interactor so that it can link them.
   */
  interface IncentivesBuildResult {
    fun router(): IncentivesRouter

    fun interactorMP(): GalnoRioInteractor
  }
}
