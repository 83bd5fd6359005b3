/*
 * Binds player controls rooted in a ConstraintLayout: title and icon views, duration and position
 * text, a media3 DefaultTimeBar, an overlay FrameLayout and a divider. Two inflate overloads
 * create the player_controls view and hand it to bind. bind finds each child by ID in order and
 * throws naming the first absent one. The root is exposed twice, through getRoot and through
 * controlsLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/** Binds the views of a layout whose root is a {@link ConstraintLayout}. */
public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextView titleView;

  @NonNull
  public final ImageView iconView;

  /**
   * Always the same object as rootView rather than a separate child, so changes made through
   * either reference act on the one root view.
   */
  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final RegularTextView durationView;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final RegularTextView positionView;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final View dividerView;

  private PlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextView titleView, @NonNull ImageView iconView,
      @NonNull ConstraintLayout controlsLayout, @NonNull RegularTextView durationView,
      @NonNull DefaultTimeBar timeBar, @NonNull RegularTextView positionView,
      @NonNull FrameLayout overlayLayout, @NonNull View dividerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.controlsLayout = controlsLayout;
    this.durationView = durationView;
    this.timeBar = timeBar;
    this.positionView = positionView;
    this.overlayLayout = overlayLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // own layout size attributes are not turned into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added afterwards only when attachToParent
    // is true. Callers passing true must therefore also pass a parent, while the one-argument
    // overload always passes false.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playerTitleView;
      RegularTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.playerIconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root view itself is exposed as the controls layout.
      ConstraintLayout controlsLayout = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when a later child such as durationView is also
      // missing.
      id = R.id.durationView;
      RegularTextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.timeBar;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.positionView;
      RegularTextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.player_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded above.
      return new PlayerControlsBinding((ConstraintLayout) rootView, titleView, iconView,
          controlsLayout, durationView, timeBar, positionView, overlayLayout, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
