/*
 * Binds a NetworkUnavailableView root to its LinearLayout container and no_network_icon ImageView.
 * bind looks up the container, then the icon; either one missing gives a NullPointerException with
 * that id's resource name. When both exist, the root is cast and all three views are stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.nonetwork.NetworkUnavailableView;

public final class NetworkUnavailableViewBinding implements ViewBinding {
  @NonNull
  private final NetworkUnavailableView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconView;

  private NetworkUnavailableViewBinding(@NonNull NetworkUnavailableView rootView,
      @NonNull LinearLayout container, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public NetworkUnavailableView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkUnavailableViewBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookup order fixes which id the error reports: with both children absent it names
      // container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.no_network_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast happens last, so a wrongly typed root with both children present throws
      // ClassCastException here.
      return new NetworkUnavailableViewBinding((NetworkUnavailableView) rootView, container,
          iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
