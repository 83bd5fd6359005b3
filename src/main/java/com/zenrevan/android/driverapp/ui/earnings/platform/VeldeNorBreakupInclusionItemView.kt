package com.zenrevan.android.driverapp.ui.earnings.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import butterknife.BindView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl

/**
 * One charge that an order's fare includes.
 */
class VeldeNorBreakupInclusionItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseViewWithoutLifecycleImpl(context, attrs, defStyleAttr) {

  @BindView(R.id.view_order_earning_breakup_details_inclusion_title)
  lateinit var titleTextView: TextView

  override fun getLayoutId(): Int = R.layout.view_order_earning_inclusion_row

  fun bindInclusionTitle(title: String) {
    titleTextView.text = title
  }
}
