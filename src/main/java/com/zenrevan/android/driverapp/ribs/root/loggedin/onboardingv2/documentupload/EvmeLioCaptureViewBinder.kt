/*
 * Function object handed to EvmeLioCaptureView's base class; it turns a view into a
 * DocumentCaptureBinding by calling bind on it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload

import android.view.View
import app.binding.DocumentCaptureBinding

internal object EvmeLioCaptureViewBinder : (View) -> DocumentCaptureBinding {
  override fun invoke(view: View): DocumentCaptureBinding {
    return DocumentCaptureBinding.bind(view)
  }
}
