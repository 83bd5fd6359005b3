package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.fragment_online.
 */
public final class FragmentOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lorviNorContainer;

  @NonNull
  public final FrameLayout noNetworkLayout;

  private FragmentOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout lorviNorContainer, @NonNull FrameLayout noNetworkLayout) {
    this.rootView = rootView;
    this.lorviNorContainer = lorviNorContainer;
    this.noNetworkLayout = noNetworkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lorviNorContainer;
      FrameLayout lorviNorContainer = ViewBindings.findChildViewById(rootView, id);
      if (lorviNorContainer == null) {
        break missingId;
      }

      id = R.id.noNetworkLayout;
      FrameLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      return new FragmentOnlineBinding((ConstraintLayout) rootView, lorviNorContainer,
          noNetworkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
