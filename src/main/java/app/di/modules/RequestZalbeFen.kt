/*
 * Wraps the not-branded state carried as initial and streamed info.
 */
package app.di.modules

import app.branding.BrandingState

internal data class RequestZalbeFen(
    val nonBranded: BrandingState.NotBranded
)
