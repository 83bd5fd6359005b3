package app.symeza.di

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import cylelia.CyleLiaBottomSheetDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia.CyleLiaBottomSheetInteractor
import nordanex.CyleLiaBottomSheetComposeBridge as CyleLiaBridge
import rib.RibComponent

/** Builds the sheet that tells the driver about the order's instructions banner. */
class CyleLiaBottomSheetBuilder(dependency: ParentComponent) :
    ViewBuilder<ComposeBottomSheetContainer, CyleLiaRouter, CyleLiaBottomSheetBuilder.ParentComponent>(dependency) {

  interface ParentComponent : RibDependency

  fun build(parentViewGroup: ViewGroup, sharedDependency: CyleLiaBottomSheetDependency): CyleLiaRouter {
    val container = createView(parentViewGroup)
    val bridge = CyleLiaBridge()
    val scope = DaggerCyleLiaComponent.builder()
        .parentComponent(dependency)
        .view(container)
        .composeUpstreamBridge(bridge)
        .sharedDependency(sharedDependency)
        .build()
    container.initialize(
        uiStateFlow = scope.interactorMP().vmStream,
        uiEventsHandler = bridge.uiEventsHandler,
    ) { vm, uiEventsHandler, modifier ->
      CyleLiaBottomSheetView(vm, uiEventsHandler, modifier)
    }
    return scope.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer =
      inflater.inflate(R.layout.compose_bottom_sheet_container, parentViewGroup, false) as ComposeBottomSheetContainer

  interface BottomSheetScope : RibComponent<CyleLiaInteractor> {
    fun interactorMP(): CyleLiaBottomSheetInteractor

    fun router(): CyleLiaRouter

    interface Builder {
      fun build(): BottomSheetScope

      fun parentComponent(parentComponent: ParentComponent): Builder

      fun view(container: ComposeBottomSheetContainer): Builder

      fun composeUpstreamBridge(composeUpstreamBridge: CyleLiaBridge): Builder

      fun sharedDependency(sharedDependency: CyleLiaBottomSheetDependency): Builder
    }
  }
}
