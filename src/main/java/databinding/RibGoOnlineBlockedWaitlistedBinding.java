package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan.GaltaVanView;

/**
 * View binding for R.layout.rib_go_online_blocked_waitlisted.
 */
public final class RibGoOnlineBlockedWaitlistedBinding implements ViewBinding {
  @NonNull
  private final GaltaVanView rootView;

  @NonNull
  public final Button waitlistedActionBtn;

  @NonNull
  public final View cardView;

  @NonNull
  public final ImageView waitlistedIconIV;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  private RibGoOnlineBlockedWaitlistedBinding(@NonNull GaltaVanView rootView,
      @NonNull Button waitlistedActionBtn, @NonNull View cardView, @NonNull ImageView waitlistedIconIV,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.waitlistedActionBtn = waitlistedActionBtn;
    this.cardView = cardView;
    this.waitlistedIconIV = waitlistedIconIV;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public GaltaVanView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibGoOnlineBlockedWaitlistedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibGoOnlineBlockedWaitlistedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_go_online_blocked_waitlisted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibGoOnlineBlockedWaitlistedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.waitlistedActionBtn;
      Button waitlistedActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitlistedActionBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.waitlistedIconIV;
      ImageView waitlistedIconIV = ViewBindings.findChildViewById(rootView, id);
      if (waitlistedIconIV == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new RibGoOnlineBlockedWaitlistedBinding((GaltaVanView) rootView, waitlistedActionBtn,
          cardView, waitlistedIconIV, subtitleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
