/*
 * Fills the upload fragment's documentUploadView and toolBar fields with the views of those ids in
 * the given root, typed as DocumentUploadViewImpl and ToolBar, and nulls both on unbind. A missing
 * or mistyped view throws during construction, and a second unbind throws IllegalStateException.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.DocumentUploadViewImpl;
import com.zenrevan.android.driverapp.ui.widget.toolbar.ToolBar;

public class DocumentUploadFragment_ViewBinding implements Unbinder {
  private DocumentUploadFragment target;

  public DocumentUploadFragment_ViewBinding(DocumentUploadFragment target, View source) {
    this.target = target;

    target.documentUploadView = Utils.findRequiredViewAsType(source, R.id.view_document_upload, "field 'documentUploadView'", DocumentUploadViewImpl.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolBar.class);
  }

  @Override
  public void unbind() {
    DocumentUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored fragment first marks this binding as used before its fields are
    // released.
    this.target = null;

    target.documentUploadView = null;
    target.toolBar = null;
  }
}
