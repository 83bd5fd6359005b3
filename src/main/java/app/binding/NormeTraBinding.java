/*
 * Binds an already-inflated NormeTraView layout. bind finds a nested include by ID and binds it
 * with ProgressOverlayBinding, then finds a RatingBar, a LinearLayout and a BoldTextView, and
 * reuses the root as ratingView. The nested binding is exposed as one field, so its views are
 * reached through ratingInfo. The first missing ID stops the lookups and is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.NormeTraView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public final class NormeTraBinding implements ViewBinding {
  private final NormeTraView rootView;

  /**
   * This field is a nested binding, not a view; its root is the view found under rating_info.
   */
  public final ProgressOverlayBinding ratingInfo;

  public final RatingBar ratingBar;

  public final LinearLayout reviewContainer;

  /**
   * Refers to the same object as rootView, exposed as a public field alongside the private root.
   */
  public final NormeTraView ratingView;

  public final BoldTextView commentText;

  private NormeTraBinding(@NonNull NormeTraView rootView,
      @NonNull ProgressOverlayBinding ratingInfo, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout reviewContainer, @NonNull NormeTraView ratingView,
      @NonNull BoldTextView commentText) {
    this.rootView = rootView;
    this.ratingInfo = ratingInfo;
    this.ratingBar = ratingBar;
    this.reviewContainer = reviewContainer;
    this.ratingView = ratingView;
    this.commentText = commentText;
  }

  @Override
  @NonNull
  public NormeTraView getRoot() {
    return rootView;
  }

  @NonNull
  public static NormeTraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rating_info;
      View ratingInfo = ViewBindings.findChildViewById(rootView, id);
      if (ratingInfo == null) {
        break missingId;
      }
      // The nested bind runs before rating_bar is looked up, so any exception it throws propagates
      // first and the outer error path is not reached.
      ProgressOverlayBinding ratingInfoBinding = ProgressOverlayBinding.bind(ratingInfo);

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.review_container;
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      // The root itself, not a lookup, so id keeps the previous value and ratingView is the same
      // object as rootView. A root that is not a NormeTraView throws here, before comment_text
      // is checked.
      NormeTraView ratingView = (NormeTraView) rootView;

      id = R.id.comment_text;
      BoldTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // rootView is cast again here; the earlier cast to ratingView has already shown that it is a
      // NormeTraView.
      return new NormeTraBinding((NormeTraView) rootView, ratingInfoBinding, ratingBar,
          reviewContainer, ratingView, commentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
