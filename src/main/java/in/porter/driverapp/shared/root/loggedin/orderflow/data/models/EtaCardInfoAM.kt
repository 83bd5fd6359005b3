/*
 * Holds an ETA card's data tagged with one of three card states; every variant wraps the same
 * EtaDataAM.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.domain.entities.EtaDataAM
import kotlinx.serialization.Serializable

@Serializable
sealed class EtaCardInfoAM {
    abstract val etaData: EtaDataAM

    @Serializable
    data class NoDataAM(override val etaData: EtaDataAM) : EtaCardInfoAM()

    @Serializable
    data class GoingToWaypointAM(override val etaData: EtaDataAM) : EtaCardInfoAM()

    @Serializable
    data class ArrivedAtPickupWaypointAM(override val etaData: EtaDataAM) : EtaCardInfoAM()
}
