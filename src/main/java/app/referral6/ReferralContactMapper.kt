/*
 * Maps a referral invitation result to the ReferralInvitationItem that displays it, deriving
 * initials from the name and a visibility from whether name and number match.
 */
package app.referral6

import analytics5.AndroidResourceProvider
import android.graphics.Color
import app.contactselection.ReferralInvitationItem
import contacts3.NameUtils
import referral.result.ReferralInvitationContact

fun ReferralInvitationContact.toReferralInvitationContact(): ReferralInvitationItem {
    val nameAndContactNoSame = NameUtils.isNameAndContactNoSame(name, contactNo)
    // Color.parseColor throws if the hex text is not a valid colour.
    return ReferralInvitationItem(
        NameUtils.getInitials(name),
        contactNo,
        name,
        statusText,
        Color.parseColor(statusTextColor.hex),
        AndroidResourceProvider().getVisibility(nameAndContactNoSame)
    )
}
