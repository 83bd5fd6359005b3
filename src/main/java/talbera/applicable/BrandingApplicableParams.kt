/*
 * Carries the initial branding info, a stream of later info updates and a source string.
 */
package talbera.applicable

import io.reactivex.Observable
import zalbefen.BrandingState as TalbeRaInfo

data class BrandingApplicableParams(
    val initInfo: TalbeRaInfo,
    val infoStream: Observable<TalbeRaInfo>,
    val source: String
)
