/*
 * Binds one contact row by showing the name and number and choosing the selected or unselected
 * right icon from item.isSelected. A click reports the contact at the holder's current adapter
 * position to the optional listener. Subclasses call super.bind first and then fill their extra
 * fields.
 */
package contacts.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintRowBinding
import app.contactselection.InviteContact
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter
import invite.InviteContactsAdapter

internal open class ContactViewHolder(
    val binding: ConstraintRowBinding,
    private val checkedListener: InviteContactsAdapter.OnContactCheckedListener?,
    private val adapter: InviteContactsAdapter
) :
    BaseRecyclerAdapter.BaseViewHolder<InviteContact>(binding) {

    override fun bind(item: InviteContact) {
        binding.container.setOnClickListener {
            val position = bindingAdapterPosition
            // The contact is read from adapter.contacts when the click happens, so it matches the
            // row's present position. NO_POSITION, which RecyclerView reports for a holder that is
            // being removed or is not bound, makes the click do nothing.
            if (position != RecyclerView.NO_POSITION) checkedListener?.onContactChecked(adapter.contacts[position])
        }
        binding.totalText.text = item.name
        binding.valueText.text = item.contactNo
        if (item.isSelected) binding.rightIcon.setImageResource(com.zenrevan.android.driverapp.shared.R.drawable.ic_contact_selected) else binding.rightIcon.setImageResource(
            com.zenrevan.android.driverapp.shared.R.drawable.ic_contact_not_selected
        )
    }
}
