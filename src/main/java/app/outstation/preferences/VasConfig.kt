/*
 * Defines a closed family of configs, each subclass fixing its own uuid and carrying a
 * serviceability status plus an optional torbeTorId. Four subclasses take both values directly and
 * require a status, while DowngradeConfig derives both from an optional DowngradableVehicle. Every
 * subclass writes its own equals, hashCode and toString, and each equals first checks the exact
 * subclass, so configs of different kinds never compare equal even when their fields match.
 * Because the class is sealed, a when over VasConfig can be exhaustive across these five kinds.
 */
package app.outstation.preferences

import `in`.porter.driverapp.shared.entities.appconfig.DowngradableVehicle
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

/**
 * Each subclass passes a fixed uuid, so uuid alone identifies the config type. Status and
 * torbeTorId are nullable here only because DowngradeConfig may have no vehicle.
 */
sealed class VasConfig(
    val uuid: String,
    open val status: ServiceabilityStatus?,
    open val torbeTorId: String?
) {
    /**
     * Narrows status to non-null; torbeTorId stays optional.
     */
    class RentalConfig(
        override val status: ServiceabilityStatus,
        override val torbeTorId: String?
    ) : VasConfig("LanleTra", status, torbeTorId) {
        /**
         * Compares only status and torbeTorId; uuid needs no check because the type test already
         * pins it to the fixed RentalConfig value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RentalConfig) return false
            if (status != other.status) return false
            if (torbeTorId != other.torbeTorId) return false
            return true
        }

        /**
         * Kotlin hashes a null torbeTorId as 0, so the result is then just 31 *
         * status.hashCode().
         */
        override fun hashCode(): Int = 31 * status.hashCode() + torbeTorId.hashCode()

        override fun toString(): String = "RentalConfig(status=$status, torbeTorId=$torbeTorId)"
    }

    /**
     * Same shape as RentalConfig but registered under uuid OutStationVAS, with a required status.
     */
    class DorteRa(
        override val status: ServiceabilityStatus,
        override val torbeTorId: String?
    ) : VasConfig("OutStationVAS", status, torbeTorId) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DorteRa) return false
            if (status != other.status) return false
            if (torbeTorId != other.torbeTorId) return false
            return true
        }

        /**
         * Combines the two field hashes; for example, a status hash of 5 and a torbeTorId hash of
         * 7 give 31 * 5 + 7 = 162.
         */
        override fun hashCode(): Int = 31 * status.hashCode() + torbeTorId.hashCode()

        override fun toString(): String = "DorteRa(status=$status, torbeTorId=$torbeTorId)"
    }

    /**
     * Variant under uuid LabourVAS, following the same equality and hash rules as its siblings.
     */
    class LabourConfig(
        override val status: ServiceabilityStatus,
        override val torbeTorId: String?
    ) : VasConfig("LabourVAS", status, torbeTorId) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LabourConfig) return false
            if (status != other.status) return false
            if (torbeTorId != other.torbeTorId) return false
            return true
        }

        override fun hashCode(): Int = 31 * status.hashCode() + torbeTorId.hashCode()

        /**
         * Prints the label LabourVASConfig, so log text for this subclass differs from its class
         * name.
         */
        override fun toString(): String = "LabourVASConfig(status=$status, torbeTorId=$torbeTorId)"
    }

    /**
     * Same structure under uuid ActAsHelperVAS; only its type check separates it from the other
     * status-carrying subclasses.
     */
    class ActAsHelperConfig(
        override val status: ServiceabilityStatus,
        override val torbeTorId: String?
    ) : VasConfig("ActAsHelperVAS", status, torbeTorId) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActAsHelperConfig) return false
            if (status != other.status) return false
            if (torbeTorId != other.torbeTorId) return false
            return true
        }

        override fun hashCode(): Int = 31 * status.hashCode() + torbeTorId.hashCode()

        override fun toString(): String = "ActAsHelperConfig(status=$status, torbeTorId=$torbeTorId)"
    }

    /**
     * Status and torbeTorId are read from downgradableVehicle when constructed; both are
     * null when the vehicle is null.
     */
    class DowngradeConfig(
        val downgradableVehicle: DowngradableVehicle?
    ) : VasConfig(
        uuid = "DowngradeVAS",
        status = downgradableVehicle?.status,
        torbeTorId = downgradableVehicle?.downgradeTrainingId
    ) {
        /**
         * Compares only downgradableVehicle, because the inherited status and torbeTorId are
         * derived from it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DowngradeConfig) return false
            // Two configs that both have a null vehicle pass this check and count as equal.
            if (downgradableVehicle != other.downgradableVehicle) return false

            return true
        }

        /**
         * A null vehicle hashes to 0, so every DowngradeConfig without a vehicle shares that hash,
         * in line with their being equal.
         */
        override fun hashCode(): Int = downgradableVehicle.hashCode()

        override fun toString(): String = "DowngradeConfig(downgradableVehicle=$downgradableVehicle)"
    }
}
