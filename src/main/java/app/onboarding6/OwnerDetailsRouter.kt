/*
 * Routes the owner-details RIB, and through the EvmeLioCapture interface lets the owner-details
 * flow open and close a document-capture child inside this router's view. Attaching passes
 * attachRouter a factory that turns the container ViewGroup it supplies, plus the caller's
 * dependency, into a capture router. Detaching hands the removal back to the base router.
 */
package app.onboarding6

import android.view.ViewGroup
import app.onboarding6.OwnerDetailsBuilder.OwnerDetailsComponent
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.OwnerDetailsInteractor as OwnerDetailsInteractorNode
import kotlinx.coroutines.Dispatchers
import onboarding.documentcapture.EvmeLioCaptureDependency
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import onboarding.documentcapture2.EvmeLioCaptureRouter
import zalvaTix.EvmeLioCapture
import ribs.base.routers.SingleRibRouter

/**
 * Owner details router. It also implements EvmeLioCapture, so the document capture
 * child is attached and detached through this router on the main dispatcher.
 */
class OwnerDetailsRouter(
  view: ComposeFrameLayoutContainer,
  interactor: OwnerDetailsInteractorNode,
  component: OwnerDetailsComponent,
  private val evmeLioCaptureBuilder: EvmeLioCaptureBuilder,
) : EvmeLioCapture, SingleRibRouter<ComposeFrameLayoutContainer, OwnerDetailsInteractorNode, OwnerDetailsComponent>(view, interactor, component, Dispatchers.Main) {
  override suspend fun attachEvmeLioCapture(
    dependency: EvmeLioCaptureDependency,
  ) {
    // attachRouter supplies the parent ViewGroup as it; the caller's dependency is forwarded
    // untouched as the child's shared dependency.
    attachRouter { buildDocumentCaptureRouter(it, dependency) }
  }

  override suspend fun detachEvmeLioCapture() {
    detachRouter()
  }

  private fun buildDocumentCaptureRouter(
    viewGroup: ViewGroup,
    dependency: EvmeLioCaptureDependency,
  ): EvmeLioCaptureRouter {
    // Builds the capture RIB under the given parent, without keeping a reference to it here.
    return evmeLioCaptureBuilder.build(viewGroup, sharedDependency = dependency)
  }
}
