package com.zenrevan.android.driverapp.ribs.base.viewgroups

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The [BaseConstraintLayoutV2] under the name most RIB views extend.
 */
abstract class BaseConstraintLayout<VB : ViewBinding>(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int,
  inflater: (View) -> VB,
) : BaseConstraintLayoutV2<VB>(context, attrs, defStyle, inflater)
