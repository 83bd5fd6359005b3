package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_brala_lor.
 */
public final class RibBralaLorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goOfflineBtn;

  @NonNull
  public final ComposeView goOfflineBtnCompose;

  @NonNull
  public final ComposeView goOfflineCompose;

  @NonNull
  public final FrameLayout goOfflineViewContainer;

  private RibBralaLorBinding(@NonNull LinearLayout rootView, @NonNull TextView goOfflineBtn,
      @NonNull ComposeView goOfflineBtnCompose, @NonNull ComposeView goOfflineCompose,
      @NonNull FrameLayout goOfflineViewContainer) {
    this.rootView = rootView;
    this.goOfflineBtn = goOfflineBtn;
    this.goOfflineBtnCompose = goOfflineBtnCompose;
    this.goOfflineCompose = goOfflineCompose;
    this.goOfflineViewContainer = goOfflineViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibBralaLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibBralaLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_brala_lor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibBralaLorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goOfflineBtn;
      TextView goOfflineBtn = ViewBindings.findChildViewById(rootView, id);
      if (goOfflineBtn == null) {
        break missingId;
      }

      id = R.id.goOfflineBtnCompose;
      ComposeView goOfflineBtnCompose = ViewBindings.findChildViewById(rootView, id);
      if (goOfflineBtnCompose == null) {
        break missingId;
      }

      id = R.id.goOfflineCompose;
      ComposeView goOfflineCompose = ViewBindings.findChildViewById(rootView, id);
      if (goOfflineCompose == null) {
        break missingId;
      }

      id = R.id.goOfflineViewContainer;
      FrameLayout goOfflineViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (goOfflineViewContainer == null) {
        break missingId;
      }

      return new RibBralaLorBinding((LinearLayout) rootView, goOfflineBtn, goOfflineBtnCompose,
          goOfflineCompose, goOfflineViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
