/*
 * Binds the dialog's message text and response list from the source view. Clicks on the OK button
 * go to the dialog's onClick through a debouncing listener. Unbind clears both fields, removes
 * that listener and drops the stored button and target.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ReferralInvitationStatusDialog_ViewBinding implements Unbinder {
  private ReferralInvitationStatusDialog target;

  /**
   * Kept only so that unbind can remove the listener set below, since the dialog has no field for
   * this button.
   */
  private View okButton;

  public ReferralInvitationStatusDialog_ViewBinding(
      final ReferralInvitationStatusDialog target, View source) {
    this.target = target;

    View view;
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTextView'", RegularTextView.class);
    target.invitationResponseRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_invitation_response, "field 'invitationResponseRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    okButton = view;
    // The debouncing listener ignores clicks that arrive right after one it has passed on, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReferralInvitationStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.invitationResponseRecyclerView = null;

    okButton.setOnClickListener(null);
    okButton = null;
  }
}
