package orderedit.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.orderedit.ElviRiaDependency
import app.orderedit2.ElviRiaComposeBridge
import app.orderedit2.ElviRiaComposeView
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.orderedit.ElviRiaInteractor
import rib.RibComponent

/** Builds the sheet that shows an order edit (new pickup, drop or stops) to the driver. */
class OrderEditScope(dependency: ParentComponent) :
    ViewBuilder<ComposeBottomSheetContainer, ElviRiaRouter, OrderEditScope.ParentComponent>(dependency) {

  interface ParentComponent : RibDependency

  fun build(parentViewGroup: ViewGroup, dependency: ElviRiaDependency): ElviRiaRouter {
    val container = createView(parentViewGroup)
    val bridge = ElviRiaComposeBridge()
    val component = DaggerOrderEditComponentDeps.builder()
        .parentComponent(this.dependency)
        .view(container)
        .composeUpstreamBridge(bridge)
        .sharedDependency(dependency)
        .build()
    container.initialize(
        uiStateFlow = component.interactorMP().vmStream,
        uiEventsHandler = bridge.uiEventsHandler,
    ) { vm, uiEventsHandler, modifier ->
      ElviRiaComposeView(vm, uiEventsHandler, modifier)
    }
    return component.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer =
      inflater.inflate(R.layout.compose_bottom_sheet_container, parentViewGroup, false) as ComposeBottomSheetContainer

  interface OrderEditComponentDeps : RibComponent<OrderEditPresenter> {
    fun interactorMP(): ElviRiaInteractor

    fun router(): ElviRiaRouter

    interface ComponentBuilder {
      fun sharedDependency(appDependency: ElviRiaDependency): ComponentBuilder

      fun view(composeBottomSheet: ComposeBottomSheetContainer): ComponentBuilder

      fun composeUpstreamBridge(bridge: ElviRiaComposeBridge): ComponentBuilder

      fun parentComponent(parent: ParentComponent): ComponentBuilder

      fun build(): OrderEditComponentDeps
    }
  }
}
