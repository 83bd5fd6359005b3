/*
 * Runs the shared contact binding and then fills the title with the contact's initial and sets the
 * left icon's visibility. None of these views are set by super.bind, so the order changes nothing.
 */
package contacts.list

import app.binding.ConstraintRowBinding
import app.contactselection.InviteContact
import invite.InviteContactsAdapter

internal class InitialContactViewHolder(
    binding: ConstraintRowBinding,
    checkedListener: InviteContactsAdapter.OnContactCheckedListener?,
    adapter: InviteContactsAdapter
) : ContactViewHolder(binding, checkedListener, adapter) {

    override fun bind(item: InviteContact) {
        super.bind(item)
        binding.titleText.text = item.contactInitial
        binding.leftIcon.visibility = item.defaultContactIconVisibility
    }
}
