/*
 * Binds a layout whose LinearLayoutCompat root holds a SuggestedReplyView child that is found by
 * ID. inflate builds R.layout.sb_view_suggested_reply and hands the root to bind. bind either
 * returns a binding holding both views or throws, naming the missing ID. The bound view here is a
 * descendant of the root, not the root itself, so the two fields refer to different objects.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.SuggestedReplyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbViewSuggestedReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SuggestedReplyView suggestedReplyView;

  private SbViewSuggestedReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SuggestedReplyView suggestedReplyView) {
    this.rootView = rootView;
    this.suggestedReplyView = suggestedReplyView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewSuggestedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_suggested_reply, parent, false);
    // Attachment happens only here and only when requested, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewSuggestedReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.suggestedReplyView;
      SuggestedReplyView suggestedReplyView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedReplyView == null) {
        break missingId;
      }

      // Casting after the lookup means a wrong root type is reported as ClassCastException, not as
      // a missing view.
      return new SbViewSuggestedReplyBinding((LinearLayoutCompat) rootView, suggestedReplyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
