/*
 * Butter Knife binding that finds the icon and text views of a file-picker type item by id and
 * assigns them to fields on the target layout. It releases those fields again in unbind, which can
 * succeed only once per binding.
 */
package com.zenrevan.android.driverapp.instrumentation.file_picker.get_file_picker_type.platform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class FilePickerTypeItemLayout_ViewBinding implements Unbinder {
  private FilePickerTypeItemLayout target;

  public FilePickerTypeItemLayout_ViewBinding(FilePickerTypeItemLayout target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView, and the
    // quoted field name is used in that error message.
    target.imageView = Utils.findRequiredViewAsType(view, R.id.partial_file_picker_type_selector_item_icon, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(view, R.id.partial_file_picker_type_selector_item_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    FilePickerTypeItemLayout target = this.target;
    // A second call lands here and throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
