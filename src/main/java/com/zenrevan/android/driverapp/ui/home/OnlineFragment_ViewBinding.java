/*
 * Binds the no-network retry view of an OnlineFragment. The constructor finds the view under the
 * given root, keeps it, and sends its debounced clicks to the fragment's onNoNetworkRetryClick.
 * unbind clears that listener and both references, then hands over to the base binding's unbind.
 */
package com.zenrevan.android.driverapp.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment_ViewBinding;

public final class OnlineFragment_ViewBinding extends BaseFragment_ViewBinding {
  public OnlineFragment target;

  public View noNetworkRetryView;

  public OnlineFragment_ViewBinding(final OnlineFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_network_retry, "method 'onNoNetworkRetryClick'");
    noNetworkRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoNetworkRetryClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw rather than detach the listener
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noNetworkRetryView.setOnClickListener(null);
    noNetworkRetryView = null;

    super.unbind();
  }
}
