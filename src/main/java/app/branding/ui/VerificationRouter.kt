/*
 * Public router that handles back presses and attaches the branding-applicable screen or a
 * training screen with branding-applicable params.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import talbera.applicable.BrandingApplicableParams

interface VerificationRouter : BackPressHandler {
    fun attachBrandingApplicable(params: BrandingApplicableParams)

    fun attachTraining(
        torbeTorId: String,
        buildBrandingApplicableParams: BrandingApplicableParams
    )
}
