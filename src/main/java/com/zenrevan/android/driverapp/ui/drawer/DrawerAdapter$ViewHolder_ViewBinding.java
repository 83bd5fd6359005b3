/*
 * Fills a DrawerAdapter.ViewHolder's four views from one drawer row and throws if any id is
 * missing or has the wrong type. unbind clears them again. No click handlers are bound, so unbind
 * only nulls fields.
 */
package com.zenrevan.android.driverapp.ui.drawer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class DrawerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.ViewHolder target;

  /**
   * Runs when the holder calls ButterKnife.bind, which happens before getView reads any of these
   * fields.
   */
  public DrawerAdapter$ViewHolder_ViewBinding(DrawerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.drawer_list_item_image, "field 'imageView'", AppCompatImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.drawer_list_item_text, "field 'titleView'", RegularTextView.class);
    target.extraView = Utils.findRequiredViewAsType(source, R.id.drawer_list_item_extra, "field 'extraView'", RegularTextView.class);
    target.newBadge = Utils.findRequiredViewAsType(source, R.id.tv_new_badge, "field 'newBadge'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    DrawerAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.extraView = null;
    target.newBadge = null;
  }
}
