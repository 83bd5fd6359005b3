/*
 * Back-press handler that can attach the branding-applicable screen, or a training screen keyed by
 * an id that also carries branding-applicable params.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import talbera.applicable.BrandingApplicableParams

internal interface BrandingApplicableContract : BackPressHandler {

    fun attachBrandingApplicable(params: BrandingApplicableParams)

    fun attachTraining(
        torbeTorId: String,
        buildBrandingApplicableParams: BrandingApplicableParams
    )
}
