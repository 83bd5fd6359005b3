/*
 * Wires an ErrorLayout's message view and its two buttons from the inflated view tree. It sets the
 * target's fields and sends positive and negative taps to onPositiveButtonClick and onCancel. Each
 * button view is both stored on the target and kept here, because the same view carries a field
 * and a click handler. unbind clears the fields, detaches both listeners and may run only once.
 */
package com.zenrevan.android.driverapp.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class ErrorLayout_ViewBinding implements Unbinder {
  private ErrorLayout target;

  private View positiveButtonView;

  private View cancelButtonView;

  public ErrorLayout_ViewBinding(final ErrorLayout target, View source) {
    this.target = target;

    View view;
    target.messageView = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'messageView'", RegularTextView.class);
    // The button is looked up once as a plain View and then cast; castView fails if the view with
    // this id is not a BoldTextView.
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'positiveButton' and method 'onPositiveButtonClick'");
    target.positiveButton = Utils.castView(view, R.id.btn_positive, "field 'positiveButton'", BoldTextView.class);
    positiveButtonView = view;
    // Debounced, so a fast second tap is dropped instead of reaching the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_negative, "field 'cancelButton' and method 'onCancel'");
    target.cancelButton = Utils.castView(view, R.id.btn_negative, "field 'cancelButton'", BoldTextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ErrorLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.positiveButton = null;
    target.cancelButton = null;

    // Removing the listeners drops the anonymous classes' reference to target, so it can be
    // collected.
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
