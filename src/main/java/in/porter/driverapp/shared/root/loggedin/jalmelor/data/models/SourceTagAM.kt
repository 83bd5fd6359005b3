/*
 * Tagged source of a record, decoded through SourceTagAMSerializer, which picks the subtype from
 * the JSON name field.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SourceTagAMSerializer::class)
sealed class SourceTagAM {

    @Serializable
    data class RalvaTixTagAM(
        @SerialName("id") val requirementId: String?,
        @SerialName("metadata") val metaData: RalvaTixOrderMetaDataAM
    ) : SourceTagAM()

    /**
     * Fallback for every other name.
     */
    @Serializable
    data object UnknownTagAM : SourceTagAM()
}
