/*
 * Fills the upload row holder's title and divider fields from its item view and clears them on
 * unbind. The title lookup checks both presence and class, while the divider lookup checks only
 * presence. Calling unbind again after the holder has been cleared throws IllegalStateException.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class DocumentListAdapter$UploadItemViewHolder_ViewBinding implements Unbinder {
  private DocumentListAdapter.UploadItemViewHolder target;

  public DocumentListAdapter$UploadItemViewHolder_ViewBinding(DocumentListAdapter.UploadItemViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_document_list_upload_title_textview, "field 'titleTextView'", RegularTextView.class);
    // This divider id is the same one the status row binding looks up.
    target.bottomDivider = Utils.findRequiredView(source, R.id.item_document_list_bottom_divider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    DocumentListAdapter.UploadItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.bottomDivider = null;
  }
}
