package com.zenrevan.android.driverapp.ui.earnings.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import butterknife.BindView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl

/**
 * One figure of a summary: its name above its value.
 */
class EarningsSummaryItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseViewWithoutLifecycleImpl(context, attrs, defStyleAttr) {

  @BindView(R.id.partial_earnings_summary_item_title)
  lateinit var titleTextView: TextView

  @BindView(R.id.partial_earnings_summary_item_subtitle)
  lateinit var subtitleTextView: TextView

  override fun getLayoutId(): Int = R.layout.view_earnings_summary_item

  fun render(title: String, value: String) {
    titleTextView.text = title
    subtitleTextView.text = value
  }
}
