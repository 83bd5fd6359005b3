/*
 * Handles menu events by sending the camera-flow router either to a training screen or to the
 * branding-applicable screen. Both routes get parameters built the same way. They hold the talbeRa
 * value from the initial document-upload info, a stream newly fetched from the branding state
 * source, and the fixed source label "hamburger_menu".
 */
package app.branding6

import app.branding.ui.CameraFlowRouter
import zalbefen.BrandingState
import app.branding3.BrandingStateSource
import talbera.applicable.BrandingApplicableParams
import evtevex.MenuPresenter

internal class HamburgerMenuPresenter(
    private val params: DocumentUploadParams,
    private val router: CameraFlowRouter,
    private val getTalbeRaInfo: BrandingStateSource,

    ) : MenuPresenter {

    /**
     * Rebuilt on every call so getTalbeRaInfo is read fresh. talbeRa always comes
     * from params.initInfo, never infoStream.
     */
    private fun buildMenuState(): BrandingApplicableParams =
        BrandingApplicableParams(
            initInfo = BrandingState.BrandingApplicable(
                talbeRa = params.initInfo.talbeRa
            ),
            infoStream = getTalbeRaInfo(),
            source = "hamburger_menu"
        )

    /**
     * The torbeTor string is passed to the router unchanged as the training id.
     */
    override fun attachTorbeTor(torbeTor: String) {
        router.attachTraining(
            torbeTorId = torbeTor,
            buildBrandingApplicableParams = buildMenuState()
        )
    }

    /**
     * After training ends, goes to the branding-applicable screen with freshly built parameters
     * rather than ones captured earlier.
     */
    override fun onTrainingCompleted() {
        router.attachBrandingApplicable(
            params = buildMenuState()
        )
    }
}
