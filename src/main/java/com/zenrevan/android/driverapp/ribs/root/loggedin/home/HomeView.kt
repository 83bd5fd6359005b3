/*
 * Declares the home screen as a drawer layout inflated from HomeViewBinding, adding no behaviour
 * beyond its base class.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ui.base.BaseDrawerLayout
import app.binding.HomeViewBinding as RibHomeBinding

class HomeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseDrawerLayout<RibHomeBinding>(context, attrs, defStyle, RibHomeBinding::bind)
