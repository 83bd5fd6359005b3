/*
 * Camera flow screen container that forwards toolbar back taps as a flow and copies the view
 * model's title into the toolbar on each render.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.cameraFlow

import android.content.Context
import android.util.AttributeSet
import camera.flow.CameraFlowVM
import camera.flow.CameraFlowView2
import app.binding.CameraFlowViewBinding as RibCameraFlowBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow

class CameraFlowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibCameraFlowBinding>(context, attrs, defStyle, CameraFlowViewBinder), CameraFlowView2{

  /**
   * Back taps are exposed as a Flow, so the consumer collects them instead of registering a click
   * listener.
   */
  override fun onBackTap(): Flow<Unit> = binding.toolbar.backClicksFlow()

  override fun render(vm: CameraFlowVM) {
    binding.toolbar.title = vm.title
  }
}
