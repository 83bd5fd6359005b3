/*
 * Frame-layout view that is bound through AcceptOrderContainerViewBinder and implements
 * DataMapper. Each time it is attached to a window, it calls enableSystemBarsEdge after the base
 * class has handled the attachment.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatiaV2.container

import android.content.Context
import android.util.AttributeSet
import app.binding.AcceptOrderContainerBinding as RibAcceptOrderContainerBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.data.mapping.DataMapper
import app.data.mapping.MappedResult
import viewext.enableSystemBarsEdge

class AcceptOrderContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibAcceptOrderContainerBinding>(
  context, attrs, defStyle, AcceptOrderContainerViewBinder
), DataMapper {

  override fun render(vm: MappedResult) {

  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    enableSystemBarsEdge()
  }
}
