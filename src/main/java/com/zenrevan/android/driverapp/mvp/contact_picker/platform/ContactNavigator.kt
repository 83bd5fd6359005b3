package com.zenrevan.android.driverapp.mvp.contact_picker.platform

import androidx.core.os.bundleOf
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactsContract
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ReferralInvitationViewModel

/**
 * Shows the invitation status dialog (its view model under the dialog's argument key), and ends the
 * referral flow by closing the contact picker.
 */
class ContactNavigator(private val activity: ContactActivity) : ContactsContract.Navigator {

    override fun showInvitationStatus(viewModel: ReferralInvitationViewModel) {
        ReferralInvitationStatusDialog()
            .apply { arguments = bundleOf(EXTRA_INVITATION_RESPONSE to viewModel) }
            .show(activity.supportFragmentManager, TAG)
    }

    override fun dismiss() {
        activity.finish()
    }

    companion object {
        /** The key that ReferralInvitationStatusDialog reads its view model from. */
        private const val EXTRA_INVITATION_RESPONSE = "InvitationResponse"
        const val TAG = "ReferralInvitationStatus"
    }
}
