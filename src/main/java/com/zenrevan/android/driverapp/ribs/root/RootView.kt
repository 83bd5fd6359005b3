/*
 * Frame layout whose binding is created by RootViewBinder. It also serves as RootRibInteractor's
 * RootInteractorListener, and it declares no members of its own.
 */
package com.zenrevan.android.driverapp.ribs.root

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.binding.RootViewBinding as RibRootBinding

class RootView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibRootBinding>(context, attrs, defStyle, RootViewBinder), RootRibInteractor.RootInteractorListener
