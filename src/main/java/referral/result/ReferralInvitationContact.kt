/*
 * One rendered row: the contact, its status text and its text colour.
 */
package referral.result

import color.Color2

data class ReferralInvitationContact(
    val contactNo: String,
    val name: String,
    val statusText: String,
    val statusTextColor: Color2,
)
