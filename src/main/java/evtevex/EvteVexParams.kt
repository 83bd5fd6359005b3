/*
 * Holds the starting branding state and the stream of later branding states.
 */
package evtevex

import zalbefen.BrandingState
import io.reactivex.Observable

data class EvteVexParams(
  val initInfo: BrandingState,
  val infoStream: Observable<BrandingState>
)
