/*
 * Displays a bottom-sheet popup with an HTML title and a list of bullet entries. After inflation,
 * the sheet defaults are set up with the content and root layouts. render then sets the title as
 * HTML and rebuilds the bullet list from the view model.
 */
package com.zenrevan.android.driverapp.ribs.root.base.info_popup

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibPopupWithBulletItemsViewBinding
import app.data.Html2 as Html
import app.popup.PopupViewModel
import app.popup.PopupWithBulletItemsVM
import com.zenrevan.android.driverapp.ui.BulletinItem
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import viewutils.setAsHtml

class PopupWithBulletItemsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<RibPopupWithBulletItemsViewBinding>(
  context,
  attrs,
  defStyle,
  RibPopupWithBulletItemsViewBinding::bind
),
  PopupViewModel {

  /**
   * Dismissal comes straight from the base sheet's dismissStream, unchanged.
   */
  override fun dismissFlow(): Flow<Unit> = dismissStream

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.apply {
      initDefaults(
        bottomSheetView = contentLayout,
        rootView = rootLayout
      )
    }
  }

  override fun render(vm: PopupWithBulletItemsVM) {
    binding.messageText.setAsHtml(vm.title)
    renderBulletItems(vm.bulletItems)
  }

  /**
   * The container is cleared first so that a re-render replaces the items rather than adding to
   * them. For example, rendering three items and then two leaves two children, each a new
   * BulletinItem rendered from its Html.
   */
  private fun renderBulletItems(bulletItems: List<Html>) {
    binding.bulletItemsLayout.removeAllViews()
    bulletItems.forEach { text ->
      val bulletItem = BulletinItem(context)
      bulletItem.render(text)
      binding.bulletItemsLayout.addView(bulletItem)
    }
  }
}
