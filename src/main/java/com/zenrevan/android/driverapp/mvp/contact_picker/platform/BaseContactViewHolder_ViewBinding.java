/*
 * Fills the four shared row fields of BaseContactViewHolder from the row view and clears them
 * again on unbind. Each lookup fails at construction if its id is missing or has another type.
 * Subclass bindings call this constructor first and this unbind last.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class BaseContactViewHolder_ViewBinding implements Unbinder {
  /**
   * Doubles as the unbound flag: null means unbind has already run.
   */
  private BaseContactViewHolder target;

  public BaseContactViewHolder_ViewBinding(BaseContactViewHolder target, View source) {
    this.target = target;

    target.contactNameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'contactNameText'", BoldTextView.class);
    target.contactNoText = Utils.findRequiredViewAsType(source, R.id.tv_contact_no, "field 'contactNoText'", RegularTextView.class);
    target.contactSelectStatusImage = Utils.findRequiredViewAsType(source, R.id.img_contact_select_status, "field 'contactSelectStatusImage'", AppCompatImageView.class);
    target.rootView = Utils.findRequiredView(source, R.id.view_root, "field 'rootView'");
  }

  @Override
  public void unbind() {
    BaseContactViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactNameText = null;
    target.contactNoText = null;
    target.contactSelectStatusImage = null;
    target.rootView = null;
  }
}
