/*
 * Binds a SignatureFragment to its layout on top of BaseFragment_ViewBinding: the parent
 * constructor runs first, then orderHeader and signatureView are filled by id and the retake and
 * save buttons get debounced listeners calling onSignRetakeClick and onSignSaveClick. unbind
 * clears this class's fields and listeners and then calls super.unbind, so one call releases both
 * layers.
 */
package com.zenrevan.android.driverapp.ui.signature;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment_ViewBinding;
import com.zenrevan.android.driverapp.ui.widget.OrderHeader;

public class SignatureFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SignatureFragment target;

  private View viewSignRetake;

  private View viewSignSave;

  public SignatureFragment_ViewBinding(final SignatureFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here rather than leaving the fragment with a
    // null field.
    target.orderHeader = Utils.findRequiredViewAsType(source, R.id.sign_header_porter, "field 'orderHeader'", OrderHeader.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.sign_input, "field 'signatureView'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.sign_retake, "method 'onSignRetakeClick'");
    viewSignRetake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignRetakeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_save, "method 'onSignSaveClick'");
    // Kept only so unbind can detach the save listener; the fragment itself holds no field for
    // this button.
    viewSignSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignSaveClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignatureFragment target = this.target;
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderHeader = null;
    target.signatureView = null;

    viewSignRetake.setOnClickListener(null);
    viewSignRetake = null;
    viewSignSave.setOnClickListener(null);
    viewSignSave = null;

    // Runs after this class's cleanup so the parent's bindings are released within the same unbind
    // call.
    super.unbind();
  }
}
