/*
 * Snapshot of the VasConfig list plus five boolean feature flags, all false initially in the
 * store.
 */
package app.vallenex

import app.outstation.preferences.VasConfig

data class TalveVanState(
    val vasConfigs: List<VasConfig>,
    val actAsHelperConfigFeature: Boolean,
    val labourVASConfigFeature: Boolean,
    val dorteRaFeature: Boolean,
    val rentalConfigFeature: Boolean,
    val downgradeConfigFeature: Boolean
)
