/*
 * Failure screen view with back and retry actions. It offers the back icon's and action button's
 * clicks as TorvoDexEvents flows for a collector to react to. Its render copies a TorvoDexVM's
 * icon and texts into the bound widgets.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_connection_failure

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibTorvoDexBinding
import viewext.clicks
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import torvodex.TorvoDexEvents
import torvodex.TorvoDexVM
import viewutils.getDrawableFromSharedIcon

class TorvoDexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibTorvoDexBinding>(
  context,
  attrs,
  defStyle,
  RibTorvoDexBinding::bind
), TorvoDexEvents {

  override fun backClicks(): Flow<Unit> = binding.ivBackIcon.clicks()

  override fun retryClicks(): Flow<Unit> = binding.actionButton.clicks()

  override fun render(vm: TorvoDexVM) {
    binding.apply {
      // The failure icon is resolved to a Drawable with this view's context before it is placed in
      // the image widget.
      getDrawableFromSharedIcon(
          drawable = vm.failureIcon,
          context = context
        ).also { drawable ->
          image.setImageDrawable(
            drawable
          )
        }
      // The toolbar text goes into the subtitle widget, while vm.title goes into the title widget.
      subtitleText.setText(vm.toolbar)
      messageText.setText(vm.failureInfo)
      titleText.setText(vm.title)
      actionButton.setText(vm.actionButtonText)
    }
  }
}
