/*
 * Looks up the header, title and subtitle views shared by every message dialog and stores them in
 * the target's fields. unbind nulls them again. Subclass bindings extend this one and call it
 * first when binding and last when unbinding.
 */
package com.zenrevan.android.driverapp.ui.messages;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class MessageBaseDialog_ViewBinding implements Unbinder {
  private MessageBaseDialog target;

  public MessageBaseDialog_ViewBinding(MessageBaseDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so every layout of a
    // subclass must contain all three views.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.message_header, "field 'headerView'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'titleView'", RegularTextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.message_subtitle, "field 'subtitleView'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    MessageBaseDialog target = this.target;
    // Guards against unbinding twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.titleView = null;
    target.subtitleView = null;
  }
}
