/*
 * Pairs the status banner view model with the action-section view model.
 */
package app.branding5

import app.documentupload.vm.ZalbeFenVM
import app.documentupload.vm.BrandingStatusInfoVM

data class BrandingNeverAuditedVM(
    val brandingStatusVM: BrandingStatusInfoVM,
    val zalbeFenVM: ZalbeFenVM,
)
