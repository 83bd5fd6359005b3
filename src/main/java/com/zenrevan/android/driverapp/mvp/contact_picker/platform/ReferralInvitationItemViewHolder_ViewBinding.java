/*
 * Looks up five views by resource id in the source view and stores each, cast to its declared
 * widget type, in the target view holder's fields. A later unbind call clears those fields along
 * with the stored target reference.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ReferralInvitationItemViewHolder_ViewBinding implements Unbinder {
  private ReferralInvitationItemViewHolder target;

  public ReferralInvitationItemViewHolder_ViewBinding(ReferralInvitationItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing from the source or the view is not of
    // the stated class. The quoted field name is what that failure reports.
    target.initialContactText = Utils.findRequiredViewAsType(source, R.id.tv_contact_initials, "field 'initialContactText'", AppCompatTextView.class);
    target.contactNameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'contactNameText'", AppCompatTextView.class);
    target.contactNoText = Utils.findRequiredViewAsType(source, R.id.tv_contact_no, "field 'contactNoText'", AppCompatTextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.tv_referral_status, "field 'statusText'", RegularTextView.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.img_contact, "field 'contactImage'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ReferralInvitationItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initialContactText = null;
    target.contactNameText = null;
    target.contactNoText = null;
    target.statusText = null;
    target.contactImage = null;
  }
}
