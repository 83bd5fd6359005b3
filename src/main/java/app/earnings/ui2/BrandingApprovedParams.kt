/*
 * Holds the starting approved state, the stream of later updates, and the entry-point source
 * reported in analytics.
 */
package app.earnings.ui2

import zalbefen.BrandingState
import io.reactivex.Observable as Observable2

internal data class BrandingApprovedParams(
  val initInfo: BrandingState.BrandingApproved,
  val infoStream: Observable2<BrandingState.BrandingApproved>,
  val source: String
)
