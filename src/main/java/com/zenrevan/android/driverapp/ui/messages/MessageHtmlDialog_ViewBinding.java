/*
 * Binds the web-view dialog's root view and WebView on top of the shared header views bound by the
 * parent binding. It clears them in reverse order: its own fields first, then the parent's.
 */
package com.zenrevan.android.driverapp.ui.messages;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class MessageHtmlDialog_ViewBinding extends MessageBaseDialog_ViewBinding {
  private MessageHtmlDialog target;

  public MessageHtmlDialog_ViewBinding(MessageHtmlDialog target, View source) {
    // The parent binding runs first, so a layout missing a header view fails before these lookups.
    super(target, source);

    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.message_hmtl_root, "field 'rootView'");
    target.htmlView = Utils.findRequiredViewAsType(source, R.id.message_html, "field 'htmlView'", WebView.class);
  }

  @Override
  public void unbind() {
    MessageHtmlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.htmlView = null;

    // Called last. The parent keeps its own target reference and runs its own double-unbind check.
    super.unbind();
  }
}
