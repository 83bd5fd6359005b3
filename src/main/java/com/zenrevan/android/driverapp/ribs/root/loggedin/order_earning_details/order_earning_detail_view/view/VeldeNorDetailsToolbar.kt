/*
 * Toolbar for the order earning details screen. It binds its layout through ToolbarBindFunction
 * and exposes taps on the back icon as a Flow. render copies the order time, order id and vehicle
 * from the header view model into three text views, overwriting any earlier values.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.VeldeNorDetailsToolbarBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import kotlinx.coroutines.flow.Flow
import app.prirerio.OrderHeaderVM
import viewext.clicks

class VeldeNorDetailsToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBindingView<VeldeNorDetailsToolbarBinding>(
  context, attrs, defStyleAttr, R.layout.order_earning_details_toolbar, ToolbarBindFunction
) {

  /**
   * Returns the back icon's taps as a flow. The caller collects it and decides what a tap does.
   */
  fun onBackPressed(): Flow<Unit> = binding.ivBack.clicks()

  fun render(headerViewModel: OrderHeaderVM) {
    binding.valueText.text = headerViewModel.orderTime
    binding.primaryText.text = headerViewModel.orderId
    binding.secondaryText.text = headerViewModel.vehicle
  }

  private object ToolbarBindFunction : Function1<View, VeldeNorDetailsToolbarBinding> {
    override fun invoke(view: View): VeldeNorDetailsToolbarBinding {
      return VeldeNorDetailsToolbarBinding.bind(view)
    }
  }
}
