/*
 * Assembles the vehicle registration RIB around a Compose bottom sheet container. build inflates
 * the view, creates a ComposeUpstreamBridge, and feeds the parent component, view, bridge and
 * shared dependency into the component builder. It then hands the router to the interactor and
 * initializes the view with the interactor's vmStream, the bridge's events handler and
 * vehicleRegistrationLambda. View models reach the sheet through vmStream, and UI events leave it
 * through the bridge. The view and bridge must exist before the component is built, because both
 * are bound into it.
 */
package app.factory.vehicle

import android.view.LayoutInflater
import android.view.ViewGroup
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import app.vehicleregistration.VehicleRegistrationBottomViewModel as ComposeUpstreamBridge
import app.vehicleregistration4.VehicleRegistrationDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.BindsInstance
import app.factory.vehicle.VehicleRegistrationComponent as DaggerVehicleRegistrationBuilder_Subcomponent
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.VehicleRegistrationInteractor

class VehicleRegistrationBuilder(
  dependency: VehicleRegistrationParentComponent
) : ViewBuilder<ComposeBottomSheetContainer, VehicleRegistrationRouter, VehicleRegistrationBuilder.VehicleRegistrationParentComponent>(
  dependency
) {

  interface VehicleRegistrationParentComponent : RibDependency

  /**
   * Builds [VehicleRegistrationRouter].
   */
  fun build(parentViewGroup: ViewGroup, sharedDependency: VehicleRegistrationDependency): VehicleRegistrationRouter {
    val view = createView(parentViewGroup)
    // One bridge instance is both bound into the component and given to the view, so both sides
    // share it.
    val composeUpstreamBridge = ComposeUpstreamBridge()
    val component =
      DaggerVehicleRegistrationBuilder_Subcomponent.builder()
        .parentComponent(dependency)
        .view(view)
        .composeUpstreamBridge(composeUpstreamBridge)
        .sharedDependency(sharedDependency)
        .build()
    // The interactor gets its router only here, after the component is built, because the router
    // is itself created from the component.
    component.interactorMP().router = component.router()

    view.initialize(
      component.interactorMP().vmStream,
      composeUpstreamBridge.uiEventsHandler,
      peekHeight = Int.MAX_VALUE,
      content = vehicleRegistrationLambda
    )
    return component.router()
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the cast throws
   * ClassCastException if the layout's root is not a ComposeBottomSheetContainer.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer =
    inflater.inflate(R.layout.composeable_container_layout, parentViewGroup, false) as ComposeBottomSheetContainer

  /**
   * Exposes the interactor and the router of this RIB.
   */
  interface Component {
    fun router(): VehicleRegistrationRouter
    fun interactorMP(): VehicleRegistrationInteractor
  }

  /**
   * Dagger component of this RIB, built from the parent component, the view,
   * the compose bridge and the shared dependency.
   */
  @dagger.Component(
    modules = [
      VehicleRegistrationModule::class
    ],
    dependencies = [
      VehicleRegistrationParentComponent::class
    ]
  )
  interface VehicleRegistrationSubcomponent : RibComponent<VehicleRegistrationInteractorNode>, Component {
    @dagger.Component.Builder
    interface SubcomponentBuilder {
      fun build(): VehicleRegistrationSubcomponent

      @BindsInstance
      fun composeUpstreamBridge(bridge: ComposeUpstreamBridge): SubcomponentBuilder

      fun parentComponent(component: VehicleRegistrationParentComponent): SubcomponentBuilder

      @BindsInstance
      fun sharedDependency(sharedDependency: VehicleRegistrationDependency): SubcomponentBuilder

      @BindsInstance
      fun view(view: ComposeBottomSheetContainer): SubcomponentBuilder
    }
  }
}
