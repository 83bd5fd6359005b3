package com.zenrevan.android.driverapp.mvp.contact_picker.platform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contactselection.InviteContact
import com.zenrevan.android.driverapp.R

/**
 * The contact rows: a typed number that is in no contact is a new-contact row, every other
 * contact an existing-contact row. A tapped row goes to the listener, which decides the picks;
 * the list is replaced as a whole.
 */
class ContactsAdapter(private val checkedListener: OnContactCheckedListener?) :
    RecyclerView.Adapter<BaseContactViewHolder>() {

    private var contacts: List<InviteContact> = emptyList()

    fun getContacts(): List<InviteContact> = contacts

    fun setContacts(contacts: List<InviteContact>) {
        this.contacts = contacts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contacts.size

    override fun getItemViewType(position: Int): Int =
        if (contacts[position].isNewContact) NEW_CONTACT_VIEW else EXISTING_CONTACT_VIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseContactViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invite_contact, parent, false)
        return if (viewType == NEW_CONTACT_VIEW) NewContactViewHolder(view, checkedListener, this)
        else ExistingContactViewHolder(view, checkedListener, this)
    }

    override fun onBindViewHolder(holder: BaseContactViewHolder, position: Int) {
        holder.bind(contacts[position])
    }

    interface OnContactCheckedListener {
        fun onContactChecked(inviteContact: InviteContact)
    }

    companion object {
        private const val EXISTING_CONTACT_VIEW = 1
        private const val NEW_CONTACT_VIEW = 2
    }
}
