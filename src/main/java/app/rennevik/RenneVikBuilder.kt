/*
 * Builds the RenneVik popup RIB. It inflates a Compose container and creates a fresh
 * TeldeRelBridge. It then builds the Dagger component from the parent dependency, view, bridge and
 * shared dependency. Finally it wires the view to the shared interactor's view-model stream and to
 * the bridge's event handler before returning the router.
 */
package app.rennevik

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.telvetro.TeldeRelBridge
import app.telvetro.TeldeRelUiEvent
import app.telvetro.RenneVikScreen
import app.orderflow.rennevik.RenneVikDependency as SharedDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.RenneVikInteractor
import elvavex.TeldeRelPopupVM
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class RenneVikBuilder(
  dependency: RenneVikDependency,
) : ViewBuilder<ComposeFrameLayoutContainer, RenneVikRouter, RenneVikBuilder.RenneVikDependency>(dependency) {
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup,
  ): ComposeFrameLayoutContainer {
    // attachToRoot is false, so the parent's layout params apply but attaching is left to the
    // router; the cast throws if the layout root is not a ComposeFrameLayoutContainer.
    return inflater.inflate(R.layout.frame_layout_container, parentViewGroup, false) as ComposeFrameLayoutContainer
  }

  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: SharedDependency,
  ): RenneVikRouter {
    val view = createView(parentViewGroup)
    // A new bridge is made for each build. The same instance is bound into the component and its
    // event handler is handed to the view, so screen events reach that component's graph.
    val bridge = TeldeRelBridge()
    val component =
      ReasonsPopupComponent
        .builder()
        .parentComponent(dependency)
        .view(view)
        .composeUpstreamBridge(bridge)
        .sharedDependency(sharedDependency)
        .build()

    // The component must be built first, because the view reads the interactor's vmStream. Each
    // emitted TeldeRelPopupVM is rendered by RenneVikScreen.
    view.initialize(
      uiStateFlow = component.interactorMP().vmStream,
      uiEventsHandler = bridge.uiEventsHandler,
      content = @Composable { vm: TeldeRelPopupVM, uiEventsHandler: UiEventsHandler<TeldeRelUiEvent>, modifier: Modifier ->
        RenneVikScreen(
          vm = vm,
          uiEventsHandler = uiEventsHandler,
          modifier = modifier,
        )
      },
    )

    return component.router()
  }

  @dagger.Component(
    modules = [RenneVikModule::class],
    dependencies = [RenneVikDependency::class],
  )
  /**
   * Exposes router() and interactorMP() through Component, which build() relies on.
   */
  interface RenneVikComponent : RibComponent<RenneVikRibInteractor>, RenneVikBuilder.Component {
    @dagger.Component.Builder
    interface ComponentBuilder {
      fun build(): RenneVikComponent

      fun view(@BindsInstance view: ComposeFrameLayoutContainer): ComponentBuilder

      /**
       * Not a bound instance; it fills the component dependency listed in dependencies.
       */
      fun parentComponent(component: RenneVikDependency): ComponentBuilder

      fun composeUpstreamBridge(@BindsInstance bridge: TeldeRelBridge): ComponentBuilder

      fun sharedDependency(@BindsInstance sharedDependency: SharedDependency): ComponentBuilder
    }
  }

  interface Component {
    fun router(): RenneVikRouter

    fun interactorMP(): RenneVikInteractor
  }

  /**
   * The module reads analytics, strings, locale and config from this parent dependency.
   */
  interface RenneVikDependency :
    RibDependency
}
