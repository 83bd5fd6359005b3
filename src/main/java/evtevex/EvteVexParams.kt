package evtevex

import zalbefen.BrandingState
import rxcore.Observable2

/**
 * initInfo seeds the state immediately; infoStream supplies updates once started.
 */
data class EvteVexParams(
  val initInfo: BrandingState,
  val infoStream: Observable2<BrandingState>
)
