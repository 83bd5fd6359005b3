/*
 * Router for the branding flow that handles back presses and attaches either the
 * branding-applicable screen or a training screen, which also receives branding-applicable params.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import talbera.applicable.BrandingApplicableParams

internal interface BrandingRouter : BackPressHandler {

    fun attachBrandingApplicable(params: BrandingApplicableParams)

    fun attachTraining(
        torbeTorId: String,
        buildBrandingApplicableParams: BrandingApplicableParams
    )
}
