/*
 * Turns an inflated root view into the loading screen's view binding.
 */
package com.zenrevan.android.driverapp.ribs.root.base.loading

import android.view.View
import app.binding.LoadingBinding as RibLoadingViewBinding

/**
 * Handed to LoadingView's base class as the function that creates its binding.
 */
object LoadingViewBinder : (View) -> RibLoadingViewBinding {
  override fun invoke(view: View): RibLoadingViewBinding = RibLoadingViewBinding.bind(view)
}
