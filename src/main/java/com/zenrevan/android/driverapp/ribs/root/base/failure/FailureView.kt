/*
 * A full-screen failure layout that draws edge to edge once attached and offers a retry click
 * flow. render passes every text through wrapHtml before showing it. The primary text stays hidden
 * unless the state carries an error description.
 */
package com.zenrevan.android.driverapp.ribs.root.base.failure

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrevan.android.driverapp.databinding.RibFailureViewBinding
import text.wrapHtml
import viewext.clicks
import viewext.enableSystemBarsEdge
import failure2.FailureActions
import failure2.FailureVM
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import kotlinx.coroutines.flow.Flow

class FailureView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  BaseConstraintLayout<RibFailureViewBinding>(
    context,
    attrs,
    defStyle,
    RibFailureViewBinding::bind
  ), FailureActions {
  /**
   * This runs on every attach to a window, not once at construction, so the edge-to-edge setup is
   * reapplied if the view is re-attached.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    enableSystemBarsEdge()
  }

  override suspend fun retryClicks(): Flow<Unit> {
    return binding.btnRetry.clicks()
  }

  override fun render(vm: FailureVM) {
    binding.apply {
      secondaryText.text = vm.errorMessage.wrapHtml()
      btnRetry.text = vm.retryButtonText.wrapHtml()
      // The primary text is hidden first on every render. For example, a description shown by an
      // earlier state disappears when the next state has a null errorDescription.
      primaryText.visibility = View.GONE
      vm.errorDescription?.let {
        primaryText.visibility = View.VISIBLE
        primaryText.text = it.wrapHtml()
      }
    }
  }
}
