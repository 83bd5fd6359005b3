/*
 * Builds the domain required document by copying id, name and short name and converting the tip
 * into the instruction with DocumentTipMapper. Both configs and document states reuse this
 * conversion.
 */
package app.talbera.mapper

import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.RequiredDocumentAM
import app.branding.RequiredBrandingDocument

class RequiredDocumentMapper(private val documentTipMapper: DocumentTipMapper) {
    fun mapToDomain(requiredBrandingDocAM: RequiredDocumentAM) =
        RequiredBrandingDocument(
            id = requiredBrandingDocAM.id,
            name = requiredBrandingDocAM.name,
            shortName = requiredBrandingDocAM.shortName,
            instruction = documentTipMapper.map(requiredBrandingDocAM.tip),
        )
}
