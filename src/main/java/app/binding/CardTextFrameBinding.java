/*
 * Gives typed access to four views inside a FrameLayout root: two BoldTextViews, a CardView and a
 * RegularTextView. bind looks up each one by id in a fixed order and stops at the first that is
 * absent, throwing with that id's resource name. When all four are found it casts the root and
 * builds the binding through the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class CardTextFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoldTextView cardTitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final RegularTextView cardtext;

  @NonNull
  public final BoldTextView tripFare;

  private CardTextFrameBinding(@NonNull FrameLayout rootView, @NonNull BoldTextView cardTitle,
      @NonNull CardView card, @NonNull RegularTextView cardtext, @NonNull BoldTextView tripFare) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.card = card;
    this.cardtext = cardtext;
    this.tripFare = tripFare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextFrameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in field order, so when several views are missing only the first is named; with
    // card_title and trip_fare both absent, the message names card_title.
    missingId: {
      id = R.id.card_title;
      BoldTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardtext;
      RegularTextView cardtext = ViewBindings.findChildViewById(rootView, id);
      if (cardtext == null) {
        break missingId;
      }

      id = R.id.trip_fare;
      BoldTextView tripFare = ViewBindings.findChildViewById(rootView, id);
      if (tripFare == null) {
        break missingId;
      }

      // The root cast comes last, so a non-FrameLayout root with all four children present fails
      // here with ClassCastException rather than with the missing-view error.
      return new CardTextFrameBinding((FrameLayout) rootView, cardTitle, card, cardtext, tripFare);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
