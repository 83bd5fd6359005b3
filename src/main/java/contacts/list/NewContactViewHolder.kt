/*
 * Runs the shared contact binding, then sets the left icon's visibility and overwrites valueText
 * with newContactMessage. Calling super.bind first is what lets this message replace the contact
 * number written there.
 */
package contacts.list

import app.binding.ConstraintRowBinding
import app.contactselection.InviteContact
import invite.InviteContactsAdapter

internal class NewContactViewHolder(
    binding: ConstraintRowBinding,
    checkedListener: InviteContactsAdapter.OnContactCheckedListener?,
    adapter: InviteContactsAdapter
) : ContactViewHolder(binding, checkedListener, adapter) {

    override fun bind(item: InviteContact) {
        super.bind(item)
        binding.leftIcon.visibility = item.defaultContactIconVisibility
        binding.valueText.text = item.newContactMessage
    }
}
