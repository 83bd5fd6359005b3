/*
 * Wires up the info bottom sheet. build inflates the container view, then creates a Dagger
 * component from four inputs: the parent component, that view, a fresh compose bridge and the
 * shared dependency. It then gives the container the shared interactor's view-model stream and the
 * bridge's event handler, and returns the scoped router. The view has to exist before the
 * component is built because it is bound into the graph. The component has to exist before
 * initialize because the view-model stream comes from its interactor.
 */
package app.infobottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.infobottomsheet.InfoBottomSheetBridge
import app.ui.infobottomsheet.InfoBottomSheetComposeView
import app.ui.infobottomsheet.InfoBottomSheetEvent
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import dagger.Component
import infobottomsheet.InfoBottomSheetDependency
import `in`.porter.driverapp.shared.root.base.infobottomsheet.InfoBottomSheetInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

/**
 * Builds the info bottom sheet RIB: a [ComposeBottomSheetContainer] that renders
 * the view model streamed by the shared [InfoBottomSheetInteractor].
 * */
class InfoBottomSheetBuilder(dependency: InfoBottomSheetParentComponent) :
  ViewBuilder<ComposeBottomSheetContainer, InfoBottomSheetRouter, InfoBottomSheetBuilder.InfoBottomSheetParentComponent>(dependency) {

  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: InfoBottomSheetDependency
  ): InfoBottomSheetRouter {
    // The same bridge instance is bound into the component and also handed to the view as its
    // events handler, so both sides share one object.
    val composeBridge = InfoBottomSheetBridge()
    val v = createView(parentViewGroup)

    val component = DaggerInfoBottomSheetComponent.builder()
      .parentComponent(dependency)
      .view(v)
      .composeUpstreamBridge(composeBridge)
      .sharedDependency(sharedDependency)
      .build()

    v.initialize(
      uiStateFlow = component.interactor().vmStream,
      uiEventsHandler = composeBridge.uiEventsHandler,
      isDismissible = true,
      dismissUIEvent = InfoBottomSheetEvent.DismissedEvent,
      content = { vm, uiEventFlow, modifier ->
        InfoBottomSheetComposeView(vm, uiEventFlow, modifier)
      }
    )

    // The router binding is InfoBottomSheetScope, so repeated requests on this component return
    // the same instance.
    return component.transactionInfoRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer {
    // attachToRoot is false, so the caller decides when the view is attached; the cast fails at
    // runtime if the layout root is not a ComposeBottomSheetContainer.
    return inflater.inflate(R.layout.info_bottom_sheet_view, parentViewGroup, false) as ComposeBottomSheetContainer
  }

  @InfoBottomSheetScope
  @Component(
    modules = [InfoBottomSheetModule::class],
    dependencies = [InfoBottomSheetParentComponent::class]
  )
  interface InfoBottomSheetComponent : RibComponent<InfoBottomSheetRibInteractor>, InfoBottomSheetDependencies {
    @Component.Builder
    interface InfoBottomSheetComponentBuilder {

      /**
       * Unlike the other setters this is not BindsInstance: it registers the parent as a component
       * dependency, which also makes the parent itself injectable, as InfoBottomSheetModule relies
       * on.
       */
      fun parentComponent(component: InfoBottomSheetParentComponent): InfoBottomSheetComponentBuilder

      @BindsInstance
      fun view(view: ComposeBottomSheetContainer): InfoBottomSheetComponentBuilder

      @BindsInstance
      fun composeUpstreamBridge(composeBridge: InfoBottomSheetBridge): InfoBottomSheetComponentBuilder

      @BindsInstance
      fun sharedDependency(dependency: InfoBottomSheetDependency): InfoBottomSheetComponentBuilder

      fun build(): InfoBottomSheetComponent
    }
  }

  interface InfoBottomSheetParentComponent : RibDependency

  interface InfoBottomSheetDependencies {

    fun interactor(): InfoBottomSheetInteractor

    @InfoBottomSheetScope
    fun transactionInfoRouter(): InfoBottomSheetRouter
  }
}
