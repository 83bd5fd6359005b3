/*
 * Subclass binding that runs the base upload bindings and then puts its own debounced listener on
 * btn_next, which calls the target's no-argument onNextClicked.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class DocumentUploadViewImpl_ViewBinding extends BaseDocumentUploadViewImpl_ViewBinding {
  private DocumentUploadViewImpl target;

  private View nextClickView;

  public DocumentUploadViewImpl_ViewBinding(final DocumentUploadViewImpl target, View source) {
    // The base constructor binds every shared field and attaches its own btn_next listener first;
    // the listener set below then replaces it on that same view.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Uses this class's own target field, so the guard trips here on a repeat call before
    // super.unbind runs. The subclass listener is detached before the base cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextClickView.setOnClickListener(null);
    nextClickView = null;

    super.unbind();
  }
}
