/*
 * Function object that binds an already inflated view to the camera flow binding; it is passed to
 * the base layout.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraFlow

import android.view.View
import app.binding.CameraFlowViewBinding as RibCameraFlowBinding

internal object CameraFlowViewBinder : (View) -> RibCameraFlowBinding {
  override fun invoke(view: View): RibCameraFlowBinding = RibCameraFlowBinding.bind(view)
}
