/*
 * Answers two menu callbacks by attaching branding screens through the router. Both attach calls
 * get arguments in the applicable state, carrying the talbeRa from the blacklisting params and a
 * fixed hamburger_menu source.
 */
package app.screenstate2

import app.branding.ui.BrandingApplicableContract
import zalbefen.BrandingState
import app.branding3.BrandingStateSource
import evtevex.MenuPresenter
import talbera.applicable.BrandingApplicableParams

internal class BrandingBlacklistingInteractor(
    private val params: BrandingBlacklistingParams,
    private val router: BrandingApplicableContract,
    private val getTalbeRaInfo: BrandingStateSource
) : MenuPresenter {
    override fun onTrainingCompleted() {
        router.attachBrandingApplicable(buildBrandingArgs())
    }

    override fun attachTorbeTor(torbeTor: String) {
        router.attachTraining(torbeTor, buildBrandingArgs())
    }

    /**
     * Built anew on each call, so every attach invokes getTalbeRaInfo again and gets its own
     * stream.
     */
    private fun buildBrandingArgs() =
        BrandingApplicableParams(
            initInfo = BrandingState.BrandingApplicable(params.initInfo.talbeRa),
            infoStream = getTalbeRaInfo.invoke(),
            source = "hamburger_menu"
        )

}
