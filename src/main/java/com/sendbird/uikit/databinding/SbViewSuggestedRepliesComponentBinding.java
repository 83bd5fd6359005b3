/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView, rvSuggestedReplies. inflate
 * builds R.layout.sb_view_suggested_replies_component, attaches it to parent only on request, and
 * passes the root to bind. bind finds the list by ID and throws with the ID's resource name if it
 * is absent.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbViewSuggestedRepliesComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSuggestedReplies;

  private SbViewSuggestedRepliesComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSuggestedReplies) {
    this.rootView = rootView;
    this.rvSuggestedReplies = rvSuggestedReplies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewSuggestedRepliesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout params for the root; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.sb_view_suggested_replies_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewSuggestedRepliesComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // rvSuggestedReplies, so the error always names that ID.
    missingId: {
      id = R.id.rvSuggestedReplies;
      RecyclerView rvSuggestedReplies = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedReplies == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast even when the
      // list was found.
      return new SbViewSuggestedRepliesComponentBinding((ConstraintLayout) rootView,
          rvSuggestedReplies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
