package app.contactselection

import java.io.Serializable

/**
 * One row of the referral result: the invited contact and the status text and colour the server
 * gave for it.
 */
data class ReferralInvitationItem(
    val contactInitial: String,
    val contactNo: String,
    val name: String,
    val statusText: String,
    val statusTextColor: Int,
    val defaultContactIconVisibility: Int,
) : Serializable
