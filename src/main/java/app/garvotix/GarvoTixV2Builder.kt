/*
 * Builds the GarvoTix V2 screen by inflating a Compose frame container and building a Dagger
 * component from the parent dependency, the view, a compose bridge and the params. It then
 * attaches the interactor's view-model stream and the bridge's event handler to the view. The
 * component's module creates the shared interactor and the router, and the builder hands that
 * router to the interactor before returning it. GarvoTixV2ParentComponent lists what the parent
 * must supply, and build() reaches the interactor and router through GarvoTixExposed.
 */
package app.garvotix

import android.view.LayoutInflater
import android.view.ViewGroup
import app.earnings.bridge.GarvoTixV2ComposeUpstreamBridge
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.GarvoTixV2Interactor
import javax.inject.Singleton
import fennevex.GarvoTixV2Listener
import fennevex.GarvoTixV2Params

public class GarvoTixV2Builder(
  dependency: GarvoTixV2ParentComponent,
) : ViewBuilder<ComposeFrameLayoutContainer, GarvoTixV2Router, GarvoTixV2Builder.GarvoTixV2ParentComponent>(dependency) {
  public fun build(parentViewGroup: ViewGroup, params: GarvoTixV2Params): GarvoTixV2Router {
    // The view is created first because the component binds it as an instance, and the router
    // provided in the module is built on it.
    val view: ComposeFrameLayoutContainer = createView(parentViewGroup)
    // One bridge object goes into the graph and, through its uiEventsHandler, into the view, so
    // both sides share the same event handler.
    val composeBridge = GarvoTixV2ComposeUpstreamBridge()
    val component: GarvoTixV2Component = GarvoTixComponent.builder()
        .parentComponent(dependency)
        .view(view)
        .composeUpstreamBridge(composeBridge)
        .bindParams(params)
        .build()
    // This runs only after the component exists, because the state flow belongs to the component's
    // interactor. The view renders each emitted state with the shared lambda.
    view.initialize(
        uiStateFlow = component.interactorMP().vmStream,
        uiEventsHandler = composeBridge.uiEventsHandler,
        content = GarvoTixSingletons.composableLambda,
    )
    // Hands the router back to the interactor before the caller receives it.
    component.interactorMP().router = component.garvoTixV2Router()
    return component.garvoTixV2Router()
  }

  /**
   * The view is not attached to the parent, which only supplies layout params. The cast requires
   * the layout's root to be a ComposeFrameLayoutContainer.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer =
      inflater.inflate(R.layout.compose_framelayout_base, parentViewGroup, false) as ComposeFrameLayoutContainer

  public interface GarvoTixV2ParentComponent : RibDependency {
    /**
     * Dagger turns this provision method into the GarvoTixV2Listener binding that the
     * module's interactor provider takes.
     */
    public fun requestGarvoTixV2Listener(): GarvoTixV2Listener
  }

  @Component(dependencies = arrayOf(GarvoTixV2ParentComponent::class), modules =
      arrayOf(GarvoTixV2Module::class))
  @Singleton
  public interface GarvoTixV2Component : RibComponent<GarvoTixInteractorBridge>,
      GarvoTixExposed {
    @Component.Builder
    public interface GarvoTixV2ComponentBuilder {
      @BindsInstance
      public fun composeUpstreamBridge(composeBridge: GarvoTixV2ComposeUpstreamBridge):
          GarvoTixV2ComponentBuilder

      public fun parentComponent(component: GarvoTixV2ParentComponent):
          GarvoTixV2ComponentBuilder

      @BindsInstance
      public fun bindParams(params: GarvoTixV2Params): GarvoTixV2ComponentBuilder

      @BindsInstance
      public fun view(view: ComposeFrameLayoutContainer):
          GarvoTixV2ComponentBuilder

      public fun build(): GarvoTixV2Component
    }
  }

  public interface GarvoTixExposed {
    public fun garvoTixV2Router(): GarvoTixV2Router

    public fun interactorMP(): GarvoTixV2Interactor
  }
}
