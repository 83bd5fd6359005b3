/*
 * Binds a layout whose ConstraintLayout root holds three AppCompatImageView dots, each found by
 * ID. inflate builds R.layout.sb_view_typing_indicator_dots_component, attaches it only when
 * asked, and passes the root to bind. bind looks up the center, left and right dots in that order
 * and reports the first one missing by its resource name.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbViewTypingIndicatorDotsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCenterTypingDot;

  @NonNull
  public final AppCompatImageView ivLeftTypingDot;

  @NonNull
  public final AppCompatImageView ivRightTypingDot;

  /**
   * The parameters after rootView run center, left, right. All three share a type, so swapping two
   * would still compile and would bind each dot to the wrong field.
   */
  private SbViewTypingIndicatorDotsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCenterTypingDot, @NonNull AppCompatImageView ivLeftTypingDot,
      @NonNull AppCompatImageView ivRightTypingDot) {
    this.rootView = rootView;
    this.ivCenterTypingDot = ivCenterTypingDot;
    this.ivLeftTypingDot = ivLeftTypingDot;
    this.ivRightTypingDot = ivRightTypingDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewTypingIndicatorDotsComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is done by addView below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sb_view_typing_indicator_dots_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewTypingIndicatorDotsComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The center dot is checked before the left and right dots, so if every dot is missing the
    // error names ivCenterTypingDot.
    missingId: {
      id = R.id.ivCenterTypingDot;
      AppCompatImageView ivCenterTypingDot = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterTypingDot == null) {
        break missingId;
      }

      id = R.id.ivLeftTypingDot;
      AppCompatImageView ivLeftTypingDot = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTypingDot == null) {
        break missingId;
      }

      id = R.id.ivRightTypingDot;
      AppCompatImageView ivRightTypingDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTypingDot == null) {
        break missingId;
      }

      // All three dots were found; the root cast then fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new SbViewTypingIndicatorDotsComponentBinding((ConstraintLayout) rootView,
          ivCenterTypingDot, ivLeftTypingDot, ivRightTypingDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
