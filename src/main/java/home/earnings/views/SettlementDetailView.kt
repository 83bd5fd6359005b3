/*
 * Shows one settlement entry of an order's earnings, with a title, the settlement time and an
 * amount rendered as HTML, plus an optional icon to the right of the title.
 */
package home.earnings.views

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import databinding.OrderEarningSettlementDetailItemViewBinding
import app.icons.resolve
import app.prirerio.SettlementVM
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setDrawables
import viewutils.setAsHtml

class SettlementDetailView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseBindingView<OrderEarningSettlementDetailItemViewBinding>(
    context,
    attrs,
    defStyleAttr,
    R.layout.order_earning_settlement_detail_item_view,
    OrderEarningSettlementDetailItemViewBinding::bind
) {
    fun render(viewModel: SettlementVM) {
        binding.tvTitle.text = viewModel.title
        // The icon is set only when the model has one, it resolves, and a drawable loads for it.
        // Otherwise this method sets no right drawable.
        viewModel.icon?.resolve()?.let { icon ->
            getSVGAwareDrawable(context, icon)?.let {
                binding.tvTitle.setDrawables(right = it)
            }
        }
        binding.secondText.text = viewModel.settlementTime
        binding.firstText.setAsHtml(viewModel.amount)

    }
}
