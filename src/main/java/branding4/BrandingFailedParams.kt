/*
 * Fixed input for the branding-failed screen: starting state, updates and entry source.
 */
package branding4

import io.reactivex.Observable
import zalbefen.BrandingState

data class BrandingFailedParams(
  val initInfo: BrandingState.BrandingFailed,
  val infoStream: Observable<BrandingState.BrandingFailed>,
  val source: String,
)
