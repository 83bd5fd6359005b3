/*
 * Keeps its own reference to the header view and clears the two bound fields on unbind.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

/**
 * Butterknife class used for binding headerlayout to BaseMandatoryDocumentHeaderView
 * **/
public class BaseMandatoryDocumentHeaderViewImpl_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used as the guard against clearing twice.
   */
  private BaseMandatoryDocumentHeaderViewImpl target;

  public BaseMandatoryDocumentHeaderViewImpl_ViewBinding(BaseMandatoryDocumentHeaderViewImpl target,
      View source) {
    this.target = target;

    target.namesLayout = Utils.findRequiredViewAsType(source, R.id.layout_names, "field 'namesLayout'", LinearLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'progressView'", HeaderProgressView.class);
  }

  @Override
  public void unbind() {
    BaseMandatoryDocumentHeaderViewImpl target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namesLayout = null;
    target.progressView = null;
  }
}
