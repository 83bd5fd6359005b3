package com.zenrevan.android.driverapp.mvp.contact_picker.platform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contactselection.ReferralInvitationItem
import com.zenrevan.android.driverapp.R

/**
 * The invitation status rows, one an invited contact.
 */
class ReferralInvitationResponseAdapter : RecyclerView.Adapter<ReferralInvitationItemViewHolder>() {

    private var responses: List<ReferralInvitationItem> = emptyList()

    fun setResponses(responses: List<ReferralInvitationItem>) {
        this.responses = responses
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = responses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralInvitationItemViewHolder =
        ReferralInvitationItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_referral_invitation, parent, false)
        )

    override fun onBindViewHolder(holder: ReferralInvitationItemViewHolder, position: Int) {
        holder.bind(responses[position])
    }
}
