/*
 * Pairs the status block and the instructions block that the blacklisting view renders.
 */
package app.screenstate2

import app.documentupload.vm.ZalbeFenVM
import app.documentupload.vm.BrandingStatusInfoVM

data class BrandingBlacklistingViewModel(
    val brandingStatusVM: BrandingStatusInfoVM,
    val zalbeFenVM: ZalbeFenVM
)
