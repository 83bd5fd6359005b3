/*
 * Carries the starting never-audited branding state, its update stream and entry-point label.
 */
package app.branding5

import io.reactivex.Observable
import zalbefen.BrandingState

data class BrandingNeverAuditedParams(
    val initInfo: BrandingState.BrandingNeverAudited,
    val infoStream: Observable<BrandingState.BrandingNeverAudited>,
    val source: String,
)
