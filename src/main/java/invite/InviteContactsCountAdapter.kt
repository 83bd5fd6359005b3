/*
 * Lists referral invitation items with a single row type. Every position inflates the info row
 * binding into a StatusContactViewHolder, and viewType is ignored.
 */
package invite

import android.content.Context
import android.view.ViewGroup
import app.binding.ConstraintInfoBinding
import app.contactselection.ReferralInvitationItem
import contacts.list.StatusContactViewHolder
import `in`.porter.kmputils.instrumentation.base.BaseDiffCallback
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter

class InviteContactsCountAdapter constructor(private val context: Context) :
  BaseRecyclerAdapter<ReferralInvitationItem, Unit>(context, InviteContactsDiffCallback()) {

  override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ReferralInvitationItem> {
    val itemBinding = ConstraintInfoBinding.inflate(inflater, parent, false)
    return StatusContactViewHolder(binding = itemBinding)
  }

  class InviteContactsDiffCallback : BaseDiffCallback<ReferralInvitationItem>() {
    /**
     * Both checks use equality, so any field change makes the item count as a different item
     * rather than an updated one, and its row is replaced instead of rebound.
     */
    override fun areItemsTheSame(oldItem: ReferralInvitationItem, newItem: ReferralInvitationItem): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: ReferralInvitationItem, newItem: ReferralInvitationItem): Boolean = oldItem == newItem
  }
}
