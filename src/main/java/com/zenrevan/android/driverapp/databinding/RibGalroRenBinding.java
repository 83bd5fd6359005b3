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

/**
 * View binding for R.layout.rib_galro_ren.
 */
public final class RibGalroRenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonsHeaderWhiteTitleBinding contentBinding;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View errorView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView takePhotoBtn;

  private RibGalroRenBinding(@NonNull FrameLayout rootView, @NonNull CommonsHeaderWhiteTitleBinding contentBinding,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView amountText,
      @NonNull ImageView statusIcon, @NonNull View errorView, @NonNull TextView errorText,
      @NonNull TextView takePhotoBtn) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.amountText = amountText;
    this.statusIcon = statusIcon;
    this.errorView = errorView;
    this.errorText = errorText;
    this.takePhotoBtn = takePhotoBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibGalroRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibGalroRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_galro_ren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibGalroRenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_binding;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      CommonsHeaderWhiteTitleBinding binding_contentBinding = CommonsHeaderWhiteTitleBinding.bind(contentBinding);

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.takePhotoBtn;
      TextView takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      return new RibGalroRenBinding((FrameLayout) rootView, binding_contentBinding, subtitleText, titleText,
          amountText, statusIcon, errorView, errorText, takePhotoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
