package com.zenrevan.android.driverapp.mvp.contact_picker.platform

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.contactselection.ReferralInvitationItem
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.RegularTextView

/**
 * One invited contact: initials, name, number, and the status text in its colour.
 */
class ReferralInvitationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.tv_contact_initials) lateinit var initialContactText: AppCompatTextView
    @BindView(R.id.tv_name) lateinit var contactNameText: AppCompatTextView
    @BindView(R.id.tv_contact_no) lateinit var contactNoText: AppCompatTextView
    @BindView(R.id.tv_referral_status) lateinit var statusText: RegularTextView
    @BindView(R.id.img_contact) lateinit var contactImage: AppCompatImageView

    init {
        ButterKnife.bind(this, view)
    }

    fun bind(item: ReferralInvitationItem) {
        initialContactText.text = item.contactInitial
        contactNameText.text = item.name
        contactNoText.text = item.contactNo
        statusText.text = item.statusText
        statusText.setTextColor(item.statusTextColor)
        contactImage.visibility = item.defaultContactIconVisibility
    }
}
