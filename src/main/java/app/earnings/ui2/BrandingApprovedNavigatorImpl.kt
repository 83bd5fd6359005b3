/*
 * Routes from the approved screen to training, and after training completes to the
 * branding-applicable flow. Both routes use arguments built from the approved params' talbeRa and
 * a fixed hamburger_menu source.
 */
package app.earnings.ui2

import zalbefen.BrandingState
import app.branding3.BrandingStateSource
import talbera.applicable.BrandingApplicableParams
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved.BrandingApprovedRouter
import evtevex.MenuPresenter

internal class BrandingApprovedNavigatorImpl constructor(
  private val params: BrandingApprovedParams,
  private val router: BrandingApprovedRouter,
  private val getTalbeRaInfo: BrandingStateSource
): MenuPresenter {

  /**
   * getTalbeRaInfo() is called each time the arguments are built, so each route gets its own
   * stream.
   */
  private fun buildTrainingArgs() = BrandingApplicableParams(
    initInfo = BrandingState.BrandingApplicable(talbeRa = params.initInfo.talbeRa),
    infoStream = getTalbeRaInfo(),
    source = "hamburger_menu"
  )

  override fun attachTorbeTor(torbeTor: String) {
    router.attachTraining(torbeTor, buildTrainingArgs())
  }

  override fun onTrainingCompleted() {
    router.attachBrandingApplicable(buildTrainingArgs())
  }

}
