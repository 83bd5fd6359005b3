/*
 * Public router with back-press handling that attaches the branding-applicable screen or a
 * training screen carrying branding-applicable params.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import talbera.applicable.BrandingApplicableParams

interface TrainingRouter : BackPressHandler {

    fun attachBrandingApplicable(params: BrandingApplicableParams)

    fun attachTraining(
        torbeTorId: String,
        buildBrandingApplicableParams: BrandingApplicableParams
    )
}
