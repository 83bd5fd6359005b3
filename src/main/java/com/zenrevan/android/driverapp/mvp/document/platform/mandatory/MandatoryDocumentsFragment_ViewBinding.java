/*
 * Binds MandatoryDocumentsFragment's three view fields to views found by id in a source view and
 * wires the back button to onBackClicked; unbind reverses all of it. A missing view, or one of the
 * wrong type, makes the constructor throw, with the quoted field or method name in the message.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public class MandatoryDocumentsFragment_ViewBinding implements Unbinder {
  private MandatoryDocumentsFragment target;

  private View backView;

  public MandatoryDocumentsFragment_ViewBinding(final MandatoryDocumentsFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.commons_header_title, "field 'titleView'", BoldTextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.view_documents_header, "field 'headerView'", MandatoryDocumentHeaderViewImpl.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.view_documents_upload, "field 'uploadView'", DocumentUploadViewImpl.class);
    view = Utils.findRequiredView(source, R.id.commons_header_back, "method 'onBackClicked'");
    backView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // run onBackClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local because the field is cleared first, which makes a second unbind
    // throw instead of nulling the fields twice.
    MandatoryDocumentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.headerView = null;
    target.uploadView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
