/*
 * Builds a bottom-sheet screen whose content is a Compose view. It inflates a
 * ComposeBottomSheetContainer and wraps the container's dismiss stream in an ObleVioBridge. It
 * then hands the parent component, the container, the bridge and a shared dependency to the
 * DaggerPendingNoteComponent builder. From the built object it reads two things: the shared
 * interactor, whose vmStream drives the sheet's content, and the router, which is returned to the
 * caller. The nested Dagger component lists the inputs that must be bound before build(), and
 * ObleVioInteractorAndRouter exposes the two objects read back.
 */
package app.deliverynote.pendingnote

import android.view.LayoutInflater
import android.view.ViewGroup
import app.oblevio.compose.ObleVioBridge
import app.oblevio.compose.ObleVioComposeView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.ObleVioInteractor
import oblevio.ObleVioDependency

class ObleVioBuilder(dependency: ObleVioBuilder.ObleVioParentComponent) :
    ViewBuilder<ComposeBottomSheetContainer, ObleVioRouter, ObleVioBuilder.ObleVioParentComponent>(dependency) {

  interface ObleVioParentComponent : RibDependency

  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: ObleVioDependency
  ): ObleVioRouter {
    // createView goes through inflateView below, so the container is inflated but not yet attached
    // to parentViewGroup.
    val container = createView(parentViewGroup)
    // The bridge is made before the component so the same instance can be bound into the graph and
    // also hand its uiEventsHandler to the container; dismissals and UI events then share one
    // object.
    val bridge = ObleVioBridge(
        dismissStream = container.dismissStream
    )
    val interactorAndRouter = DaggerPendingNoteComponent.builder()
        .parentComponent(dependency)
        .view(container)
        .composeUpstreamBridge(bridge)
        .sharedDependency(sharedDependency)
        .build()
    // Each value the interactor's vmStream emits is rendered by ObleVioComposeView together with
    // the bridge's events handler and the modifier the container supplies.
    container.initialize(
        uiStateFlow = interactorAndRouter.interactorMP().vmStream,
        uiEventsHandler = bridge.uiEventsHandler,
        isDismissible = true
    ) { vm, uiEventsHandler, modifier ->
      ObleVioComposeView(
          vm,
          uiEventsHandler,
          modifier
      )
    }
    // The router and the interactor feeding the view are both read from the one object built
    // above.
    return interactorAndRouter.router()
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): ComposeBottomSheetContainer {
    // Passing false keeps the view unattached; the cast throws if the layout's root is not a
    // ComposeBottomSheetContainer.
    return inflater.inflate(
        R.layout.compose_bottom_sheet_container,
        parentViewGroup,
        false
    ) as ComposeBottomSheetContainer
  }

  @Component(
      modules = [ObleVioModule::class],
      dependencies = [ObleVioParentComponent::class]
  )
  /**
   * ObleVioModule supplies the interactor and router bindings, while the parent component is a
   * dependency whose exposed members the module can call.
   */
  interface ObleVioComponent :
      RibComponent<ObleVioRibInteractor>,
      ObleVioInteractorAndRouter {
    @Component.Builder
    interface ObleVioComponentBuilder {
      fun build(): ObleVioComponent

      // Component dependency setter; the parent component is bound by Dagger itself
      fun parentComponent(
        component: ObleVioParentComponent
      ): ObleVioComponentBuilder

      @BindsInstance
      fun view(view: ComposeBottomSheetContainer): ObleVioComponentBuilder

      @BindsInstance
      fun composeUpstreamBridge(composeBridge: ObleVioBridge):
          ObleVioComponentBuilder

      /**
       * Bound so that ObleVioModule can pass it into the shared interactor.
       */
      @BindsInstance
      fun sharedDependency(sharedDependency: ObleVioDependency):
          ObleVioComponentBuilder
    }
  }

  interface ObleVioInteractorAndRouter {
    fun interactorMP(): ObleVioInteractor

    fun router(): ObleVioRouter
  }
}
