/*
 * Bottom sheet that reports how referral invitations turned out, as a message plus a list of
 * responses. It requires a ReferralInvitationViewModel stored as a Serializable in its arguments
 * under the InvitationResponse key. It pulls its adapter and navigator from the hosting
 * ContactActivity, binds the view model once at creation and closes through the navigator when OK
 * is tapped.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactsContract
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ReferralInvitationViewModel
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup
import com.zenrevan.android.driverapp.ui.widget.RegularTextView

class ReferralInvitationStatusDialog : BaseBottomSheetPopup() {

    companion object {
        private const val EXTRA_INVITATION_RESPONSE = "InvitationResponse"
    }

    override fun getCustomTag(): BaseBottomSheetPopup.BottomSheetTag {
        return BaseBottomSheetPopup.BottomSheetTag.ReferralInvitationStatus
    }

    @BindView(R.id.recycler_invitation_response) lateinit var invitationResponseRecyclerView: RecyclerView

    @BindView(R.id.tv_message) lateinit var messageTextView: RegularTextView

    lateinit var navigator: ContactsContract.Navigator

    lateinit var adapter: ReferralInvitationResponseAdapter
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as ContactActivity).getContactComponent().inject(this)
        // Injection has to come before this call, since initRecyclerView reads the lateinit
        // adapter.
        initRecyclerView()
        // A missing bundle or a missing entry both fail fast with IllegalArgumentException instead
        // of reaching the cast below with null.
        if (arguments == null || arguments?.getSerializable(EXTRA_INVITATION_RESPONSE) == null) {
            throw IllegalArgumentException("wrong argument passed : need to pass $EXTRA_INVITATION_RESPONSE key on bundle")
        }
        // The unchecked cast throws ClassCastException if some other Serializable was stored under
        // the key.
        bindViewModel(arguments?.getSerializable(EXTRA_INVITATION_RESPONSE) as ReferralInvitationViewModel)
    }

    private fun initRecyclerView() {
        invitationResponseRecyclerView.layoutManager = LinearLayoutManager(context)
        invitationResponseRecyclerView.adapter = adapter
    }

    private fun bindViewModel(referralInvitationViewModel: ReferralInvitationViewModel) {
        // The view model supplies the visibility, so the message can be hidden while the response
        // list still shows.
        messageTextView.visibility = referralInvitationViewModel.visibility()
        messageTextView.text = referralInvitationViewModel.message()
        adapter.setResponses(referralInvitationViewModel.responses())
    }

    @OnClick(R.id.btn_ok)
    fun onClick(view: View) {
        // Closing is left to the injected navigator; the sheet does not dismiss itself here.
        navigator.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.referral_response_dialog_layout
    }
}
