package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.commons_header_white_title.
 */
public final class CommonsHeaderWhiteTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonsHeaderWhiteBackImageview;

  @NonNull
  public final TextView headerTitle;

  private CommonsHeaderWhiteTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonsHeaderWhiteBackImageview,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.commonsHeaderWhiteBackImageview = commonsHeaderWhiteBackImageview;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonsHeaderWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonsHeaderWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commons_header_white_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonsHeaderWhiteTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commons_header_white_back_imageview;
      ImageView commonsHeaderWhiteBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (commonsHeaderWhiteBackImageview == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new CommonsHeaderWhiteTitleBinding((LinearLayout) rootView, commonsHeaderWhiteBackImageview,
          headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
