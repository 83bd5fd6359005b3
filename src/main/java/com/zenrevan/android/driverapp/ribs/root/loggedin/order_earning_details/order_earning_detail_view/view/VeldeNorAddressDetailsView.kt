/*
 * Shows an order's address details as a vertical stack of TimestampedInfoView rows, one for each
 * item in the view model, on a grey background with vertical padding. onFinishInflate sets the
 * orientation, padding and background once, and only when the view is inflated from XML. render
 * can be called many times, because it clears and rebuilds every row on each call.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zenrevan.android.driverapp.R
import home.earnings.views.TimestampedInfoView
import app.prirerio.OrderAddressDetailsVM
import viewutils.getColorFromRes

class VeldeNorAddressDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private fun createItemView(itemViewModel: OrderAddressDetailsVM.AddressItemVM): TimestampedInfoView {
    return TimestampedInfoView(context).apply {
      // Each row fills the column's width and takes only the height its content needs.
      layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
      render(itemViewModel)
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    orientation = VERTICAL
    setPadding(0, ITEM_SPACING, 0, ITEM_SPACING)
    setBackgroundColor(getColorFromRes(R.color.grey))
  }

  fun render(addressDetailsViewModel: OrderAddressDetailsVM) {
    removeAllViews()
    // Clearing first makes each render replace the old rows instead of adding to them, and the
    // rows follow the order of items.
    addressDetailsViewModel.items.map { createItemView(it) }.forEach { addView(it) }
  }

  companion object {
    /**
     * setPadding takes raw pixels, so this gives 10px above and below the stack on every screen
     * density.
     */
    private const val ITEM_SPACING = 10
  }
}
