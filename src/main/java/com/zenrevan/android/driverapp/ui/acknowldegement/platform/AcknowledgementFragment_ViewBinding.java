/*
 * ButterKnife binding for AcknowledgementFragment. On top of the base binding it sets
 * viewImagePreview, and unbind clears that field before the base unbinds.
 */
package com.zenrevan.android.driverapp.ui.acknowldegement.platform;

import android.view.View;

import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment_ViewBinding;

public class AcknowledgementFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AcknowledgementFragment target;

  public AcknowledgementFragment_ViewBinding(AcknowledgementFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or if the view is not an ImagePreviewView.
    target.viewImagePreview = Utils.findRequiredViewAsType(source, R.id.viewImagePreview, "field 'viewImagePreview'", ImagePreviewView.class);
  }

  @Override
  public void unbind() {
    AcknowledgementFragment target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImagePreview = null;

    super.unbind();
  }
}
