/*
 * Attaches the custom text input layout to its heading text, edit text and error text by required
 * id lookups. There are no click handlers. unbind only nulls the three fields, once.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class CustomTextInputLayout_ViewBinding implements Unbinder {
  private CustomTextInputLayout target;

  public CustomTextInputLayout_ViewBinding(CustomTextInputLayout target, View source) {
    this.target = target;

    target.headingTextView =
        Utils.findRequiredViewAsType(source, R.id.layout_custom_text_input_heading_textview,
            "field 'headingTextView'", RegularTextView.class);
    target.editText =
        Utils.findRequiredViewAsType(source, R.id.layout_custom_text_input_edittext, "field 'editText'",
            RegularEditText.class);
    target.errorTextView =
        Utils.findRequiredViewAsType(source, R.id.layout_custom_text_input_error_textview,
            "field 'errorTextView'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    CustomTextInputLayout target = this.target;
    // A second call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headingTextView = null;
    target.editText = null;
    target.errorTextView = null;
  }
}
