package com.zenrevan.android.driverapp.ui.earnings.view

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.LifecycleAware

/**
 * The earning details of one order.
 */
interface VeldeNorDetailsView : AsyncLoadView, LifecycleAware {
  fun render(veldeNorDetailsViewModel: VeldeNorDetailsViewModel)

  fun showErrorView(throwable: Throwable)
}
