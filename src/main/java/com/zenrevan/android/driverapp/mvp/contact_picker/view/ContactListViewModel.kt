package com.zenrevan.android.driverapp.mvp.contact_picker.view

import app.contactselection.InviteContact

/**
 * A list of contact rows, and whether the contacts are still loading.
 */
class ContactListViewModel(private val contacts: List<InviteContact>, private val loading: Boolean) {
    fun contacts(): List<InviteContact> = contacts

    fun isLoading(): Boolean = loading
}
