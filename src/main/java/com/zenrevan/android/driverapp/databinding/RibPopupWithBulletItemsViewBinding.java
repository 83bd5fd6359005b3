package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_popup_with_bullet_items_view.
 */
public final class RibPopupWithBulletItemsViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout bulletItemsLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout rootLayout;

  private RibPopupWithBulletItemsViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView messageText, @NonNull FrameLayout bulletItemsLayout, @NonNull FrameLayout contentLayout, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.bulletItemsLayout = bulletItemsLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPopupWithBulletItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPopupWithBulletItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_popup_with_bullet_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPopupWithBulletItemsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.bulletItemsLayout;
      FrameLayout bulletItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletItemsLayout == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new RibPopupWithBulletItemsViewBinding((CoordinatorLayout) rootView, messageText,
          bulletItemsLayout, contentLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
