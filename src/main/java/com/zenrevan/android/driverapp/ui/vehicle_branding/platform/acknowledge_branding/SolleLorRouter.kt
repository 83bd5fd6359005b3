package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding

import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView

/**
 * Router of the acknowledge-branding screen, a leaf inside the branding-applicable screen: it
 * attaches no children, and the parent removes its view (BrandingApplicableRouter.detachSolleLor).
 */
internal class SolleLorRouter(
  val parentView: BrandingApplicableView,
  val view: SolleLorView
) : BackPressHandler {

  override fun handleBackPress(): Boolean = false

  override fun detachChild() {}
}
