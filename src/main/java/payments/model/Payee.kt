/*
 * Identifies a payment's payee as a driver, lead or owner, each by a string id.
 */
package payments.model

/**
 * Each variant prints without the Payee suffix, for example Driver(id=7).
 */
sealed class Payee {
    data class DriverPayee(
        val id: String
    ) : Payee() {
        override fun toString(): String = "Driver(id=$id)"
    }

    data class LeadPayee(val id: String) : Payee() {
        override fun toString(): String = "Lead(id=$id)"
    }

    data class OwnerPayee(val id: String) : Payee() {
        override fun toString(): String = "Owner(id=$id)"
    }

}
