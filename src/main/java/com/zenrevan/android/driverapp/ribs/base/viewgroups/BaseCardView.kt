package com.zenrevan.android.driverapp.ribs.base.viewgroups

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The [BaseCardViewV2] under the name most RIB card views extend.
 */
abstract class BaseCardView<VB : ViewBinding>(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int,
  inflater: (View) -> VB,
) : BaseCardViewV2<VB>(context, attrs, defStyle, inflater)
