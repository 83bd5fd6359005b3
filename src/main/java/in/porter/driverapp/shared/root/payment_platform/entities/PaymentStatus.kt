/*
 * Models a payment's state as a closed, serializable set of cases. An initiated payment carries
 * wallet amounts and an optional held-wallet transaction id. A cancellation or a failure carries a
 * reason, and success is a single value. Because the class is sealed, a `when` over it can cover
 * every case without an else branch.
 */
package `in`.porter.driverapp.shared.root.payment_platform.entities

import kotlinx.serialization.Serializable
import payments.model.CancellationReason
import payments.model.FailureReason

@Serializable
public sealed class PaymentStatus {

    @Serializable
    public class Initiated(
        public val heldWalletAmount: Int,
        public val usableWalletAmount: Int,
        public val heldWalletTxnId: String?,
    ) : PaymentStatus() {
        public override fun toString(): String =
            "Initiated(heldWalletAmount=$heldWalletAmount, usableWalletAmount=$usableWalletAmount, heldWalletTxnId=$heldWalletTxnId)"

        /**
         * Folds the fields with multiplier 31, and a null transaction id adds 0. For example,
         * amounts 1 and 2 with a null id give (1*31+2)*31+0 = 1023.
         */
        public override fun hashCode(): Int {
            var result = heldWalletAmount.hashCode()
            result = 31 * result + usableWalletAmount.hashCode()
            result = 31 * result + (heldWalletTxnId?.hashCode() ?: 0)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same runtime class, so only another Initiated can match.
            if (other == null || this::class != other::class) return false

            // The class check above makes this cast unable to fail.
            other as Initiated

            if (heldWalletAmount != other.heldWalletAmount) return false
            if (usableWalletAmount != other.usableWalletAmount) return false
            if (heldWalletTxnId != other.heldWalletTxnId) return false

            return true
        }
    }

    @Serializable
    public class Cancelled(
        public val reason: CancellationReason,
    ) : PaymentStatus() {

        public override fun toString(): String = "Cancelled(reason=$reason)"

        /**
         * Hashes only the reason, matching equals, so equal instances share a hash.
         */
        public override fun hashCode(): Int = reason.hashCode()
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Cancelled

            if (reason != other.reason) return false

            return true
        }
    }

    @Serializable
    public class Failed(
        public val reason: FailureReason,
    ) : PaymentStatus() {

        public override fun toString(): String = "Failed(reason=$reason)"

        public override fun hashCode(): Int = reason.hashCode()

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Failed

            if (reason != other.reason) return false

            return true
        }
    }

    /**
     * A singleton, so equality is identity and needs no fields.
     */
    @Serializable
    public object Succeeded : PaymentStatus()
}
