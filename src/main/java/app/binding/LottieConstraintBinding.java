/*
 * Binds a ConstraintLayout root to a RegularTextView and a LottieAnimationView found beneath it,
 * exposing the root both from getRoot and as the constraintLayout field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes one cast value for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RegularTextView regularTextView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private LottieConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RegularTextView regularTextView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.regularTextView = regularTextView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieConstraintBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when a child is also missing.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The text view is checked before the animation view. If both are absent, id is 2131364195
      // at the break and only that one is named.
      id = 2131364195;
      RegularTextView regularTextView = ViewBindings.findChildViewById(rootView, 2131364195);
      if (regularTextView == null) {
        break missingId;
      }

      id = 2131364523;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, 2131364523);
      if (lottieAnimationView == null) {
        break missingId;
      }

      return new LottieConstraintBinding(constraintLayout, constraintLayout, regularTextView,
          lottieAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
