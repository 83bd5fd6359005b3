/*
 * Extends the base row binding with the contact image only. unbind clears that field, then calls
 * super.unbind for the shared fields.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class NewContactViewHolder_ViewBinding extends BaseContactViewHolder_ViewBinding {
  private NewContactViewHolder target3;

  public NewContactViewHolder_ViewBinding(NewContactViewHolder target3, View source) {
    super(target3, source);

    this.target3 = target3;

    target3.imgContact = Utils.findRequiredViewAsType(source, R.id.img_contact, "field 'imgContact'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    NewContactViewHolder target3 = this.target3;
    // Throws on a second call before super.unbind is reached.
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.imgContact = null;

    super.unbind();
  }
}
