/*
 * Attaches the heading and content rows of a CustomDropDownChoiceTextView to its fields from a
 * given root view, and later detaches them once. The constructor fills both fields; unbind clears
 * them and this binding's own reference, so a second unbind throws.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class CustomDropDownChoiceTextView_ViewBinding implements Unbinder {
  private CustomDropDownChoiceTextView target;

  public CustomDropDownChoiceTextView_ViewBinding(CustomDropDownChoiceTextView target,
      View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a RegularTextView; the quoted text names the
    // field in that error.
    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.custom_drop_down_choice_heading_textview, "field 'headingTextView'", RegularTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.custom_drop_down_choice_content_textview, "field 'contentTextView'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    CustomDropDownChoiceTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headingTextView = null;
    target.contentTextView = null;
  }
}
