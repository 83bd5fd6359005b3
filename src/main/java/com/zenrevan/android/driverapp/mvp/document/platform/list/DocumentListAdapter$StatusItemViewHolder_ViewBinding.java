/*
 * Fills the status row holder's four view fields from its item view and clears them on unbind.
 * Each lookup throws if its view is absent, and the three typed lookups also throw if the view has
 * another class. unbind clears the stored holder before nulling its fields, so a second call
 * throws.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.list;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class DocumentListAdapter$StatusItemViewHolder_ViewBinding implements Unbinder {
  private DocumentListAdapter.StatusItemViewHolder target;

  public DocumentListAdapter$StatusItemViewHolder_ViewBinding(DocumentListAdapter.StatusItemViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_document_list_status_title_textview, "field 'titleTextView'", RegularTextView.class);
    // The divider is kept as a plain View, so this lookup checks only that the view is present,
    // not its class.
    target.bottomDivider = Utils.findRequiredView(source, R.id.item_document_list_bottom_divider, "field 'bottomDivider'");
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.item_document_list_status_textview, "field 'statusTextView'", BoldTextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.item_document_list_status_icon_view, "field 'iconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DocumentListAdapter.StatusItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.titleTextView = null;
    target.bottomDivider = null;
    target.statusTextView = null;
    target.iconImageView = null;
  }
}
