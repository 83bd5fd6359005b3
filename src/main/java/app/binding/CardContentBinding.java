/*
 * Binds an already-inflated card layout whose root is a CardView and collects nineteen required
 * descendants: five section layouts, a ComposeView, a content layout, a divider, and eleven text
 * views of the BoldTextView and RegularTextView types. bind resolves each ID in a fixed order and
 * stops at the first one missing, naming it in a NullPointerException. Only when all are present
 * does it cast the root and build the holder. The fields are final, so callers get direct view
 * access without further lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * The private constructor makes bind the only way to get an instance, so every field has passed
 * the null checks there.
 */
public final class CardContentBinding implements ViewBinding {
  private final CardView rootView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout detailsLayout;

  public final ConstraintLayout routeLayout;

  public final ConstraintLayout priceLayout;

  public final ConstraintLayout footerLayout;

  /**
   * It is found by ID like the other children, and this class sets no content on it.
   */
  public final ComposeView composeView;

  public final ConstraintLayout contentLayout;

  /**
   * Typed as plain View, so any view class under divider_view passes bind without a cast failure.
   */
  public final View dividerView;

  public final BoldTextView titleText;

  public final BoldTextView subtitleText;

  public final RegularTextView labelOne;

  public final RegularTextView labelTwo;

  public final RegularTextView valueOne;

  public final BoldTextView valueTwo;

  public final RegularTextView captionOne;

  public final RegularTextView captionTwo;

  public final BoldTextView amountText;

  public final BoldTextView totalText;

  public final RegularTextView noteText;

  private CardContentBinding(@NonNull CardView rootView, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout detailsLayout, @NonNull ConstraintLayout routeLayout,
      @NonNull ConstraintLayout priceLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout contentLayout,
      @NonNull View dividerView, @NonNull BoldTextView titleText,
      @NonNull BoldTextView subtitleText, @NonNull RegularTextView labelOne,
      @NonNull RegularTextView labelTwo, @NonNull RegularTextView valueOne,
      @NonNull BoldTextView valueTwo, @NonNull RegularTextView captionOne,
      @NonNull RegularTextView captionTwo, @NonNull BoldTextView amountText,
      @NonNull BoldTextView totalText, @NonNull RegularTextView noteText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.routeLayout = routeLayout;
    this.priceLayout = priceLayout;
    this.footerLayout = footerLayout;
    this.composeView = composeView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.amountText = amountText;
    this.totalText = totalText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labelled block gives all nineteen checks one exit: a break skips the return and reaches
    // the throw, carrying whichever ID was assigned last.
    missingId: {
      id = R.id.header_layout;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the local's type on assignment, so a view with the right ID but the wrong class
      // throws ClassCastException instead of being reported as missing.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.route_layout;
      ConstraintLayout routeLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The resource IDs here are card_title_text and card_subtitle_text while the fields are
      // titleText and subtitleText, so searching for the field name will not find the ID.
      id = R.id.card_title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_subtitle_text;
      BoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.label_one;
      RegularTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      RegularTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.value_one;
      RegularTextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      // valueTwo is a BoldTextView while valueOne is a RegularTextView, so the two value fields do
      // not share a declared type.
      id = R.id.value_two;
      BoldTextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.caption_one;
      RegularTextView captionOne = ViewBindings.findChildViewById(rootView, id);
      if (captionOne == null) {
        break missingId;
      }

      id = R.id.caption_two;
      RegularTextView captionTwo = ViewBindings.findChildViewById(rootView, id);
      if (captionTwo == null) {
        break missingId;
      }

      id = R.id.amount_text;
      BoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.total_text;
      BoldTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.note_text;
      RegularTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeed, and the CardView cast comes last,
      // so a missing child is reported before a wrong root type.
      return new CardContentBinding((CardView) rootView, headerLayout, detailsLayout, routeLayout,
          priceLayout, footerLayout, composeView, contentLayout, dividerView, titleText,
          subtitleText, labelOne, labelTwo, valueOne, valueTwo, captionOne, captionTwo, amountText,
          totalText, noteText);
    }
    // id still holds the failing lookup's ID. For example, if note_text is absent, eighteen
    // lookups succeed and the message names id/note_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
