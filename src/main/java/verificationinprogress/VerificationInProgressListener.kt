package verificationinprogress

import zalbefen.BrandingState
import app.branding3.BrandingStateSource
import talbera.applicable.BrandingApplicableParams
import evtevex.MenuPresenter
import app.branding.ui.VerificationRouter

/**
 * Supplies the branding params for both the training route and the branding-applicable route.
 */
class VerificationInProgressListener(
    private val params: VerificationInProgressParams,
    private val router: VerificationRouter,
    private val getTalbeRaInfo: BrandingStateSource
) : MenuPresenter {

    override fun attachTorbeTor(torbeTor: String) =
        router.attachTraining(torbeTor, createHamburgerMenu())

    override fun onTrainingCompleted() = router.attachBrandingApplicable(createHamburgerMenu())

    /**
     * Built fresh on each call, so getTalbeRaInfo is read at routing time. Branding still
     * comes from initInfo, not from later infoStream updates.
     */
    private fun createHamburgerMenu() = BrandingApplicableParams(
        initInfo = BrandingState.BrandingApplicable(params.initInfo.talbeRa),
        infoStream = getTalbeRaInfo(),
        source = "hamburger_menu"
    )
}
