package com.zenrevan.android.driverapp.mvp.contact_picker.view

import app.contactselection.InviteContact
import kotlinx.coroutines.flow.Flow
import referral3.ReferralType

/**
 * The contact picker for referrals: the activity with its bottom sheet of picked contacts, the
 * list of the phone's contacts with its search, and the invitation status dialog.
 */
interface ContactsContract {

    /** The activity: the bottom sheet of picked contacts shows while any are picked. */
    interface ContactActivityView {
        fun render(viewModel: ContactActivityViewModel)
    }

    interface ContactActivityPresenter {
        fun attachView(view: ContactActivityView)
    }

    /** The list of the phone's contacts, each ticked while it is picked. */
    interface View {
        fun render(viewModel: ContactListViewModel)
    }

    interface Presenter {
        fun bindSearch(queries: Flow<String>)
        fun attachView(view: View)
        fun onContactChecked(inviteContact: InviteContact)
    }

    /** The bottom sheet: the picked contacts, their count and the invite button. */
    interface SelectionView {
        fun render(viewModel: ContactListViewModel)
    }

    interface SelectionPresenter {
        fun attachView(view: SelectionView, referralType: ReferralType)
        fun onContactChecked(inviteContact: InviteContact)
        fun onInviteClick()
    }

    /** Shows the invitation status of the invited contacts, and ends the referral flow. */
    interface Navigator {
        fun showInvitationStatus(viewModel: ReferralInvitationViewModel)
        fun dismiss()
    }
}
