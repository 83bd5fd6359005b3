/*
 * Wraps a layout whose root is itself a TypingIndicatorMessageView, exposing that one object both
 * through getRoot and through typingIndicatorMessageView. inflate builds
 * R.layout.sb_view_typing_indicator_message and passes the root to bind, which checks it for null
 * and casts it without searching for children.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.TypingIndicatorMessageView;

import androidx.viewbinding.ViewBinding;

public final class SbViewTypingIndicatorMessageBinding implements ViewBinding {
  @NonNull
  private final TypingIndicatorMessageView rootView;

  @NonNull
  public final TypingIndicatorMessageView typingIndicatorMessageView;

  private SbViewTypingIndicatorMessageBinding(@NonNull TypingIndicatorMessageView rootView,
      @NonNull TypingIndicatorMessageView typingIndicatorMessageView) {
    this.rootView = rootView;
    this.typingIndicatorMessageView = typingIndicatorMessageView;
  }

  @Override
  @NonNull
  public TypingIndicatorMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewTypingIndicatorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_typing_indicator_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewTypingIndicatorMessageBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this check makes a null root
    // fail at once with the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException; on success, the field and
    // getRoot hold the same object.
    TypingIndicatorMessageView typingIndicatorMessageView = (TypingIndicatorMessageView) rootView;

    return new SbViewTypingIndicatorMessageBinding((TypingIndicatorMessageView) rootView,
        typingIndicatorMessageView);
  }
}
