/*
 * Assigns the card's title and message text views from its inflated layout and clears them on
 * unbind. Both lookups are required, so a layout missing either id fails during construction.
 */
package com.zenrevan.android.driverapp.mvp.order_restriction.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class JalroNoCard_ViewBinding implements Unbinder {
  private JalroNoCard target;

  public JalroNoCard_ViewBinding(JalroNoCard target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.partial_order_restriction_punishment_risk_title_textview, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.partial_order_restriction_punishment_risk_message_textview, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    JalroNoCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind throws. Until the card is bound again, its text view getters
    // throw an uninitialized-property error.
    this.target = null;

    target.titleTextView = null;
    target.messageTextView = null;
  }
}
