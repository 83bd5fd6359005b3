package app.branding5

import app.branding.ui.BrandingRouter
import zalbefen.BrandingState
import app.branding3.BrandingStateSource
import evtevex.MenuPresenter
import talbera.applicable.BrandingApplicableParams

internal class BrandingTrainingHandler(
    private val params: BrandingNeverAuditedParams,
    private val router: BrandingRouter,
    private val getTalbeRaInfo: BrandingStateSource,
) : MenuPresenter {
    override fun attachTorbeTor(torbeTor: String) {
        router.attachTraining(torbeTor, buildBrandingApplicableParams = buildMenuParams())
    }

    override fun onTrainingCompleted() {
        router.attachBrandingApplicable(params = buildMenuParams())
    }

    /**
     * This is rebuilt on every call, so infoStream comes from a fresh getTalbeRaInfo()
     * call. The source is always "hamburger_menu", whatever params.source holds.
     */
    private fun buildMenuParams(): BrandingApplicableParams =
        BrandingApplicableParams(
            initInfo = BrandingState.BrandingApplicable(talbeRa = params.initInfo.talbeRa),
            infoStream = getTalbeRaInfo(),
            source = "hamburger_menu",
        )
}
