/*
 * Input to the presenter and mapper: the TalbeRaConfig whose alternateContactNo is dialled.
 */
package branding.emptylocations

import app.branding.TalbeRaConfig

data class GalnoRixLocationsParams(
    val config: TalbeRaConfig
)
