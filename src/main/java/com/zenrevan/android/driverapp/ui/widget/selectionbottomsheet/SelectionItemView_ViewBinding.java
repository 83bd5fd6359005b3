/*
 * Finds a SelectionItemView's title text and tick icon under a root view and stores them in its
 * fields; unbind clears them and its own target reference, so it works only once.
 */
package com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class SelectionItemView_ViewBinding implements Unbinder {
  private SelectionItemView target;

  public SelectionItemView_ViewBinding(SelectionItemView target, View source) {
    this.target = target;

    // Throws when an id is missing or the found view has a different type, naming the field in the
    // message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_selection_title_textview, "field 'titleTextView'", RegularTextView.class);
    target.tickIcon = Utils.findRequiredViewAsType(source, R.id.item_selection_tick_icon_imageview, "field 'tickIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectionItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.tickIcon = null;
  }
}
