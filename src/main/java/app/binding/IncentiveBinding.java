/*
 * Binds an IncentiveView root to a CardView, two TextViews and a ComposeView found beneath it.
 * bind looks the children up in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. The finished holder exposes the root twice: through getRoot
 * and as the public incentiveView field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.incentives.IncentiveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncentiveBinding implements ViewBinding {
  @NonNull
  private final IncentiveView rootView;

  @NonNull
  public final CardView incentivesCardView;

  @NonNull
  public final TextView navigationIcon;

  @NonNull
  public final TextView title;

  /**
   * Holds the same object as rootView, since bind fills both from a cast of the one root view.
   */
  @NonNull
  public final IncentiveView incentiveView;

  @NonNull
  public final ComposeView rideList;

  private IncentiveBinding(@NonNull IncentiveView rootView,
      @NonNull CardView incentivesCardView,
      @NonNull TextView navigationIcon,
      @NonNull TextView title,
      @NonNull IncentiveView incentiveView,
      @NonNull ComposeView rideList) {
    this.rootView = rootView;
    this.incentivesCardView = incentivesCardView;
    this.navigationIcon = navigationIcon;
    this.title = title;
    this.incentiveView = incentiveView;
    this.rideList = rideList;
  }

  @Override
  @NonNull
  public IncentiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362902;
      CardView incentivesCardView = ViewBindings.findChildViewById(rootView, 2131362902);
      if (incentivesCardView == null) {
        break missingId;
      }

      id = 2131362903;
      TextView navigationIcon = ViewBindings.findChildViewById(rootView, 2131362903);
      if (navigationIcon == null) {
        break missingId;
      }

      id = 2131362905;
      TextView title = ViewBindings.findChildViewById(rootView, 2131362905);
      if (title == null) {
        break missingId;
      }

      // The root cast sits between the title and rideList lookups. A root of the wrong type
      // therefore throws ClassCastException before a missing rideList would be reported, but after
      // a missing card, icon or title.
      IncentiveView incentiveView = (IncentiveView) rootView;

      id = 2131362907;
      ComposeView rideList = ViewBindings.findChildViewById(rootView, 2131362907);
      if (rideList == null) {
        break missingId;
      }

      return new IncentiveBinding((IncentiveView) rootView, incentivesCardView, navigationIcon,
          title, incentiveView, rideList);
    }
    // id still holds the last value set before the break, so the message names the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
