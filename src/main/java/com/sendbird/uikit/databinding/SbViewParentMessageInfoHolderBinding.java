/*
 * Wraps a layout whose only view is a ParentMessageInfoView root, exposing that same object
 * through getRoot and through the parentMessageInfoView field. inflate builds
 * R.layout.sb_view_parent_message_info_holder and passes the root to bind, which does no child
 * lookups and only checks and casts the root.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView;

import androidx.viewbinding.ViewBinding;

public final class SbViewParentMessageInfoHolderBinding implements ViewBinding {
  @NonNull
  private final ParentMessageInfoView rootView;

  @NonNull
  public final ParentMessageInfoView parentMessageInfoView;

  private SbViewParentMessageInfoHolderBinding(@NonNull ParentMessageInfoView rootView,
      @NonNull ParentMessageInfoView parentMessageInfoView) {
    this.rootView = rootView;
    this.parentMessageInfoView = parentMessageInfoView;
  }

  @Override
  @NonNull
  public ParentMessageInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewParentMessageInfoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_parent_message_info_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewParentMessageInfoHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this check makes a null root
    // fail at once with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so a root of any other type fails here with
    // ClassCastException.
    ParentMessageInfoView parentMessageInfoView = (ParentMessageInfoView) rootView;

    // Both constructor arguments are the same object, so the field and getRoot always agree.
    return new SbViewParentMessageInfoHolderBinding((ParentMessageInfoView) rootView,
        parentMessageInfoView);
  }
}
