package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.toolbar.WhiteToolbar;

/**
 * View binding for R.layout.partial_request_branding_view.
 */
public final class PartialRequestBrandingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imgBrandingSnapshot;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final WhiteToolbar toolbar;

  private PartialRequestBrandingViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView textTwo, @NonNull ImageView imgBrandingSnapshot,
      @NonNull TextView textThree, @NonNull FrameLayout bodyLayout, @NonNull WhiteToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.textTwo = textTwo;
    this.imgBrandingSnapshot = imgBrandingSnapshot;
    this.textThree = textThree;
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRequestBrandingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRequestBrandingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_request_branding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRequestBrandingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.imgBrandingSnapshot;
      ImageView imgBrandingSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandingSnapshot == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WhiteToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PartialRequestBrandingViewBinding((FrameLayout) rootView, actionButton,
          textTwo, imgBrandingSnapshot, textThree, bodyLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
