/*
 * Frame layout that shows or hides itself according to a TalveVanState and draws its toggle items
 * with Compose. Show fills the content first and then makes the view visible. Hidden only hides it
 * and leaves the last content in place. Both item rendering and settingClicks go through
 * composeBridge.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view

import android.content.Context
import android.util.AttributeSet
import app.solratro.TalveVanItem
import app.solratro.TalveVanState
import app.solratro.TalveVanViewModel
import app.calrovik.ServiceabilityCardColumnsContent
import app.calrovik.TalveVanComposeBridge
import app.ui.view.setVisibility
import com.zenrevan.android.driverapp.databinding.RibTalveVanViewBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow

class TalveVanView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibTalveVanViewBinding>(context, attrs, defStyle, RibTalveVanViewBinding::bind), TalveVanViewModel {

  /**
   * Must be assigned before a Show state is rendered or settingClicks is called; reading it
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var composeBridge: TalveVanComposeBridge

  override fun render(vm: TalveVanState) {
    when(vm){
      is TalveVanState.Show -> {
        renderContent(vm)
        setVisibility(true)
      }
      is TalveVanState.Hidden -> {
        setVisibility(false)
      }
    }
  }

  private fun renderContent(content: TalveVanState.Show) {
    with(binding) {
      newLabel.setVisibility(content.newLabelVisible)
      // Old child views in the grid are cleared on every Show render, because the items are now
      // drawn by composeView.
      grid.removeAllViews()
      // Each Show render replaces the composition, so the list always matches the latest state's
      // items.
      composeView.setContent {
        // Only toggle items are shown; every other TalveVanItem kind is dropped here.
        val list = content.items.filterIsInstance<TalveVanItem.ToggleItem>()
        ServiceabilityCardColumnsContent(items = list, uiEventsHandler = composeBridge.uiEventsHandler)
      }
    }
  }

  override fun settingClicks(): Flow<String> {
    return composeBridge.settingClicks()
  }
}
