package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView;

/**
 * View binding for R.layout.partial_order_context_card.
 */
public final class PartialOrderContextCardBinding implements ViewBinding {
  @NonNull
  private final DraviFenView rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView partialDraviFenTextview;

  @NonNull
  public final TextView partialDraviFenSubTextview;

  @NonNull
  public final FrameLayout partialDraviFenContainer;

  @NonNull
  public final AppCompatImageView partialDraviFenImageview;

  private PartialOrderContextCardBinding(@NonNull DraviFenView rootView,
      @NonNull ImageView iconImage, @NonNull TextView partialDraviFenTextview,
      @NonNull TextView partialDraviFenSubTextview, @NonNull FrameLayout partialDraviFenContainer,
      @NonNull AppCompatImageView partialDraviFenImageview) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.partialDraviFenTextview = partialDraviFenTextview;
    this.partialDraviFenSubTextview = partialDraviFenSubTextview;
    this.partialDraviFenContainer = partialDraviFenContainer;
    this.partialDraviFenImageview = partialDraviFenImageview;
  }

  @Override
  @NonNull
  public DraviFenView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialOrderContextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialOrderContextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_order_context_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialOrderContextCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.partialDraviFenTextview;
      TextView partialDraviFenTextview = ViewBindings.findChildViewById(rootView, id);
      if (partialDraviFenTextview == null) {
        break missingId;
      }

      id = R.id.partialDraviFenSubTextview;
      TextView partialDraviFenSubTextview = ViewBindings.findChildViewById(rootView, id);
      if (partialDraviFenSubTextview == null) {
        break missingId;
      }

      id = R.id.partialDraviFenContainer;
      FrameLayout partialDraviFenContainer = ViewBindings.findChildViewById(rootView, id);
      if (partialDraviFenContainer == null) {
        break missingId;
      }

      id = R.id.partialDraviFenImageview;
      AppCompatImageView partialDraviFenImageview = ViewBindings.findChildViewById(rootView, id);
      if (partialDraviFenImageview == null) {
        break missingId;
      }

      return new PartialOrderContextCardBinding((DraviFenView) rootView, iconImage,
          partialDraviFenTextview, partialDraviFenSubTextview, partialDraviFenContainer,
          partialDraviFenImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
