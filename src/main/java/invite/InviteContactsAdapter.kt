/*
 * Shows invite contacts in a list, choosing one of two row holders per item from its isNewContact
 * flag. Both holders inflate the same row binding and receive the check listener and the adapter
 * itself. Items are diffed by full equality.
 */
package invite

import android.content.Context
import android.view.ViewGroup
import app.binding.ConstraintRowBinding
import app.contactselection.InviteContact
import contacts.list.InitialContactViewHolder
import contacts.list.NewContactViewHolder
import `in`.porter.kmputils.instrumentation.base.BaseDiffCallback
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter

class InviteContactsAdapter(
  private val checkedChangeListener: OnContactCheckedListener,
  private val context: Context
) : BaseRecyclerAdapter<InviteContact, Unit>(context, ContactDiffCallback()) {

  /**
   * Exposes the base adapter's items, so it reflects whatever list was last submitted.
   */
  val contacts: List<InviteContact>
    get() = items

  /**
   * For example, an item with isNewContact true maps to 2 and one with false maps to 1;
   * getViewHolder turns these codes back into holders.
   */
  override fun getItemViewType(position: Int): Int {
    val contact = items[position]
    return if (contact.isNewContact) {
      NEW_CONTACT_VIEW
    } else {
      INITIAL_CONTACT_VIEW
    }
  }

  override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InviteContact> =
    when (viewType) {
      INITIAL_CONTACT_VIEW -> {
        val itemBinding = ConstraintRowBinding.inflate(inflater, parent, false)
        InitialContactViewHolder(
          binding = itemBinding,
          checkedListener = checkedChangeListener,
          adapter = this
        )
      }
      NEW_CONTACT_VIEW -> {
        val itemBinding = ConstraintRowBinding.inflate(inflater, parent, false)
        NewContactViewHolder(
          binding = itemBinding,
          checkedListener = checkedChangeListener,
          adapter = this
        )
      }
      else -> {
        // Not reached while getItemViewType returns only the two constants below.
        throw IllegalArgumentException("$viewType is not a valid view type")
      }
    }

  interface OnContactCheckedListener {
    fun onContactChecked(inviteContact: InviteContact)
  }

  class ContactDiffCallback : BaseDiffCallback<InviteContact>() {
    /**
     * Identity is full equality, so a contact whose fields change counts as removed and reinserted
     * rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: InviteContact, newItem: InviteContact): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: InviteContact, newItem: InviteContact): Boolean = oldItem == newItem
  }

  companion object {
    private const val INITIAL_CONTACT_VIEW = 1
    private const val NEW_CONTACT_VIEW = 2
  }
}
