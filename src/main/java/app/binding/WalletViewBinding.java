/*
 * Binds a WalletView root to five required children: an ImageView, a ConstraintLayout, an Epoxy
 * EpoxyRecyclerView and two FrameLayouts. bind finds them under the root in that order, stops at
 * the first one that is absent and reports its resource name in a NullPointerException, then casts
 * the root. Nothing here sets adapters or listeners; the binding only gathers references.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.WalletView;

public final class WalletViewBinding implements ViewBinding {
  @NonNull
  private final WalletView rootView;

  /**
   * imageView is read from info_icon and contentLayout from content_view, so the field names do
   * not follow the IDs.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final FrameLayout rightPanel;

  private WalletViewBinding(@NonNull WalletView rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout contentLayout, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull FrameLayout leftPanel, @NonNull FrameLayout rightPanel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  @Override
  @NonNull
  public WalletView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // recycler_view must be an EpoxyRecyclerView; a plain RecyclerView under this ID fails the
      // implicit cast on assignment with ClassCastException rather than being reported as missing.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.left_panel;
      FrameLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      FrameLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      return new WalletViewBinding((WalletView) rootView, imageView, contentLayout, recyclerView,
          leftPanel, rightPanel);
    }
    // For example, with info_icon and content_view present but recycler_view absent, id is
    // R.id.recycler_view here and the message names it, and left_panel and right_panel are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
