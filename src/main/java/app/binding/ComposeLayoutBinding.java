/*
 * Binds an already-inflated layout whose root is a ConstraintLayout holding a LinearLayout, a
 * divider, a ComposeView and three text views. bind resolves all six by ID in a fixed order and
 * throws on the first one absent, naming it by resource name. Otherwise it casts the root and
 * returns a holder with final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Only bind creates instances. Callers read the views through the public fields and the root
 * through getRoot.
 */
public final class ComposeLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout contentLayout;

  /**
   * Declared as plain View, so any view class under compose_divider_view is accepted.
   */
  public final View dividerView;

  public final ComposeView composeView;

  public final BoldTextView titleText;

  public final BoldTextView subtitleText;

  public final RegularTextView bodyText;

  private ComposeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View dividerView,
      @NonNull ComposeView composeView, @NonNull BoldTextView titleText,
      @NonNull BoldTextView subtitleText, @NonNull RegularTextView bodyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.composeView = composeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A break from any null check leaves the block and reaches the throw. For example, a missing
    // layout_compose_view ends the search after two successful lookups, with id left set to it.
    missingId: {
      // The IDs carry compose_ or layout_ prefixes that the field names omit; for example,
      // contentLayout maps to compose_content_layout and composeView maps to layout_compose_view.
      id = R.id.compose_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.compose_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.layout_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.compose_title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.compose_subtitle_text;
      BoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.body_text;
      RegularTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed.
      return new ComposeLayoutBinding((ConstraintLayout) rootView, contentLayout, dividerView,
          composeView, titleText, subtitleText, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
