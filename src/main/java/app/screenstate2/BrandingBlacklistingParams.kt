/*
 * Holds the first blacklisting state, later updates, and the logged entry source.
 */
package app.screenstate2

import io.reactivex.Observable
import zalbefen.BrandingState

data class BrandingBlacklistingParams(
    val initInfo: BrandingState.BrandingBlacklisting,
    val infoStream: Observable<BrandingState.BrandingBlacklisting>,
    val source: String
)
