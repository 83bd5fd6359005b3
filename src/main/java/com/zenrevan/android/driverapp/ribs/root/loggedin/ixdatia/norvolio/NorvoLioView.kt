/*
 * Shows a bottom sheet with a title, an optional subtitle and a fare line. After inflation, the
 * content and root layouts are passed to initDefaults from the base sheet class. dismissStream
 * exposes the base class's own dismiss stream.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.norvolio

import android.content.Context
import android.util.AttributeSet
import databinding.RibOrderMissedBinding
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import norvolio.view.NorvoLioView2
import norvolio.view.NorvoLioVM
import app.ui.view.setTextOrHide

class NorvoLioView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<RibOrderMissedBinding>(
  context = context,
  attrs = attrs,
  defStyle = defStyle,
  viewBindingFactory = RibOrderMissedBinding::bind,
),
  NorvoLioView2 {
  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(
      bottomSheetView = binding.contentLayout,
      rootView = binding.rootLayout
    )
  }

  override fun render(vm: NorvoLioVM) {
    binding.boldText.text = vm.title
    // setTextOrHide receives the possibly absent subtitle, while the title and fare detail are
    // always assigned.
    binding.tvSubTitle.setTextOrHide(vm.subTitle)
    binding.primaryText.text = vm.fareDetail
  }

  override fun dismissStream(): Flow<Unit> = dismissStream
}
