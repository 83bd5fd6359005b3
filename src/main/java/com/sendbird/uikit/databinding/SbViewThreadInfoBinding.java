/*
 * Binds a layout whose ConstraintLayout root holds a LinearLayout, profileViewPanel, and a
 * TextView, tvReplyCount. inflate builds R.layout.sb_view_thread_info and passes the root to bind.
 * bind looks the two views up in that order and stops at the first one missing.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbViewThreadInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must declare this ID on a LinearLayout or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout profileViewPanel;

  @NonNull
  public final TextView tvReplyCount;

  private SbViewThreadInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout profileViewPanel, @NonNull TextView tvReplyCount) {
    this.rootView = rootView;
    this.profileViewPanel = profileViewPanel;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewThreadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sb_view_thread_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewThreadInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // profileViewPanel is checked first, so if both views are missing only its ID appears in the
    // error.
    missingId: {
      id = R.id.profileViewPanel;
      LinearLayout profileViewPanel = ViewBindings.findChildViewById(rootView, id);
      if (profileViewPanel == null) {
        break missingId;
      }

      id = R.id.tvReplyCount;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      // Reached only when both views were found; the root is then cast, so a root that is not a
      // ConstraintLayout fails here.
      return new SbViewThreadInfoBinding((ConstraintLayout) rootView, profileViewPanel,
          tvReplyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
