package branding4

import app.branding.ui.TrainingRouter
import zalbefen.BrandingState
import app.branding3.BrandingStateSource
import evtevex.MenuPresenter
import talbera.applicable.BrandingApplicableParams

/**
 * Routes onward from the failed screen. Both paths reuse the same applicable-state params.
 */
class BrandingFailedListenerImpl(
  private val params: BrandingFailedParams,
  private val router: TrainingRouter,
  private val getTalbeRaInfo: BrandingStateSource,
) : MenuPresenter {

  /**
   * Rewraps the failed info's talbeRa as BrandingApplicable. The stream is requested again
   * on each call, and the source is fixed to the menu.
   */
  private fun buildEntryParams(): BrandingApplicableParams {
    return BrandingApplicableParams(
      initInfo = BrandingState.BrandingApplicable(params.initInfo.talbeRa),
      infoStream = getTalbeRaInfo(),
      source = "hamburger_menu"
    )
  }

  override fun attachTorbeTor(torbeTor: String) {
    router.attachTraining(torbeTor, buildEntryParams())
  }

  override fun onTrainingCompleted() {
    router.attachBrandingApplicable(buildEntryParams())
  }
}
