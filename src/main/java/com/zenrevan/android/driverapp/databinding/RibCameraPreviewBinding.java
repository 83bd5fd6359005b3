package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_camera_preview.
 */
public final class RibCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final Button btnCameraPreviewRetake;

  @NonNull
  public final Button btnCameraPreviewSubmit;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private RibCameraPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout linearLayout,
      @NonNull Button btnCameraPreviewRetake, @NonNull Button btnCameraPreviewSubmit,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.btnCameraPreviewRetake = btnCameraPreviewRetake;
    this.btnCameraPreviewSubmit = btnCameraPreviewSubmit;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.btnCameraPreviewRetake;
      Button btnCameraPreviewRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraPreviewRetake == null) {
        break missingId;
      }

      id = R.id.btnCameraPreviewSubmit;
      Button btnCameraPreviewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraPreviewSubmit == null) {
        break missingId;
      }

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

      return new RibCameraPreviewBinding((FrameLayout) rootView, linearLayout,
          btnCameraPreviewRetake, btnCameraPreviewSubmit, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
