/*
 * Binds a WeekdaysView root to its single required child, an Epoxy Carousel found under
 * weekdays_container, and fails with a NullPointerException naming that ID when it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysView;

public final class WeekdaysViewBinding implements ViewBinding {
  @NonNull
  private final WeekdaysView rootView;

  @NonNull
  public final Carousel carousel;

  private WeekdaysViewBinding(@NonNull WeekdaysView rootView, @NonNull Carousel carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public WeekdaysView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekdaysViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.weekdays_container;
      Carousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The root is cast only after the carousel is found, so a layout missing weekdays_container
      // reports that ID even when the root has another type.
      return new WeekdaysViewBinding((WeekdaysView) rootView, carousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
