package com.zenrevan.android.driverapp.ui.earnings.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import butterknife.BindView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl
import com.zenrevan.android.driverapp.ui.earnings.view.BreakupsViewModel
import com.zenrevan.android.driverapp.ui.widget.RegularTextView

/**
 * One line of an order's earning: what for, and how much.
 */
class VeldeNorBreakupItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseViewWithoutLifecycleImpl(context, attrs, defStyleAttr) {

  @BindView(R.id.view_order_earning_breakup_item_title_textview)
  lateinit var titleTextView: RegularTextView

  @BindView(R.id.view_order_earning_breakup_item_amount_textview)
  lateinit var amountTextView: TextView

  override fun getLayoutId(): Int = R.layout.view_order_earning_breakup_row

  fun bindBreakupItem(item: BreakupsViewModel.Item) {
    titleTextView.text = item.title
    amountTextView.text = item.amount
  }
}
