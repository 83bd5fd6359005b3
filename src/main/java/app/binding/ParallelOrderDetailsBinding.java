/*
 * Binds a ParallelOrderDetailsView root to fourteen required child views found by ID, and also
 * exposes the root a second time as detailsView. bind does the lookups in declaration order and
 * assigns id before each one, so the first absent child breaks out of the labelled block and is
 * reported by resource name in a NullPointerException. The constructor is private and only stores
 * what bind found, so inside this class the only way to get an instance is bind with a fully
 * populated layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.orderdetails.ParallelOrderDetailsView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ParallelOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ParallelOrderDetailsView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final BoldTextView headerText;

  @NonNull
  public final BoldTextView subheaderText;

  /**
   * bodyText is a plain TextView, unlike the bold and regular text views around it, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView bodyText;

  /**
   * detailsView is not looked up; it is the same object as rootView and getRoot().
   */
  @NonNull
  public final ParallelOrderDetailsView detailsView;

  @NonNull
  public final FrameLayout priceFrame;

  /**
   * summaryLayout is only one of the children; total_text, distance_text and the text views after
   * them are still searched from the root, not from this layout, so they do not have to sit inside
   * it.
   */
  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final BoldTextView totalText;

  @NonNull
  public final BoldTextView distanceText;

  @NonNull
  public final RegularTextView pickupText;

  @NonNull
  public final RegularTextView dropText;

  @NonNull
  public final RegularTextView etaText;

  @NonNull
  public final RegularTextView statusText;

  private ParallelOrderDetailsBinding(@NonNull ParallelOrderDetailsView rootView,
      @NonNull ComposeView composeView, @NonNull FrameLayout leftFrame,
      @NonNull LinearLayout actionsLayout, @NonNull BoldTextView headerText,
      @NonNull BoldTextView subheaderText, @NonNull TextView bodyText,
      @NonNull ParallelOrderDetailsView detailsView, @NonNull FrameLayout priceFrame,
      @NonNull ConstraintLayout summaryLayout, @NonNull BoldTextView totalText,
      @NonNull BoldTextView distanceText, @NonNull RegularTextView pickupText,
      @NonNull RegularTextView dropText, @NonNull RegularTextView etaText,
      @NonNull RegularTextView statusText) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.leftFrame = leftFrame;
    this.actionsLayout = actionsLayout;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.bodyText = bodyText;
    this.detailsView = detailsView;
    this.priceFrame = priceFrame;
    this.summaryLayout = summaryLayout;
    this.totalText = totalText;
    this.distanceText = distanceText;
    this.pickupText = pickupText;
    this.dropText = dropText;
    this.etaText = etaText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ParallelOrderDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallelOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A layout change must keep all fourteen IDs under this root; for example, removing eta_text
    // makes every bind fail with a message naming eta_text, even though status_text after it is
    // present.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.left_frame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.header_text;
      BoldTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subheader_text;
      BoldTextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // This cast runs after the first six lookups and before price_frame, so a root of the wrong
      // type throws ClassCastException here only when compose_view through body_text all exist; a
      // missing earlier child is reported first.
      ParallelOrderDetailsView detailsView = (ParallelOrderDetailsView) rootView;

      id = R.id.price_frame;
      FrameLayout priceFrame = ViewBindings.findChildViewById(rootView, id);
      if (priceFrame == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.total_text;
      BoldTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.distance_text;
      BoldTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.pickup_text;
      RegularTextView pickupText = ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      id = R.id.drop_text;
      RegularTextView dropText = ViewBindings.findChildViewById(rootView, id);
      if (dropText == null) {
        break missingId;
      }

      id = R.id.eta_text;
      RegularTextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.status_text;
      RegularTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // This second cast of the same root repeats the one made for detailsView, so it cannot fail
      // once execution gets here.
      return new ParallelOrderDetailsBinding((ParallelOrderDetailsView) rootView, composeView,
          leftFrame, actionsLayout, headerText, subheaderText, bodyText, detailsView, priceFrame,
          summaryLayout, totalText, distanceText, pickupText, dropText, etaText, statusText);
    }
    // This is reached only through break, and id still holds the failed lookup, so with
    // compose_view present but left_frame missing the message names left_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
