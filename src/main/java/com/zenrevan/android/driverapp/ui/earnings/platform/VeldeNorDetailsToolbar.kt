package com.zenrevan.android.driverapp.ui.earnings.platform

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl
import com.zenrevan.android.driverapp.ui.earnings.view.VeldeNorDetailsViewModel

/**
 * The order earning details' toolbar: the order id, its time and vehicle, and a back button that
 * leaves the screen.
 */
class VeldeNorDetailsToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : BaseViewWithoutLifecycleImpl(context, attrs, defStyleAttr) {

  @BindView(R.id.toolbar_order_earning_details_title_textview)
  lateinit var titleTextView: TextView

  @BindView(R.id.toolbar_order_earning_details_subtitle_part_one_textview)
  lateinit var subtitlePartOneTextView: TextView

  @BindView(R.id.toolbar_order_earning_details_subtitle_part_two_textview)
  lateinit var subtitlePartTwoTextView: TextView

  override fun getLayoutId(): Int = R.layout.toolbar_order_earning_details

  fun render(toolbarDetails: VeldeNorDetailsViewModel.ToolbarDetailsViewModel) {
    titleTextView.text = toolbarDetails.title
    subtitlePartOneTextView.text = toolbarDetails.subtitlePartOne
    subtitlePartTwoTextView.text = toolbarDetails.subtitlePartTwo
  }

  @OnClick(R.id.toolbar_order_earning_details_back_imageview)
  fun onBackPressed() {
    (context as Activity).onBackPressed()
  }
}
