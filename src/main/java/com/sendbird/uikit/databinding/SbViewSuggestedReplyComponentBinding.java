/*
 * Binds a layout whose ConstraintLayout root holds one TextView, tvSuggestedReply. inflate builds
 * R.layout.sb_view_suggested_reply_component, attaches it only on request, and passes the root to
 * bind. bind looks the text view up by ID and throws with its resource name when it is absent.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbViewSuggestedReplyComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSuggestedReply;

  private SbViewSuggestedReplyComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSuggestedReply) {
    this.rootView = rootView;
    this.tvSuggestedReply = tvSuggestedReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewSuggestedReplyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params for the root, and a null parent means the
    // root gets none; attachment is left to addView below.
    View root = inflater.inflate(R.layout.sb_view_suggested_reply_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewSuggestedReplyComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvSuggestedReply;
      TextView tvSuggestedReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedReply == null) {
        break missingId;
      }

      return new SbViewSuggestedReplyComponentBinding((ConstraintLayout) rootView,
          tvSuggestedReply);
    }
    // Reached only when tvSuggestedReply was not found, so id still holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
