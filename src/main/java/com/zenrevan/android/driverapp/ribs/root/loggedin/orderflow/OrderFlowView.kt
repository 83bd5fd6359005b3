/*
 * Hosts the order flow screen inside a drawer layout. render draws only the optional status panel,
 * as Compose content. The trip-details drawer methods open, close and lock the end-side drawer of
 * flowView. The pop-ups container and the status container are shown together only while a status
 * model is present. System bar edge handling is turned on each time the view attaches to a window.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.drawerlayout.widget.DrawerLayout
import ellarex.MideTiaStatusComposeView
import com.zenrevan.android.driverapp.ui.widget.toolbar.ViewBindingDrawerLayout
import databinding.RibOrderFlowBinding
import app.ui.view.setVisibility
import orderflow.presentation.OrderFlowVM
import orderflow.presentation.TripDetailsDrawerView
import viewext.enableSystemBarsEdge

class OrderFlowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ViewBindingDrawerLayout<RibOrderFlowBinding>(
    context,
    attrs,
    defStyle,
    viewBindingFactory = { RibOrderFlowBinding.bind(it) }
), TripDetailsDrawerView {

  override fun render(vm: OrderFlowVM) {
    renderMideTiaStatus(vm.mideTiaStatusVM)
  }

  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  private fun renderMideTiaStatus(vm: OrderFlowVM.MideTiaStatusVM?) {
    getBinding().popUpsContainer.setVisibility(vm != null)
    getBinding().mideTiaStatusContainer.setVisibility(vm != null)
    // Returning before setContent leaves any earlier Compose content in the now hidden container
    // instead of clearing it.
    if (vm == null) return

    getBinding().mideTiaStatusContainer.setContent {

      val modifier = Modifier.semantics {
        // Exposes Compose test tags as resource ids, so view-based UI test tools can find nodes
        // inside the status content.
        testTagsAsResourceId = true
      }
      MideTiaStatusComposeView(vm = vm, modifier)
    }
  }

  override fun openTripDetailsDrawer() {
    getBinding().flowView.openDrawer(Gravity.END)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    enableSystemBarsEdge()
  }

  override fun closeTripDetailsDrawer() {
    getBinding().flowView.closeDrawer(Gravity.END)
  }

  override fun disableDrawerSwipe() {
    // Locked closed stops the user from swiping the drawer open, but openTripDetailsDrawer can
    // still open it from code.
    getBinding().flowView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
  }

  override fun enableDrawerSwipe() {
    // UNDEFINED restores the default lock mode rather than forcing the drawer unlocked.
    getBinding().flowView.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)
  }
}
