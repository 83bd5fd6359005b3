/*
 * Routes the camera flow between two child RIBs, capture and preview, that share one container
 * view on the main dispatcher. The interactor drives it through the `CameraDependencyHandler`
 * suspend methods. Each attach stores the child router it created, and the matching detach needs
 * that stored router, so an attach must come before its detach.
 */
package app.camera.di

import android.widget.FrameLayout
import app.binding.CameraFlowViewBinding
import app.camera.di2.CameraPreviewRouter
import app.camera.flow.CameraDependencyHandler
import app.camera.preview.CameraPreviewDependency
import app.cameracapture.CameraCaptureRouter
import app.cameracapture.CameraCaptureRibBuilder
import app.camera.di2.CameraPreviewBuilder
import com.zenrevan.android.driverapp.instrumentation.camera.cameraFlow.CameraFlowView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.SharedDependency

class CameraFlowRouter constructor(
  private val binding: CameraFlowViewBinding,
  interactor: CameraFlowInteractorHolder,
  component: CameraFlowBuilder.Component2,
  private val cameraCaptureBuilder: CameraCaptureRibBuilder,
  private val cameraPreviewBuilder: CameraPreviewBuilder,
) : SingleRibRouter<CameraFlowView, CameraFlowInteractorHolder, CameraFlowBuilder.Component2>(
  view = binding.root,
  interactor = interactor,
  component = component,
  dispatcher = Dispatchers.Main
),
  CameraDependencyHandler {

  /**
   * Lazy, so the binding's container is looked up only on first attach or detach.
   */
  val container: FrameLayout by lazy {
    binding.container
  }

  /**
   * If a detach is called before its matching attach, reading these lateinit fields throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var cameraCaptureRouter: CameraCaptureRouter
  private lateinit var cameraPreviewRouter: CameraPreviewRouter

  override suspend fun attachCameraCapture(dependency: SharedDependency) {
    // The lambda gets the parent view group from `attachChild`, which is the container here.
    cameraCaptureRouter = attachChild(container) {
      cameraCaptureBuilder.build(it, dependency)
    }
  }

  override suspend fun attachCameraPreview(dependency: CameraPreviewDependency) {
    cameraPreviewRouter = attachChild(container) {
      cameraPreviewBuilder.build(it, dependency)
    }
  }

  /**
   * Uses the router stored by the most recent `attachCameraCapture`, so a second attach without a
   * detach replaces the reference to the first.
   */
  override suspend fun detachCameraCapture() {
    detachChild(container, cameraCaptureRouter)
  }

  override suspend fun detachCameraPreview() {
    detachChild(container, cameraPreviewRouter)
  }
}
