/*
 * Shows contact view models in a RecyclerView, with one row layout for the entry flagged isSelf
 * and another for every other entry, and reports taps as the tapped contact's uuid on clickStream.
 * getItemViewType picks the view type from isSelf, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts the holder back using the same flag, so that flag must not
 * change for a position between those calls. The adapter keeps the mutable list it was given:
 * updateContacts refills it in place, and both holders read it when clicked.
 */
package app.contacts2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.newMutableSharedFlow
import contacts2.ContactsVM.ContactVM as ContactVm
import databinding.ItemContactBinding
import databinding.ItemContactSelfBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.zenrevan.android.driverapp.R.layout as LayoutIds

class ContactsAdapter(private val contacts: MutableList<ContactVm>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  companion object {
    private const val ItemSelfType = 1
    private const val ItemOtherType = 2
  }

  /**
   * Holders emit into this private flow; outside code only sees the read-only clickStream view of
   * it.
   */
  private val clickSubject: MutableSharedFlow<String> = newMutableSharedFlow()
  val clickStream: Flow<String> = clickSubject.asSharedFlow()

  override fun getItemCount(): Int {
    return contacts.count()
  }

  override fun getItemViewType(position: Int): Int {
    return if (contacts[position].isSelf) {
      ItemSelfType
    } else {
      ItemOtherType
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    val contactVm = contacts[position]
    if (contactVm.isSelf) {
      (holder as SelfContactViewHolder).bind(contactVm)
    } else {
      (holder as OtherContactViewHolder).bind(contacts[position])
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
    // so layout params resolve against it.
    val inflate: (Int) -> View = { id -> LayoutInflater.from(parent.context).inflate(id, parent, false) }

    // Any viewType other than the two constants throws, which can only happen if getItemViewType
    // starts returning a new value.
    val holder = when (viewType) {
      ItemSelfType -> SelfContactViewHolder(inflate(LayoutIds.item_contact_self))
      ItemOtherType -> OtherContactViewHolder(inflate(LayoutIds.item_contact))
      else -> throw  IllegalArgumentException("Unhandled viewType: $viewType")
    }
    return holder
  }

  fun updateContacts(contacts: List<ContactVm>) {
    // Refills the list in place instead of swapping the reference, since the holders' click
    // listeners read this same list; notifyDataSetChanged then rebinds every visible row.
    this.contacts.clear()
    this.contacts.addAll(contacts)
    notifyDataSetChanged()
  }

  inner class OtherContactViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val binding by lazy {
      ItemContactBinding.bind(itemView)
    }

    init {
      itemView.setOnClickListener {
        // The position is read at tap time, so the uuid sent is that of the item now at that
        // position; a holder with NO_POSITION sends nothing.
        if (adapterPosition != RecyclerView.NO_POSITION) {
          clickSubject.tryEmit(contacts[adapterPosition].uuid)
        }
      }
    }

    fun bind(contact: ContactVm) {
      binding.run {
        nameView.text = contact.name
        mobileView.text = contact.mobile
        nameInitialsView.text = contact.nameInitials
      }
    }
  }

  inner class SelfContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: ItemContactSelfBinding = ItemContactSelfBinding.bind(itemView)

    init {
      itemView.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
          clickSubject.tryEmit(contacts[adapterPosition].uuid)
        }
      }
    }

    fun bind(contact: ContactVm) {
      binding.run {
        nameView.text = contact.name
        mobileView.text = contact.mobile
      }
    }
  }
}
