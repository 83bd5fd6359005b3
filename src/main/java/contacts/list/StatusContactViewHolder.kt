/*
 * Binds a referral invitation row in the info layout, taking the initial, name, number, status
 * text, status colour and icon visibility straight from the item. Unlike ContactViewHolder, it
 * sets no click listener.
 */
package contacts.list

import app.binding.ConstraintInfoBinding
import app.contactselection.ReferralInvitationItem
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter

internal class StatusContactViewHolder(
    private val binding: ConstraintInfoBinding,
) : BaseRecyclerAdapter.BaseViewHolder<ReferralInvitationItem>(binding) {

    override fun bind(item: ReferralInvitationItem) {
        binding.titleText.text = item.contactInitial
        binding.detailText.text = item.name
        binding.subtitleText.text = item.contactNo
        binding.actionText.text = item.statusText
        // setTextColor takes a colour value rather than a resource id.
        binding.actionText.setTextColor(item.statusTextColor)
        binding.iconImage.visibility = item.defaultContactIconVisibility
    }
}
