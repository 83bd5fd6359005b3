/*
 * Routes the upload-bank-document screen on the main dispatcher and implements
 * CameraFlowController, so the interactor can show or hide the camera flow as a child inside this
 * screen's view. The cameraFlow field holds the attached child router: attach stores it, and
 * detach removes it from the view and then clears it. A second detach therefore does nothing.
 */
package app.bankdetails.uploaddocument

import app.camera.di.CameraFlowBuilder
import app.camera.di.CameraFlowRouter
import app.camera.flow.CameraFlowDependency
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.uploaddocument.GalroRenView
import kotlinx.coroutines.Dispatchers
import galroren.CameraFlowController

class GalroRenRouter constructor(
  view: GalroRenView,
  interactor: GalroRenScope,
  component: GalroRenBuilder.Component,
  private val cameraFlowBuilder: CameraFlowBuilder
) : BaseViewRouterV2<GalroRenView, GalroRenScope, GalroRenBuilder.Component>(view, interactor, component, Dispatchers.Main), CameraFlowController {
  private var cameraFlow: CameraFlowRouter? = null
  override suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency) {
    cameraFlow = attachChild(view) { cameraFlowBuilder.build(it, cameraFlowDependency) }
  }

  override suspend fun detachCameraFlow() {
    cameraFlow?.let {
      detachChild(view, it)
    }
    cameraFlow = null
  }
}
