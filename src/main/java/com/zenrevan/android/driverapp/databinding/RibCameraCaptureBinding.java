package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_camera_capture.
 */
public final class RibCameraCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCaptureImage;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final Button btnSwitchCamera;

  @NonNull
  public final FrameLayout controlsLayout;

  private RibCameraCaptureBinding(@NonNull FrameLayout rootView, @NonNull Button btnCaptureImage,
      @NonNull Button btnGallery, @NonNull Button btnSwitchCamera,
      @NonNull FrameLayout controlsLayout) {
    this.rootView = rootView;
    this.btnCaptureImage = btnCaptureImage;
    this.btnGallery = btnGallery;
    this.btnSwitchCamera = btnSwitchCamera;
    this.controlsLayout = controlsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibCameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_camera_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibCameraCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCaptureImage;
      Button btnCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureImage == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      Button btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      FrameLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      return new RibCameraCaptureBinding((FrameLayout) rootView, btnCaptureImage, btnGallery,
          btnSwitchCamera, controlsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
