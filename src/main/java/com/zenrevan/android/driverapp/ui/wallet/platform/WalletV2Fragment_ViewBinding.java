/*
 * Binds WalletV2Fragment's transactions list and scroll-to-top image from its inflated view and
 * forwards taps on that image, together with the tapped view, to the fragment; unbind clears both
 * fields and the listener.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class WalletV2Fragment_ViewBinding implements Unbinder {
  private WalletV2Fragment target;

  private View scrollToTopButtonView;

  public WalletV2Fragment_ViewBinding(final WalletV2Fragment target, View source) {
    this.target = target;

    View view;
    target.transactionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_v2_transactions_recyclerview, "field 'transactionsRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView then fails if the view
    // found there is not an ImageView.
    view = Utils.findRequiredView(source, R.id.fragment_wallet_v2_scroll_to_top_button, "field 'scrollToTopButton' and method 'onScrollTopTopButtonClick'");
    target.scrollToTopButton = Utils.castView(view, R.id.fragment_wallet_v2_scroll_to_top_button, "field 'scrollToTopButton'", ImageView.class);
    scrollToTopButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollTopTopButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletV2Fragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionsRecyclerView = null;
    target.scrollToTopButton = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener captures.
    scrollToTopButtonView.setOnClickListener(null);
    scrollToTopButtonView = null;
  }
}
