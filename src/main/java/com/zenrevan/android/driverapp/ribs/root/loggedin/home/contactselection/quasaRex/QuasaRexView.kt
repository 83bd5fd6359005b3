/*
 * Shows a bottom sheet that lists invitation contacts and, when asked, an HTML-formatted failure
 * message, and exposes the OK button and the sheet's dismissal as flows for the code driving it.
 * Content changes only through render, which toggles the message and pushes the mapped invitation
 * list into the adapter that onFinishInflate attaches to the list view.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.quasaRex

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.referral6.toReferralInvitationContact
import com.zenrevan.android.driverapp.databinding.RibQuasaRexDialogBinding
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import invite.InviteContactsCountAdapter
import kotlinx.coroutines.flow.Flow
import referral.result.QuasaRexView2
import referral.result.QuasaRexVM
import viewext.clicks
import viewutils.setAsHtml

class QuasaRexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<RibQuasaRexDialogBinding>(
  context = context,
  attrs = attrs,
  defStyle = defStyle,
  viewBindingFactory = RibQuasaRexDialogBinding::bind
), QuasaRexView2 {
  /**
   * Built at construction, so it already exists when onFinishInflate attaches it and when render
   * pushes items.
   */
  val adapter: InviteContactsCountAdapter = InviteContactsCountAdapter(
    context = context
  )

  override fun acknowledgeClicks(): Flow<Unit> = binding.btnOk.clicks()

  /**
   * The dismissal stream comes from the base bottom sheet view; this view adds no dismissal source
   * of its own.
   */
  override fun dismissClicks(): Flow<Unit> = dismissStream

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Runs on every attach rather than once at inflation, so re-attaching the view repeats this
    // setup.
    initDefaults(binding.contentLayout, binding.rootLayout, false)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // render only updates the adapter, so the list shows nothing until this wiring has run.
    binding.listView.layoutManager = LinearLayoutManager(context)
    binding.listView.adapter = adapter
  }

  override fun render(vm: QuasaRexVM) {
    // GONE rather than INVISIBLE, so the hidden message takes no space in the layout.
    if (vm.failedReferralMessageVisible) {
      binding.messageText.visibility = View.VISIBLE
      binding.messageText.setAsHtml(vm.failedReferralMessage)
    } else {
      binding.messageText.visibility = View.GONE
    }
    // Each render replaces the whole list; an empty invitation list clears it.
    adapter.updateItems(vm.invitationList.map { it.toReferralInvitationContact() })
  }
}
