/*
 * Bundles the initial branding info, its update stream and a source.
 */
package app.di.modules

import io.reactivex.Observable

internal data class RequestBrandingParams(
    val initInfo: RequestZalbeFen,
    val infoStream: Observable<RequestZalbeFen>,
    val source: String
)
