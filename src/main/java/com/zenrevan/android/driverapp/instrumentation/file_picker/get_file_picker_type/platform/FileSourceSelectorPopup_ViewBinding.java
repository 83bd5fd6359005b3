/*
 * Fills the popup's itemContainer field with the LinearLayout found in the given root view, and
 * clears the field on unbind. The lookup throws if the view is missing or has another class.
 * unbind clears the stored popup before releasing the field, so a second call throws
 * IllegalStateException.
 */
package com.zenrevan.android.driverapp.instrumentation.file_picker.get_file_picker_type.platform;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class FileSourceSelectorPopup_ViewBinding implements Unbinder {
  private FileSourceSelectorPopup target;

  public FileSourceSelectorPopup_ViewBinding(FileSourceSelectorPopup target, View source) {
    this.target = target;

    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.partial_file_picker_type_selector, "field 'itemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FileSourceSelectorPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContainer = null;
  }
}
