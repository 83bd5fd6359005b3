/*
 * ButterKnife binding for Button: the constructor finds the required actionTextView in the source
 * view and assigns it to the target, and unbind clears that field and drops the target reference,
 * so a second unbind throws.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.view.View;

import com.zenrevan.android.driverapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Button_ViewBinding implements Unbinder {
  private Button target;

  public Button_ViewBinding(Button target, View source) {
    this.target = target;

    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.actionTextView, "field 'actionTextView'", BoldTextView.class);
  }

  @Override
  public void unbind() {
    Button target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionTextView = null;
  }
}
