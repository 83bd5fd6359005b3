/*
 * A footer frame whose only added behaviour is applying navigation-bar padding each time it is
 * attached to a window.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer

import android.content.Context
import android.util.AttributeSet
import app.binding.HomeFooterViewBinding as RibHomeFooterBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import viewext.applyNavigationBarsPadding

class HomeFooterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibHomeFooterBinding>(
  context,
  attrs,
  defStyle,
  RibHomeFooterBinding::bind,
) {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Runs on every attach, after the base class has handled the attach.
    applyNavigationBarsPadding()
  }
}
