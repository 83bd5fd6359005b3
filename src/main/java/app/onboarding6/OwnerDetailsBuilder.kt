package app.onboarding6

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import app.analytics6.EventTracker
import app.base.UiEventsHandler
import app.ownerdetails.OwnerDetailsVM
import app.ownerdetails2.OwnerDetailsComposeView
import app.ownerdetails2.OwnerDetailsUiEvent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.compose.OwnerDetailsComposeBridge
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import ownerdetails.wiring.OwnerDetailsDependency
import ownerdetailsinteractor.OwnerDetailsInteractorMP
import rib.RibComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.OwnerDetailsInteractor as OwnerDetailsInteractorNode

/**
 * Builds the owner details screen on the pattern of the driver details one: a compose page fed by
 * the shared interactor's vmStream, events back through one bridge, and the document capture
 * child attached by the router.
 */
class OwnerDetailsBuilder(component: OwnerDetailsParentComponent) :
  ViewBuilder<ComposeFrameLayoutContainer, OwnerDetailsRouter, OwnerDetailsBuilder.OwnerDetailsParentComponent>(
    component
  ) {
  fun build(parentViewGroup: ViewGroup, sharedDependency: OwnerDetailsDependency): OwnerDetailsRouter {
    val view = createView(parentViewGroup)
    // The same bridge goes to the component (as the presenter) and to the view.
    val composeBridge = OwnerDetailsComposeBridge()
    return DaggerOwnerDetailsComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .composeUpstreamBridge(composeBridge)
      .sharedDependency(sharedDependency)
      .build()
      .also { component: OwnerDetailsComponent ->
        view.initialize(component.interactorMP().vmStream, composeBridge.uiEventsHandler) { vm: OwnerDetailsVM,
            uiEventsHandler: UiEventsHandler<OwnerDetailsUiEvent>, modifier: Modifier ->
          OwnerDetailsComposeView(vm, uiEventsHandler, modifier)
        }
        // The router comes from the finished component, so it is set after build.
        component.interactorMP().router = component.router()
      }
      .router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
    // attachToRoot is false; the cast fails if the layout root is not a ComposeFrameLayoutContainer.
    return inflater.inflate(R.layout.compose_frame_layout_container, parentViewGroup, false) as ComposeFrameLayoutContainer
  }

  interface OwnerDetailsParentComponent : RibDependency {
    fun eventTracker(): EventTracker
  }

  /**
   * Also extends the document capture parent component, so this component can be passed straight
   * to EvmeLioCaptureBuilder.
   */
  interface OwnerDetailsComponent : RibComponent<OwnerDetailsInteractorNode>,
    OwnerDetailsBuildResult,
    EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent {

    interface OwnerDetailsComponentBuilder {
      fun view(view: ComposeFrameLayoutContainer): OwnerDetailsComponentBuilder
      fun parentComponent(component: OwnerDetailsParentComponent): OwnerDetailsComponentBuilder
      fun composeUpstreamBridge(composeBridge: OwnerDetailsComposeBridge): OwnerDetailsComponentBuilder
      fun sharedDependency(sharedDependency: OwnerDetailsDependency): OwnerDetailsComponentBuilder
      fun build(): OwnerDetailsComponent
    }
  }

  interface OwnerDetailsBuildResult {
    fun interactorMP(): OwnerDetailsInteractorMP
    fun router(): OwnerDetailsRouter
  }
}
