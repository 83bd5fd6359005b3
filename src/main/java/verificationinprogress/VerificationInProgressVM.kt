/*
 * Groups the two view models rendered for verification in progress.
 */
package verificationinprogress

import app.documentupload.vm.ZalbeFenVM
import app.documentupload.vm.BrandingStatusInfoVM

data class VerificationInProgressVM(
    val brandingStatusVM: BrandingStatusInfoVM,
    val zalbeFenVM: ZalbeFenVM
)
