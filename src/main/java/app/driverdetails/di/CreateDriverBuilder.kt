/*
 * Builds the driver-details screen by inflating a Compose-hosting container, creating a UI-event
 * bridge and assembling the generated component from the parent dependency, that view, the bridge
 * and the shared dependency. Once the component exists, the container is wired to the interactor's
 * view-model stream, the bridge's event handler and the composable lambda, and the interactor is
 * then given the component's router. The nested interfaces set what the parent must supply and
 * what the built component exposes.
 */
package app.driverdetails.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics6.EventTracker
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import zalvaTix.CreateDriverDependency
import driverdetails.compose.CreateDriverComposeBridge
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.CreateDriverInteractor
import java.io.File
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import storage.files.FileOperations
import driverdetails.DaggerCreateDriverComponent as DriverDetailsComponent2

class CreateDriverBuilder(dependency: CreateDriverParentComponent) :
  ViewBuilder<ComposeFrameLayoutContainer, DriverDetailsRouter, CreateDriverBuilder.CreateDriverParentComponent>(
    dependency
  ) {
  /**
   * All four builder inputs are bound before build(). Inside also, the view is initialized before
   * the router is set on the interactor. The returned router is the same instance the interactor
   * receives.
   */
  fun build(parentViewGroup: ViewGroup, sharedDependency: CreateDriverDependency): DriverDetailsRouter {
    val viewRouter = createView(parentViewGroup)
    val composeBridge = CreateDriverComposeBridge()
    return DriverDetailsComponent2.builder()
      .parentComponent(dependency)
      .view(viewRouter)
      .composeUpstreamBridge(composeBridge)
      .sharedDependency(sharedDependency)
      .build()
      .also { component: CreateDriverComponent ->
        viewRouter.initialize(
          component.interactorMP().vmStream,
          composeBridge.uiEventsHandler,
          CreateDriverComposables.composableLambda
        )
        // The interactor's router is assigned here from the component rather than passed at
        // construction.
        component.interactorMP().router = component.router()
      }
      .router()
  }

  /**
   * attachToRoot is false, so the parent adds the view itself. The cast throws if the layout's
   * root is not a ComposeFrameLayoutContainer.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
    return inflater.inflate(
      R.layout.create_driver_layout, parentViewGroup,
      false
    ) as ComposeFrameLayoutContainer
  }

  /**
   * storageHelper is narrowed to a File-based FileOperations.
   */
  interface CreateDriverParentComponent : RibDependency {
    override fun storageHelper(): FileOperations<File>
    fun eventTracker(): EventTracker
  }

  /**
   * Also extends the document capture parent component, so this component can be passed straight
   * to EvmeLioCaptureBuilder.
   */
  interface CreateDriverComponent : RibComponent<DriverDetailsComponent>,
    CreateDriverBuildResult,
    EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent {

    /**
     * Each setter returns the builder for chaining, and build() yields the component used above.
     */
    interface CreateDriverComponentBuilder {
      fun view(view: ComposeFrameLayoutContainer): CreateDriverComponentBuilder
      fun parentComponent(component: CreateDriverParentComponent): CreateDriverComponentBuilder
      fun composeUpstreamBridge(composeBridge: CreateDriverComposeBridge): CreateDriverComponentBuilder
      fun sharedDependency(sharedDependency: CreateDriverDependency): CreateDriverComponentBuilder
      fun build(): CreateDriverComponent
    }
  }

  /**
   * Exposes the interactor and router so build() can wire them to each other and to the view.
   */
  interface CreateDriverBuildResult {
    fun interactorMP(): CreateDriverInteractor
    fun router(): DriverDetailsRouter
  }
}
