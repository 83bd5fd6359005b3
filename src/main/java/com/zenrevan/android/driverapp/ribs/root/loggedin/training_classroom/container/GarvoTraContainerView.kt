/*
 * Hosts a layout bound through its container binding and implements EmptyComponent with a render
 * that does nothing, so the model passed in never changes what the view shows.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container

import android.content.Context
import android.util.AttributeSet
import app.binding.GarvoTraContainerBinding as RibGarvoTraContainerBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import emptyscreen.EmptyComponent
import emptyscreen.EmptyModel

class GarvoTraContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibGarvoTraContainerBinding>(
  context,
  attrs,
  defStyle,
  RibGarvoTraContainerBinding::bind
), EmptyComponent {

  override fun render(vm: EmptyModel) {
  }
}
