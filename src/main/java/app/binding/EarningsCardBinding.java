/*
 * Binds an EarningsCardView root to a nested ConstraintCardBinding, the earnings amount text and a
 * trips LinearLayout. bind finds the earnings_card child and wraps it with
 * ConstraintCardBinding.bind, then casts the root, then finds the remaining two children. The
 * first missing id ends the lookup and is named in the thrown exception.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard.EarningsCardView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public final class EarningsCardBinding implements ViewBinding {
  @NonNull
  private final EarningsCardView rootView;

  @NonNull
  public final ConstraintCardBinding card;

  /**
   * The same object as the root, held under a second name.
   */
  @NonNull
  public final EarningsCardView cardView;

  @NonNull
  public final BoldTextView earningsAmount;

  @NonNull
  public final LinearLayout tripsLayout;

  private EarningsCardBinding(@NonNull EarningsCardView rootView, @NonNull ConstraintCardBinding card,
      @NonNull EarningsCardView cardView, @NonNull BoldTextView earningsAmount,
      @NonNull LinearLayout tripsLayout) {
    this.rootView = rootView;
    this.card = card;
    this.cardView = cardView;
    this.earningsAmount = earningsAmount;
    this.tripsLayout = tripsLayout;
  }

  @Override
  @NonNull
  public EarningsCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.earnings_card;
      // The field is named card but its id is earnings_card; the raw view is kept only through the
      // nested binding.
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      ConstraintCardBinding binding_card = ConstraintCardBinding.bind(card);

      // This cast sits between lookups, so a root of the wrong type raises ClassCastException
      // before earnings_amount or trips_layout are checked, and their absence then goes
      // unreported.
      EarningsCardView cardView = (EarningsCardView) rootView;

      id = R.id.earnings_amount;
      BoldTextView earningsAmount = ViewBindings.findChildViewById(rootView, id);
      if (earningsAmount == null) {
        break missingId;
      }

      id = R.id.trips_layout;
      LinearLayout tripsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripsLayout == null) {
        break missingId;
      }

      return new EarningsCardBinding((EarningsCardView) rootView, binding_card, cardView,
          earningsAmount, tripsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
