/*
 * Serializable sealed hierarchy for ETA card data: a variant with an arrival time, a dismissible
 * variant with hide timing, or no data.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.domain.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class EtaDataAM {

    @Serializable
    data class EtaAvailableAM(
        val title: String,
        val cautionText: String?,
        val animationJson: String?,
        val bannerColor: String,
        val doAnimate: Boolean,
        val expectedTimeOfArrival: Long
    ) : EtaDataAM()

    /**
     * Same fields as EtaAvailableAM plus hideAfterSeconds; detachAfterTimeStamp defaults to null,
     * so input may omit it.
     */
    @Serializable
    data class DismissibleEtaAvailableAM(
        val title: String,
        val cautionText: String?,
        val animationJson: String?,
        val bannerColor: String,
        val doAnimate: Boolean,
        val hideAfterSeconds: Long,
        val detachAfterTimeStamp: Long? = null,
        val expectedTimeOfArrival: Long
    ) : EtaDataAM()

    /**
     * Single shared instance carrying no fields.
     */
    @Serializable
    object NoDataAM : EtaDataAM()
}
