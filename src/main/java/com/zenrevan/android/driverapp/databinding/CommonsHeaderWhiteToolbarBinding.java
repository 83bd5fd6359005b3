package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.commons_header_white_toolbar.
 */
public final class CommonsHeaderWhiteToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonsHeaderWhiteBackImageview;

  @NonNull
  public final TextView toolbarTitle;

  private CommonsHeaderWhiteToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView commonsHeaderWhiteBackImageview, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.commonsHeaderWhiteBackImageview = commonsHeaderWhiteBackImageview;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonsHeaderWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonsHeaderWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commons_header_white_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonsHeaderWhiteToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commons_header_white_back_imageview;
      ImageView commonsHeaderWhiteBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (commonsHeaderWhiteBackImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CommonsHeaderWhiteToolbarBinding((LinearLayout) rootView, commonsHeaderWhiteBackImageview, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
