package com.zenrevan.android.driverapp.mvp.contact_picker.platform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contactselection.InviteContact
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactListViewModel
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactsContract
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import referral3.ReferralType

/**
 * The contact picker's bottom sheet: at its peek height the count of the picked contacts and the
 * invite button, expanded also the picked contacts, a tap on one of which takes it off. Its
 * presenter is set by the activity's component before the referral type is.
 */
class ContactSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ContactsContract.SelectionView, ContactsAdapter.OnContactCheckedListener {

    lateinit var presenter: ContactsContract.SelectionPresenter

    @BindView(R.id.recycler_selected_contact) lateinit var selectedContactsRecyclerView: RecyclerView
    @BindView(R.id.layout_expended_contacts) lateinit var expendedContactView: LinearLayout
    @BindView(R.id.tvSelectedContacts) lateinit var selectedContactsTextView: RegularTextView

    private val selectedContactsAdapter = ContactsAdapter(this)

    init {
        orientation = VERTICAL
        inflate(context, R.layout.partial_contact_selection, this)
        ButterKnife.bind(this)
        selectedContactsRecyclerView.layoutManager = LinearLayoutManager(context)
        selectedContactsRecyclerView.adapter = selectedContactsAdapter
    }

    fun setReferralType(referralType: ReferralType) {
        presenter.attachView(this, referralType)
    }

    /** The picked contacts show only while the sheet is expanded. */
    fun onDragStateChanged(dragState: Int) {
        expendedContactView.visibility =
            if (dragState == BottomSheetBehavior.STATE_EXPANDED) View.VISIBLE else View.GONE
    }

    override fun render(viewModel: ContactListViewModel) {
        selectedContactsTextView.text =
            resources.getString(R.string.selected_contacts_count, viewModel.contacts().size.toString())
        selectedContactsAdapter.setContacts(viewModel.contacts())
    }

    override fun onContactChecked(inviteContact: InviteContact) {
        presenter.onContactChecked(inviteContact)
    }

    @OnClick(R.id.layout_invite_button)
    fun onClick() {
        presenter.onInviteClick()
    }
}
