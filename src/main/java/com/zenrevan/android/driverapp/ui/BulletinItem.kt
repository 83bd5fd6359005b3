/*
 * Custom view for one bulletin entry, inflated from the bulletin_item layout through the base
 * binding view, whose render call shows Html2 content in its label.
 */
package com.zenrevan.android.driverapp.ui

import android.content.Context
import android.util.AttributeSet
import app.data.Html2
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.BulletinItemBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import viewutils.setAsHtml

class BulletinItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBindingView<BulletinItemBinding>(context, attrs, defStyleAttr, R.layout.bulletin_item, BulletinItemBinding::bind) {
  fun render(info: Html2) {
    // Each render call hands the new Html2 value to the label, so the item can be reused for
    // different entries.
    binding.label.setAsHtml(info)
  }
}
