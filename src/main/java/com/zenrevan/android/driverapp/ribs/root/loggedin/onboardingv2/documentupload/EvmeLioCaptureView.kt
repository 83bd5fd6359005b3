/*
 * Frame layout whose only addition to BaseFrameLayout is its binding type, DocumentCaptureBinding,
 * obtained by EvmeLioCaptureViewBinder; the @JvmOverloads constructors let it be created from code
 * or from XML.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload

import android.content.Context
import android.util.AttributeSet
import app.binding.DocumentCaptureBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

class EvmeLioCaptureView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<DocumentCaptureBinding>(
  context, attrs, defStyle,
  EvmeLioCaptureViewBinder
)
