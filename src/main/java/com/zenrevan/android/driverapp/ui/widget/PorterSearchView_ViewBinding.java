/*
 * Attaches a search view to its edit text and its clear view. The clear view's taps go to the
 * view's onClick$partnerApp_V5_24_1_release handler through a debouncing listener. unbind clears
 * both fields and the listener, and only once.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class PorterSearchView_ViewBinding implements Unbinder {
  private PorterSearchView target;

  private View clearSearchButtonView;

  public PorterSearchView_ViewBinding(final PorterSearchView target, View source) {
    this.target = target;

    View view;
    target.searchView =
        Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'searchView'", RegularEditText.class);
    // This single lookup feeds both the clearSearchView field and the click handler. castView then
    // requires a RegularTextView.
    view = Utils.findRequiredView(source, R.id.tv_clear_search, "field 'clearSearchView' and method 'onClick$partnerApp_V5_24_1_release'");
    target.clearSearchView =
        Utils.castView(view, R.id.tv_clear_search, "field 'clearSearchView'", RegularTextView.class);
    clearSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed to the handler unchanged.
        target.onClick$partnerApp_V5_24_1_release(v);
      }
    });
  }

  @Override
  public void unbind() {
    PorterSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.clearSearchView = null;

    // Removing the listener drops its capture of the search view before the stored reference is
    // cleared.
    clearSearchButtonView.setOnClickListener(null);
    clearSearchButtonView = null;
  }
}
