package com.zenrevan.android.driverapp.ribs.base.viewgroups

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A home card laid out as a [BaseConstraintLayoutV2]: its binding's root is the card itself.
 */
abstract class BaseCardViewGroup<VB : ViewBinding>(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int,
  inflater: (View) -> VB,
) : BaseConstraintLayoutV2<VB>(context, attrs, defStyle, inflater)
