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
 * View binding for R.layout.rib_fenme_rex.
 */
public final class RibFenmeRexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout bodyTypeContentLayout;

  @NonNull
  public final FrameLayout bodyTypeRootLayout;

  @NonNull
  public final TextView proceedButton;

  @NonNull
  public final TextView subtitleText;

  private RibFenmeRexBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout linearLayout,
      @NonNull TextView errorMessage, @NonNull FrameLayout bodyTypeContentLayout,
      @NonNull FrameLayout bodyTypeRootLayout, @NonNull TextView proceedButton,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.errorMessage = errorMessage;
    this.bodyTypeContentLayout = bodyTypeContentLayout;
    this.bodyTypeRootLayout = bodyTypeRootLayout;
    this.proceedButton = proceedButton;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibFenmeRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibFenmeRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_fenme_rex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibFenmeRexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.bodyTypeContentLayout;
      FrameLayout bodyTypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeContentLayout == null) {
        break missingId;
      }

      id = R.id.bodyTypeRootLayout;
      FrameLayout bodyTypeRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeRootLayout == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      TextView proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new RibFenmeRexBinding((CoordinatorLayout) rootView, linearLayout, errorMessage,
          bodyTypeContentLayout, bodyTypeRootLayout, proceedButton, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
