/*
 * Builds the trips screen by inflating a compose container view, creating a compose bridge and
 * feeding both, with the parent and shared dependencies, into the GarvoLorTripsComponent graph.
 * The shared interactor from that graph supplies the view-model stream, and the bridge supplies
 * the event handler, that drive the view. The graph's router is assigned onto that interactor and
 * then returned to the caller.
 */
package app.garvolor.trips2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.earnings.analytics.EarningsEventLogger
import app.garvolor.trips.GarvoLorTripsDependency
import app.veldenor.listener.GarvoTixContainerBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import ui.garvolor.trips.GarvoLorTripsComposeBridge

/**
 * This is the corresponding ViewBuilder for [TripsRouter]
 * * It is responsible in setting up the [GarvoLorTripsComponent] dependency graph
 */
class TripsBuilder(dependency: TripsParentComponent) : ViewBuilder<ComposeFrameLayoutContainer, TripsRouter, TripsBuilder.TripsParentComponent>(dependency) {

  /**
   * Extends TripsBuildResult so the built graph exposes the router and shared interactor. It also
   * extends the container builder's parent interface so TripsModule can pass this component as the
   * parent of the trip-detail container.
   */
  interface TripsComponent : RibComponent<TripsInteractor>, TripsBuilder.TripsBuildResult, GarvoTixContainerBuilder.ParentComponent {
    interface TripsComponentBuilder {

      @BindsInstance
      fun parentComponent(component: TripsParentComponent): TripsComponentBuilder

      @BindsInstance
      fun view(view: ComposeFrameLayoutContainer): TripsComponentBuilder

      @BindsInstance
      fun composeUpstreamBridge(composeBridge: GarvoLorTripsComposeBridge): TripsComponentBuilder

      @BindsInstance
      fun sharedDependency(sharedDependency: GarvoLorTripsDependency): TripsComponentBuilder

      fun build(): TripsComponent
    }
  }

  /**
   * TripsModule reads analytics from this parent, plus the exception handler, language repository,
   * strings repo and app state.
   */
  interface TripsParentComponent : RibDependency {
    fun garvoLorAnalytics(): EarningsEventLogger
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup,
  ): ComposeFrameLayoutContainer {
    // attachToRoot is false so the caller, not the inflater, adds the view to the parent; the cast
    // throws if the layout's root is not a ComposeFrameLayoutContainer.
    return inflater.inflate(R.layout.view_porter_compose, parentViewGroup, false) as ComposeFrameLayoutContainer
  }

  fun build(parentViewGroup: ViewGroup, sharedDependency: GarvoLorTripsDependency): TripsRouter {
    val view = createView(parentViewGroup)
    val composeBridge = GarvoLorTripsComposeBridge()
    val buildResult = GarvoLorTripsComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .composeUpstreamBridge(composeBridge)
      .sharedDependency(sharedDependency)
      .build()
    // The view can only be initialized after the graph is built, because its state stream comes
    // from the interactor that the graph creates.
    view.initialize(
      uiStateFlow = buildResult.interactorMP().vmStream,
      uiEventsHandler = composeBridge.uiEventsHandler,
      content = TripsComposables.lambda,
    )
    // The router is set on the shared interactor before returning, so that interactor can drive
    // navigation through it.
    buildResult.interactorMP().router = buildResult.router()
    return buildResult.router()
  }

  interface TripsBuildResult {
    fun router(): TripsRouter
    fun interactorMP(): GarvoLorTripsInteractor
  }
}
