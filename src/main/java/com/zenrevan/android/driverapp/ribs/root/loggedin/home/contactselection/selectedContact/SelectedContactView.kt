package com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.selectedContact

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.newMutableSharedFlow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibSelectedContactViewBinding
import contacts.selection.SelectedContactVM
import contacts.selection.SelectedContactsView
import contacts3.toInviteContact
import contacts3.toPorterContact
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import invite.InviteContactsAdapter
import app.contactselection.InviteContact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import viewext.clicks

class SelectedContactView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<RibSelectedContactViewBinding>(
  context = context,
  attrs = attrs,
  defStyle = defStyle,
  binder = RibSelectedContactViewBinding::bind
), SelectedContactsView, InviteContactsAdapter.OnContactCheckedListener {
  private val adapter: InviteContactsAdapter =
    InviteContactsAdapter(this, context)
  /**
   * Fed from the adapter's non-suspending callback, so tryEmit is used; whether an event is kept
   * depends on the flow's buffer.
   */
  private val deselectionEvents: MutableSharedFlow<PorterContact> = newMutableSharedFlow()

  override fun contactDeselections(): Flow<PorterContact> = deselectionEvents.asSharedFlow()

  override fun dismissClicks(): Flow<Unit> = dismissStream

  override fun inviteClicks(): Flow<Unit> = binding.layoutInviteButton.clicks()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.contactRecycler.layoutManager = LinearLayoutManager(context)
    binding.contactRecycler.adapter = adapter
  }

  /**
   * Every callback from the adapter is forwarded as a deselection of that contact.
   */
  override fun onContactChecked(inviteContact: InviteContact) {
    deselectionEvents.tryEmit(inviteContact.toPorterContact())
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.contentLayout, binding.placeHolderRootLayout, false)
    setPeekHeight(resources.getDimension(R.dimen.spacing_24).toInt())
    // Only toggles the layout, not the sheet state; the placeholder is hidden when collapsed, so
    // this tap is only possible while expanded.
    binding.placeHolderRootLayout.setOnClickListener {
      setExpandedView(false)
    }
    launch {
      // Follow the bottom sheet: expanded shows the full header, collapsed shows the summary line
      bottomSheetBehaviourStateFlow.collect { state ->
        when (state) {
          // Dragging, settling and other states leave the current layout unchanged.
          BottomSheetBehavior.STATE_EXPANDED -> setExpandedView(true)
          BottomSheetBehavior.STATE_COLLAPSED -> setExpandedView(false)
        }
      }
    }
  }

  override fun render(vm: SelectedContactVM) {
    adapter.updateItems(
      items = vm.selectedContactList.map { selectedContact ->
        selectedContact.toInviteContact(resources.getString(R.string.label_text))
      }
    )
    // The subtitle is shown only in the collapsed layout, as the one-line summary.
    binding.subtitleText.text = vm.concatenatedNames
  }

  /**
   * Header and placeholder show together, and the subtitle shows alone; the two layouts never
   * appear at once.
   */
  private fun setExpandedView(showExpandedView: Boolean) {
    if (showExpandedView) {
      binding.headerLayout.visibility = View.VISIBLE
      binding.subtitleText.visibility = View.GONE
      binding.placeHolderRootLayout.visibility = View.VISIBLE
    } else {
      binding.headerLayout.visibility = View.GONE
      binding.subtitleText.visibility = View.VISIBLE
      binding.placeHolderRootLayout.visibility = View.GONE
    }
  }
}
