package com.zenrevan.android.driverapp.ui.earnings.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import butterknife.BindView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl
import com.zenrevan.android.driverapp.util.extensions.android.setText

/**
 * One earning of a day: its title, its time, its amount and a note (hidden when there is none).
 */
class DayEarningItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseViewWithoutLifecycleImpl(context, attrs, defStyleAttr) {

  @BindView(R.id.earnings_v2_day_earning_item_title)
  lateinit var titleTextView: TextView

  @BindView(R.id.earnings_v2_day_earning_item_subtitle)
  lateinit var subtitleTextView: TextView

  @BindView(R.id.earnings_v2_day_earning_item_amount)
  lateinit var amountTextView: TextView

  @BindView(R.id.earnings_v2_day_earning_item_info)
  lateinit var infoTextView: TextView

  override fun getLayoutId(): Int = R.layout.view_earnings_day_earning_item

  fun render(title: String, subtitle: String, amount: String, info: String?) {
    titleTextView.text = title
    subtitleTextView.text = subtitle
    amountTextView.text = amount
    infoTextView.setText(info, GONE)
  }
}
