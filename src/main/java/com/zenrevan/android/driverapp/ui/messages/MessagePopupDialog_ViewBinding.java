/*
 * Binds the popup dialog's contents layout, image, divider and text views, and wires the Okay
 * button to onOkay, after the parent binding has bound the header views. unbind clears these
 * fields and removes the button's listener before handing over to the parent.
 */
package com.zenrevan.android.driverapp.ui.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class MessagePopupDialog_ViewBinding extends MessageBaseDialog_ViewBinding {
  private MessagePopupDialog target;

  private View okayView;

  public MessagePopupDialog_ViewBinding(final MessagePopupDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.popupContentsLayout = Utils.findRequiredViewAsType(source, R.id.message_popup_contents, "field 'popupContentsLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.message_image, "field 'imageView'", ImageView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.message_divider, "field 'dividerView'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'textView'", RegularTextView.class);
    // The Okay button is looked up only to attach the listener. It is kept in okayView so unbind
    // can detach it, and it is not stored on the target.
    view = Utils.findRequiredView(source, R.id.message_okay, "method 'onOkay'");
    okayView = view;
    // DebouncingOnClickListener ignores a second click that arrives before its reset is posted on
    // the main thread, so a double tap calls onOkay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkay();
      }
    });
  }

  @Override
  public void unbind() {
    MessagePopupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupContentsLayout = null;
    target.imageView = null;
    target.dividerView = null;
    target.textView = null;

    // Detaching the listener drops its reference to the target, so a view that outlives the
    // binding no longer calls onOkay.
    okayView.setOnClickListener(null);
    okayView = null;

    super.unbind();
  }
}
