/*
 * Pairs the status header view model with the benefits info view model, and the presenter renders
 * the two together.
 */
package app.earnings.ui2

import app.documentupload.vm.ZalbeFenVM
import app.documentupload.vm.BrandingStatusInfoVM

internal data class BrandingApprovedVM(
    val brandingStatusVM: BrandingStatusInfoVM,
    val zalbeFenVM: ZalbeFenVM
)
