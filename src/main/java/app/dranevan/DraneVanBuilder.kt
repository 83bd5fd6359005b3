package app.dranevan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import dranevan.DraneVanDependency
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan.DraneVanInteractor
import rib.RibComponent
import solvonix.bridge.DraneVanView
import solvonix.bridge.SolvoNixComposeBridge

/**
 * Builds the add-vehicle alert bottom sheet. The compose bridge is bound into the graph as the
 * DraneVanView presenter and its uiEventsHandler feeds the sheet's content.
 */
class DraneVanBuilder(
  dependency: DraneVanParentComponent
) : ViewBuilder<ComposeBottomSheetContainer, DraneVanRouter, DraneVanBuilder.DraneVanParentComponent>(dependency) {

  fun build(
    parent: ViewGroup,
    dependency: DraneVanDependency,
  ): DraneVanRouter {
    val view = createView(parent)
    val composeBridge = SolvoNixComposeBridge()
    val component = DaggerDraneVanComponent.builder()
      .parentComponent(getDependency())
      .view(view)
      .composeUpstreamBridge(composeBridge)
      .sharedDependency(dependency)
      .build()
    // The shared interactor is built outside the router, so the router is assigned here, before
    // the view collects the view-model stream.
    component.interactorMP().router = component.router()
    view.initialize(
      uiStateFlow = component.interactorMP().vmStream,
      uiEventsHandler = composeBridge.uiEventsHandler,
      content = { vm, uiEventsHandler, modifier -> DraneVanView(vm, uiEventsHandler, modifier) },
    )
    return component.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer =
    inflater.inflate(R.layout.base_compose_container, parentViewGroup, false) as ComposeBottomSheetContainer

  interface DraneVanParentComponent : RibDependency

  @dagger.Component(
    modules = [DraneVanModule::class],
    dependencies = [DraneVanParentComponent::class]
  )
  interface DraneVanComponent : RibComponent<DraneVanInteractorNode> {
    fun interactorMP(): DraneVanInteractor
    fun router(): DraneVanRouter

    @dagger.Component.Builder
    interface DraneVanComponentBuilder {
      @BindsInstance
      fun view(view: ComposeBottomSheetContainer): DraneVanComponentBuilder

      @BindsInstance
      fun composeUpstreamBridge(composeUpstreamBridge: SolvoNixComposeBridge): DraneVanComponentBuilder

      fun parentComponent(parentComponent: DraneVanParentComponent): DraneVanComponentBuilder

      @BindsInstance
      fun sharedDependency(sharedDependency: DraneVanDependency): DraneVanComponentBuilder

      fun build(): DraneVanComponent
    }
  }
}
