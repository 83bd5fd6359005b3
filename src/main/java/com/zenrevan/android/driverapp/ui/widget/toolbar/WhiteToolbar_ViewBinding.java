/*
 * Connects a WhiteToolbar to its inflated header. The title text view and back image are found by
 * id in the source view, and a missing one makes the lookup throw. Clicks on the back image are
 * forwarded to the toolbar's onBackPressed. Calling unbind once detaches both and forgets the
 * toolbar.
 */
package com.zenrevan.android.driverapp.ui.widget.toolbar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public final class WhiteToolbar_ViewBinding implements Unbinder {
  private WhiteToolbar target;

  private View backView;

  public WhiteToolbar_ViewBinding(final WhiteToolbar target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.commons_header_white_title_textview, "field 'titleTextView'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.commons_header_white_back_imageview, "method 'onBackPressed'");
    backView = view;
    // Debouncing keeps a fast double tap from running onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    WhiteToolbar target = this.target;
    // The null target marks bindings already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
