package com.zenrevan.android.driverapp.mvp.contact_picker.view

import app.contactselection.ReferralInvitationItem
import java.io.Serializable

/**
 * What the invitation status dialog shows: the message on the contacts that could not be invited
 * (its visibility a View constant) and one row a contact. It travels in the dialog's arguments.
 */
class ReferralInvitationViewModel(
    private val message: String,
    private val visibility: Int,
    private val responses: ArrayList<ReferralInvitationItem>,
) : Serializable {
    fun message(): String = message

    fun visibility(): Int = visibility

    fun responses(): List<ReferralInvitationItem> = responses
}
