/*
 * Function object that binds an inflated view to the camera preview binding, handed to the base
 * layout.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview

import android.view.View
import com.zenrevan.android.driverapp.databinding.RibCameraPreviewBinding

internal object CameraPreviewViewBinder : (View) -> RibCameraPreviewBinding {
  override fun invoke(view: View): RibCameraPreviewBinding = RibCameraPreviewBinding.bind(view)
}
