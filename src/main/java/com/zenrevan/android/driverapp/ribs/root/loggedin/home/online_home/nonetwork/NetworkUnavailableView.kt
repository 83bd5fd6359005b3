/*
 * A no-network screen that creates a popup dialog and shows it as soon as its layout is inflated.
 * It dismisses that same dialog when the view leaves the window. Taps on its retry button reach
 * the presenter side as a flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.nonetwork

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.LorviNorNetworkUnavailableBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import com.zenrevan.android.driverapp.usecases.communication.Priority
import viewext.applyNavigationBarsPadding
import viewext.clicks
import kotlinx.coroutines.flow.Flow
import logger.android.logger
import networkunavailable.NetworkUnavailablePresenter
import app.platform.PopupDialog

class NetworkUnavailableView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<LorviNorNetworkUnavailableBinding>(
  context = context,
  attrs = attrs,
  defStyle = defStyle,
  inflater = LorviNorNetworkUnavailableBinding::bind
), NetworkUnavailablePresenter {

  private lateinit var popupDialog: PopupDialog

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This runs on every attach, so the layout clears the navigation bar each time the view
    // returns to a window.
    applyNavigationBarsPadding()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // This needs onFinishInflate to have run first, because it dismisses the dialog created and
    // shown there.
    popupDialog.dismiss()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    popupDialog = PopupDialog(
      context,
      logger(),
      2131952308,
      Priority.ERROR,
      false,
      null
    )

    popupDialog.showPopupDialog()
  }

  override fun retryClicks(): Flow<Unit> {
    return binding.noNetworkRetry.clicks()
  }
}
