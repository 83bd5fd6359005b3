package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.toolbar.ToolBar;

/**
 * View binding for R.layout.partial_branding_requested.
 */
public final class PartialBrandingRequestedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView boldSubtitle;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView regularText;

  @NonNull
  public final TextView boldTitle;

  @NonNull
  public final ToolBar toolbar;

  private PartialBrandingRequestedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame, @NonNull TextView boldSubtitle, @NonNull FrameLayout headerLayout,
      @NonNull TextView regularText, @NonNull TextView boldTitle, @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.boldSubtitle = boldSubtitle;
    this.headerLayout = headerLayout;
    this.regularText = regularText;
    this.boldTitle = boldTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBrandingRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBrandingRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_branding_requested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBrandingRequestedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.boldSubtitle;
      TextView boldSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (boldSubtitle == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.regular_text;
      TextView regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = R.id.boldTitle;
      TextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PartialBrandingRequestedBinding((FrameLayout) rootView, frame, boldSubtitle,
          headerLayout, regularText, boldTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
