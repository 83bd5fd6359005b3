/*
 * Shows a searchable contact list and turns what the user does into the flows of
 * ContactSelectionEvents. Back clicks, clear-search clicks and query text come straight from view
 * extension flows. render sets the header and the clear-search control, then hands the mapped
 * contacts to the adapter. When the adapter reports a tapped contact through onContactChecked, the
 * view emits that contact paired with its opposite selection state. toggleContactSelection exposes
 * those emissions. The adapter is attached to the RecyclerView in onAttachedToWindow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import viewext.clicks
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibContactSelectionBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import contacts3.toInviteContact
import contacts3.toPorterContact
import contactselection.ContactSelectionEvents
import contactselection.ContactSelectionVM
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import app.contactselection.InviteContact
import invite.InviteContactsAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import edittext.textChanges
import app.ui.view.setVisibility

class ContactSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<RibContactSelectionBinding>(context, attrs, defStyle, RibContactSelectionBinding::bind),
  ContactSelectionEvents,
  InviteContactsAdapter.OnContactCheckedListener {

  private val adapter = InviteContactsAdapter(this, context)
  /**
   * replay = 1 keeps the latest toggle, so a collector that subscribes later still receives it at
   * once. It also means tryEmit stores the value even with no subscribers.
   */
  private val toggleSelectionFlow = MutableSharedFlow<Pair<PorterContact, Boolean>>(replay = 1)
  private val toggleSelections: Flow<Pair<PorterContact, Boolean>> = toggleSelectionFlow

  override fun clearSearchQueryClick(): Flow<Unit> {
    return binding.searchView.clearSearchTextView.clicks()
  }

  override fun dismissClick(): Flow<Unit> {
    return binding.imgBack.clicks()
  }

  override fun searchQueryChanges(): Flow<String> {
    return binding.searchView.searchQueryEditTextView.textChanges()
  }

  /**
   * Each attach installs a new LinearLayoutManager and reattaches the same adapter instance, so
   * the items it already holds are kept.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    with(binding) {
      contactList.layoutManager = LinearLayoutManager(context)
      contactList.adapter = adapter
    }
  }

  override fun render(vm: ContactSelectionVM) {
    binding.label.text = vm.headerText
    with(binding.searchView.clearSearchTextView) {
      text = vm.cancelText
      setVisibility(vm.searchCancelVisibility)
      // When the control is hidden its text is cleared as well, so the hidden view keeps no stale
      // cancel label.
      if (!vm.searchCancelVisibility) {
        text = null
      }
    }
    // The R.string.emptyUrl resource is passed unchanged to every contact mapping. The whole list
    // is replaced on each render.
    adapter.updateItems(
      vm.contactVMList.map { it.toInviteContact(resources.getString(R.string.emptyUrl)) }
    )
  }

  override fun onContactChecked(inviteContact: InviteContact) {
    // The Boolean is the requested new state. A contact with isSelected true emits false, and an
    // unselected contact emits true.
    toggleSelectionFlow.tryEmit(Pair(inviteContact.toPorterContact(), !inviteContact.isSelected))
  }

  override fun toggleContactSelection(): Flow<Pair<PorterContact, Boolean>> {
    return toggleSelections
  }
}
