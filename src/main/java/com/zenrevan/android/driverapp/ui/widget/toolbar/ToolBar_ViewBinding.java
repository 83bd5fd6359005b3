/*
 * Binds a ToolBar to its inflated layout. The constructor looks up the required title text view
 * and back view inside the source view and routes back taps to the toolbar's onBackPressed. Unbind
 * later clears those links, so the layout stops pointing at the toolbar.
 */
package com.zenrevan.android.driverapp.ui.widget.toolbar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class ToolBar_ViewBinding implements Unbinder {
  private ToolBar target;

  private View backView;

  public ToolBar_ViewBinding(final ToolBar target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.commons_header_title, "field 'titleView'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.commons_header_back, "method 'onBackPressed'");
    backView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ToolBar target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the listener releases the anonymous class, which holds the toolbar.
    backView.setOnClickListener(null);
    backView = null;
  }
}
