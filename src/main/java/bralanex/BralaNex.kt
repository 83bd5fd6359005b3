/*
 * Result of an acceptance check: either accepted, or not accepted with an AcceptOrderReasonType
 * reason.
 */
package bralanex

import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderReasonType

sealed class BralaNex {
    data object Accepted : BralaNex()
    data class NotAccepted(val reasonType: AcceptOrderReasonType) : BralaNex()
}
