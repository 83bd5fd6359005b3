/*
 * Shows the accept-order flow container: render sets the flow view's background either to a gray
 * color resource or to nothing, and shows or hides the reject button according to the model. Taps
 * on the reject button are exposed as a flow. System bar edge handling is turned on each time the
 * view is attached to a window.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia

import pelralix.IxdaTiaInteractor2
import pelralix.IxdaTiaVM
import pelralix.IxdaTiaVM.AcceptOrderBackground
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import databinding.RibAcceptOrderFlowBinding
import viewext.clicks
import viewext.enableSystemBarsEdge
import kotlinx.coroutines.flow.Flow
import app.ui.view.setVisibility

class IxdaTiaView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<RibAcceptOrderFlowBinding>(context, attrs, defStyle, IxdaTiaViewBinder),
  IxdaTiaInteractor2 {

  private fun setGrayBackground() {
    binding.flowView.setBackgroundColor(ContextCompat.getColor(context, R.color.drag_back_drop))
  }

  private fun clearBackground() {
    // Setting the background to null removes any gray fill set earlier, so a Transparent model
    // shows whatever lies beneath.
    binding.flowView.background = null
  }

  override fun didTapRejectOrderBtn(): Flow<Unit> {
    return binding.rejectOrderButton.clicks()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    enableSystemBarsEdge()
  }

  override fun render(vm: IxdaTiaVM) {
    when (vm.background) {
      AcceptOrderBackground.Gray -> setGrayBackground()
      AcceptOrderBackground.Transparent -> clearBackground()
    }
    binding.rejectOrderButton.setVisibility(vm.showRejectOrderButton)
  }
}
