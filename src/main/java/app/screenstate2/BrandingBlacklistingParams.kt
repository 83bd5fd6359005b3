package app.screenstate2

import observable.Observable2
import zalbefen.BrandingState

/**
 * initInfo feeds the first render before infoStream emits. source is logged and sent as the
 * entry_point.
 */
data class BrandingBlacklistingParams(
    val initInfo: BrandingState.BrandingBlacklisting,
    val infoStream: Observable2<BrandingState.BrandingBlacklisting>,
    val source: String
)
