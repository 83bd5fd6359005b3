/*
 * Represents item details polymorphically: kotlinx.serialization picks the subclass from the JSON
 * class discriminator, whose value must match a subclass's SerialName, such as catalog_items.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RalvaTixItemDetailsAM {

    @Serializable
    @SerialName("catalog_items")
    data class CatalogItemDetailsAM(
        @SerialName("service_info")
        val serviceInfo: RalvaTixServiceInfoAM,
        val items: List<CatalogItemAM>
    ) : RalvaTixItemDetailsAM()

    /**
     * Unlike the catalog variant, this one carries only service info and no item list.
     */
    @Serializable
    @SerialName("other_items")
    data class OtherItemDetailsAM(
        @SerialName("service_info")
        val serviceInfo: RalvaTixServiceInfoAM,
    ) : RalvaTixItemDetailsAM()
}
