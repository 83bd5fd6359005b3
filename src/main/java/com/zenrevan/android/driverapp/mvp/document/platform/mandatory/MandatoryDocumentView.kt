/*
 * Draws a header row of equal-width, clickable tab labels plus a progress indicator from a
 * HeaderState, and leaves tab clicks to subclasses. renderBase first clears the row, so calling it
 * again replaces the tabs rather than adding more. It then builds one RegularTextView per header
 * item and gives the progress view the item count and the current position.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.HeaderProgressBinding
import app.deliverynote.header.HeaderState
import app.deliverynote.header.HeaderState.HeaderItem
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import com.zenrevan.android.driverapp.ui.widget.RegularTextView

abstract class MandatoryDocumentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseViewWithoutLifecycleImplV2<HeaderProgressBinding>(
    context, attrs, defStyleAttr, HeaderProgressBinding::bind
  ) {

  /**
   * Gets only the tapped item's name, so two items with the same name cannot be told apart here.
   */
  abstract fun onTabClicked(name: String)

  private fun createTabView(headerItemVM: HeaderItem) = RegularTextView(context).apply {
    gravity = Gravity.CENTER
    layoutParams = getParams()
    text = headerItemVM.name
    setTextColor(headerItemVM.colorId)
    setOnClickListener { onTabClicked(headerItemVM.name) }
  }

  override fun getLayoutId(): Int = R.layout.layout_header_and_progress_indicator

  /**
   * A width of 0 with weight 1 splits the row evenly, so three tabs each take a third.
   */
  private fun getParams() = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
    weight = 1f
    gravity = Gravity.CENTER
  }

  fun renderBase(viewModel: HeaderState) {
    binding.secondLinearLayout.removeAllViews()

    val tabViews = viewModel.headerItemVMs.map(::createTabView)
    tabViews.forEach(binding.secondLinearLayout::addView)
    binding.headerProgressView.showProgress(viewModel.headerItemVMs.size, viewModel.current)
  }
}
