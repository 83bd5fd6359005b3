package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

/**
 * View binding for R.layout.commons_header_white.
 */
public final class CommonsHeaderWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonsHeaderWhiteBackImageview;

  @NonNull
  public final BoldTextView commonsHeaderWhiteTitleTextview;

  private CommonsHeaderWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonsHeaderWhiteBackImageview,
      @NonNull BoldTextView commonsHeaderWhiteTitleTextview) {
    this.rootView = rootView;
    this.commonsHeaderWhiteBackImageview = commonsHeaderWhiteBackImageview;
    this.commonsHeaderWhiteTitleTextview = commonsHeaderWhiteTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonsHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonsHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commons_header_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonsHeaderWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commons_header_white_back_imageview;
      ImageView commonsHeaderWhiteBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (commonsHeaderWhiteBackImageview == null) {
        break missingId;
      }

      id = R.id.commons_header_white_title_textview;
      BoldTextView commonsHeaderWhiteTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (commonsHeaderWhiteTitleTextview == null) {
        break missingId;
      }

      return new CommonsHeaderWhiteBinding((LinearLayout) rootView, commonsHeaderWhiteBackImageview,
          commonsHeaderWhiteTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
