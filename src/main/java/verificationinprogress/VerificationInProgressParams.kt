/*
 * Inputs for the verification screen: the initial info, later updates to it, and the entry source.
 */
package verificationinprogress

import zalbefen.BrandingState
import io.reactivex.Observable

data class VerificationInProgressParams(
    val initInfo: BrandingState.BrandingVerification.VerificationInProgress,
    val infoStream: Observable<BrandingState.BrandingVerification.VerificationInProgress>,
    val source: String
)
