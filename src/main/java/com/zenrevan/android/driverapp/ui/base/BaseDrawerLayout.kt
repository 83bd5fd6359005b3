package com.zenrevan.android.driverapp.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding

/**
 * A [DrawerLayout] whose children are reached through a view binding, made from this view on first use.
 */
abstract class BaseDrawerLayout<VB : ViewBinding>(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int,
  private val viewBindingFactory: (View) -> VB,
) : DrawerLayout(context, attrs, defStyle) {

  protected val binding: VB by lazy { viewBindingFactory(this) }
}
