/*
 * Binds a WeeklySummaryView root to its one required Epoxy Carousel child. bind throws a
 * NullPointerException naming the carousel id when that child is absent. CydeNixBinding builds
 * this binding for its summary section.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryView;

public final class WeeklySummaryBinding implements ViewBinding {
  @NonNull
  private final WeeklySummaryView rootView;

  @NonNull
  public final Carousel carousel;

  private WeeklySummaryBinding(@NonNull WeeklySummaryView rootView,
      @NonNull Carousel carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public WeeklySummaryView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklySummaryBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its id for the error message.
    missingId: {
      id = R.id.carousel;
      // The result is cast to Carousel on assignment, so a different view class under this id
      // throws ClassCastException instead of the missing-id error.
      Carousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing carousel is reported before a wrong
      // root type.
      return new WeeklySummaryBinding((WeeklySummaryView) rootView, carousel);
    }
    // With a single lookup, id here always holds R.id.carousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
