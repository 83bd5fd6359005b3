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
 * View binding for R.layout.rib_porter_obte_vo_container.
 */
public final class RibPorterObteVoContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final View viewTreeObserver;

  private RibPorterObteVoContainerBinding(@NonNull FrameLayout rootView, @NonNull Button closeButton,
      @NonNull FrameLayout containerFrame, @NonNull View viewTreeObserver) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerFrame = containerFrame;
    this.viewTreeObserver = viewTreeObserver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPorterObteVoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPorterObteVoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_porter_obte_vo_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPorterObteVoContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.containerFrame;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.viewTreeObserver;
      View viewTreeObserver = ViewBindings.findChildViewById(rootView, id);
      if (viewTreeObserver == null) {
        break missingId;
      }

      return new RibPorterObteVoContainerBinding((FrameLayout) rootView, closeButton, containerFrame,
          viewTreeObserver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
