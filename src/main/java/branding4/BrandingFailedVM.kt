/*
 * Pairs a branding status view model with a ZalbeFen view model.
 */
package branding4

import app.documentupload.vm.ZalbeFenVM
import app.documentupload.vm.BrandingStatusInfoVM

data class BrandingFailedVM(
    val brandingStatusVM: BrandingStatusInfoVM,
    val zalbeFenVM: ZalbeFenVM
)
