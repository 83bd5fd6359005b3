/*
 * Holds one document entry decoded with kotlinx.serialization; only documentType, a nested
 * DocumentType object, is readable outside the class.
 */
package `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.data.documents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present when decoding.
 */
@Serializable
internal data class DocumentAM(
    @SerialName("document_type")
    val documentType: DocumentType,
    @SerialName("geo_region_id")
    private val geoRegionId: Int,
    @SerialName("is_eligible")
    private val isEligible: Boolean,
    @SerialName("is_mandatory")
    private val isMandatory: Boolean,
    @SerialName("vehicle_id")
    private val vehicleId: Int,
)
