/*
 * Collects the three required children of a CybeLorView into final fields. bind looks them up in
 * ascending id order and tracks the current id so that a failed lookup can be reported by resource
 * name. When all are found, it passes them with the cast root to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.non_order_settlements.CybeLorView;

/**
 * Binds the children of a CybeLorView. settlementsView and root end up as the same
 * object.
 */
public final class CybeLorViewBinding implements ViewBinding {
  @NonNull
  private final CybeLorView root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CybeLorView settlementsView;

  @NonNull
  public final EpoxyRecyclerView settlementsList;

  private CybeLorViewBinding(@NonNull CybeLorView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView titleText,
      @NonNull CybeLorView settlementsView,
      @NonNull EpoxyRecyclerView settlementsList) {
    this.root = rootView;
    this.container = container;
    this.titleText = titleText;
    this.settlementsView = settlementsView;
    this.settlementsList = settlementsList;
  }

  @Override
  @NonNull
  public CybeLorView getRoot() {
    return root;
  }

  @NonNull
  public static CybeLorViewBinding bind(@NonNull View rootView) {
    int id = 2131362409;
    missingId: {
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = 2131363076;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast sits between lookups, so a root of the wrong type fails with ClassCastException
      // only once container and titleText have been found; an earlier missing child is reported
      // first.
      CybeLorView settlementsView = (CybeLorView) rootView;
      id = 2131363825;
      // The EpoxyRecyclerView type comes from generic inference; if the view under this id has
      // another type, the assignment throws ClassCastException rather than taking the missing-id
      // path.
      EpoxyRecyclerView settlementsList = ViewBindings.findChildViewById(rootView, id);
      if (settlementsList == null) {
        break missingId;
      }
      return new CybeLorViewBinding((CybeLorView) rootView, container,
          titleText, settlementsView, settlementsList);
    }
    // getResourceName turns the id left by the failed step into its resource name for the
    // exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
