package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_transaction_info_view.
 */
public final class RibTransactionInfoViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView labelOk;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final TextView labelCallSupport;

  private RibTransactionInfoViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView statusText, @NonNull TextView dateText, @NonNull FrameLayout contentLayout,
      @NonNull FrameLayout rootLayout, @NonNull TextView labelOk, @NonNull ImageView ivCallIcon,
      @NonNull TextView labelCallSupport) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.dateText = dateText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.labelOk = labelOk;
    this.ivCallIcon = ivCallIcon;
    this.labelCallSupport = labelCallSupport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibTransactionInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibTransactionInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_transaction_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibTransactionInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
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

      id = R.id.labelOk;
      TextView labelOk = ViewBindings.findChildViewById(rootView, id);
      if (labelOk == null) {
        break missingId;
      }

      id = R.id.ivCallIcon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.labelCallSupport;
      TextView labelCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (labelCallSupport == null) {
        break missingId;
      }

      return new RibTransactionInfoViewBinding((CoordinatorLayout) rootView, statusText, dateText,
          contentLayout, rootLayout, labelOk, ivCallIcon, labelCallSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
