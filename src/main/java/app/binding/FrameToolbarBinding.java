/*
 * Binds an existing FrameLayout tree to seven required children: a back image, a body layout, a
 * WhiteToolbar, an action button and three RegularTextViews. bind looks the children up by id in a
 * fixed order and throws on the first one it cannot find. Only then does it cast the root and call
 * the private constructor, so every field of a returned binding is non-null and final.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.toolbar.WhiteToolbar;

public final class FrameToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RegularTextView textOne;

  @NonNull
  public final RegularTextView textThree;

  @NonNull
  public final RegularTextView textTwo;

  @NonNull
  public final WhiteToolbar toolbar;

  /**
   * The three text views share one type and the parameters run textOne, textThree, textTwo, so
   * callers of this constructor must match arguments by name; a swapped argument would still
   * compile.
   */
  private FrameToolbarBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton,
      @NonNull AppCompatImageView backImage, @NonNull LinearLayout bodyLayout,
      @NonNull RegularTextView textOne, @NonNull RegularTextView textThree,
      @NonNull RegularTextView textTwo, @NonNull WhiteToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backImage = backImage;
    this.bodyLayout = bodyLayout;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameToolbarBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run backImage, bodyLayout, toolbar, actionButton, textOne, textTwo, textThree; if
    // only textThree is absent, six views are found and the exception names textThree.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WhiteToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.textOne;
      RegularTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      RegularTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      RegularTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type throws ClassCastException here, after all
      // seven children were found.
      return new FrameToolbarBinding((FrameLayout) rootView, actionButton, backImage, bodyLayout,
          textOne, textThree, textTwo, toolbar);
    }
    // getResourceName resolves id to its resource name, so the message reads as package:id/name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
