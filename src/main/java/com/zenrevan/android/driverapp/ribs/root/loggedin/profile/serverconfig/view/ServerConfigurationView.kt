/*
 * Bottom-sheet view that shows the flash headers carried by a deeplink as lines of text and
 * reports taps on its next button as a Flow. After inflation the sheet is set up once and made
 * non-dismissible. Each render call then fills the text from the model's header map.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig.view

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibServerConfigurationBinding
import viewext.clicks
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import serverconfig.ServerConfigurationVM
import serverconfig.ServerConfigurationView2

class ServerConfigurationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  BaseBottomSheetViewV2<RibServerConfigurationBinding>(context, attrs, defStyle, RibServerConfigurationBinding::bind),
  ServerConfigurationView2 {
  override fun onFinishInflate() {
    super.onFinishInflate()

    with(binding) {
      initDefaults(contentLayout, rootLayout)
      // The sheet is set non-dismissible once, right after the base defaults are applied.
      updateDismissible(dismissible = false)
    }
  }

  override fun render(vm: ServerConfigurationVM) {
    // An empty map leaves the text view as it was, keeping any earlier text.
    if (vm.flashHeadersFromDeeplink.isNotEmpty()) {
      var addressStr = ""
      vm.flashHeadersFromDeeplink.entries.forEach {
        val key = it.key
        val value = it.value
        // Each entry adds one line in the map's iteration order. For example, {a=1, b=2} gives "a:
        // 1\nb: 2\n", with a trailing newline.
        addressStr = "$addressStr$key: $value\n"
      }
      binding.textView.text = addressStr
    }
  }

  override fun didClickNext(): Flow<Unit> {
    return binding.nextBtn.clicks()
  }
}
