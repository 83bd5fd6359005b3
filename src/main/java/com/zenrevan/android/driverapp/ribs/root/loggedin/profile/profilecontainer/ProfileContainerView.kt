/*
 * Profile screen container that exposes back, logout and my-vehicles taps as flows and renders the
 * toolbar, version and vehicle texts. Logout goes through a popup built on each tap of the menu
 * button. The popup emits into a shared flow that logoutClicks exposes read-only. Window insets
 * are applied on attach.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibProfileContainerBinding
import app.common.newMutableReplaySharedFlow
import app.ui.view.setVisibility
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import viewext.applyNavigationBarsPadding
import viewext.clicks
import viewext.enableStatusBarEdge
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.Flow
import profilecontainer.ProfileContainerVM
import profilecontainer.ProfileContainerViewEvents

class ProfileContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibProfileContainerBinding>(context, attrs, defStyle, RibProfileContainerBinding::bind),
  ProfileContainerViewEvents {

  /**
   * Written only by the popup's click listener through tryEmit, which never suspends. Whether an
   * emission is kept depends on the buffer that newMutableReplaySharedFlow sets up.
   */
  private val logoutEvents: MutableSharedFlow<Unit> = newMutableReplaySharedFlow()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.containerToolbar.enableStatusBarEdge()
    applyNavigationBarsPadding()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    binding.btnProfileMenu.setOnClickListener {
      // A new PopupWindow and text view are built on every tap, so nothing from an earlier popup
      // is reused.
      showProfileMenu()
    }
  }

  private fun showProfileMenu() {
    val popupWindow = PopupWindow(context)
    val logoutTextView =
      LayoutInflater.from(context).inflate(R.layout.logout_view_popup, null) as RegularTextView
    logoutTextView.setText(R.string.logout)
    popupWindow.isFocusable = true
    popupWindow.setBackgroundDrawable(null)
    popupWindow.contentView = logoutTextView

    val anchorView = binding.btnProfileMenu

    // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the text's natural width. In RTL
    // that width becomes the x offset, so a 120 px item gives -120.
    logoutTextView.measure(0, 0)
    // In RTL the popup is shifted left by its own width to line up with the anchor
    popupWindow.showAsDropDown(
      anchorView,
      if (anchorView.layoutDirection == View.LAYOUT_DIRECTION_RTL) -logoutTextView.measuredWidth else 0,
      0
    )

    logoutTextView.setOnClickListener {
      logoutEvents.tryEmit(Unit)
    }
  }

  override fun backClicks(): Flow<Unit> {
    return binding.btnBackProfile.clicks()
  }

  override fun logoutClicks(): Flow<Unit> = logoutEvents.asSharedFlow()

  override fun myVehicleClicks(): Flow<Unit> {
    return binding.myVehicles.clicks()
  }

  override fun render(vm: ProfileContainerVM) {
    binding.valueText.text = vm.toolbar
    binding.labelText.text = vm.appVersion
    binding.statusText.text = vm.myVehicles
    // The vehicles row shows only when myVehicles is non-null. statusText is set before that, so a
    // null also clears its text.
    binding.myVehicles.setVisibility(vm.myVehicles != null)
  }
}
