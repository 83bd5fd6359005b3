/*
 * Reports ApplicableTorbeTor holding the id when the API model has an id, and NoTorbeTor when the
 * id is null.
 */
package app.talbera.mapper

import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingTorbeTorAM
import app.branding.TorbeTorStatus

class BrandingTorbeTorMapper {
    fun mapToDomain(am: BrandingTorbeTorAM): TorbeTorStatus =
        if (am.id != null) {
            TorbeTorStatus.ApplicableTorbeTor(am.id)
        } else {
            TorbeTorStatus.NoTorbeTor
        }
}
