/*
 * Extends the base row binding: super fills the four shared fields, then the initials text and the
 * contact image are filled. unbind clears these two fields first and then calls super.unbind to
 * clear the shared ones. A second unbind throws at the target2 check, before reaching super.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class ExistingContactViewHolder_ViewBinding extends BaseContactViewHolder_ViewBinding {
  /**
   * Separate from the base class's target, so each level checks its own unbound state.
   */
  private ExistingContactViewHolder target2;

  public ExistingContactViewHolder_ViewBinding(ExistingContactViewHolder target2, View source) {
    super(target2, source);

    this.target2 = target2;

    target2.initialContactText = Utils.findRequiredViewAsType(source, R.id.tv_contact_initials, "field 'initialContactText'", AppCompatTextView.class);
    target2.imgContact = Utils.findRequiredViewAsType(source, R.id.img_contact, "field 'imgContact'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ExistingContactViewHolder target2 = this.target2;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.initialContactText = null;
    target2.imgContact = null;

    super.unbind();
  }
}
