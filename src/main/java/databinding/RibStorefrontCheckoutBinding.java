package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.databinding.CommonsHeaderWhiteToolbarBinding;
import com.zenrevan.android.driverapp.ribs.root.storefront.views.StorefrontInventoryView;

/**
 * View binding for R.layout.rib_storefront_checkout.
 */
public final class RibStorefrontCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonsHeaderWhiteToolbarBinding includedLayout;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StorefrontInventoryView inventoryView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView totalText;

  private RibStorefrontCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull CommonsHeaderWhiteToolbarBinding includedLayout, @NonNull TextView actionButton,
      @NonNull ComposeView composeView, @NonNull TextView titleText, @NonNull StorefrontInventoryView inventoryView,
      @NonNull TextView subtitleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.actionButton = actionButton;
    this.composeView = composeView;
    this.titleText = titleText;
    this.inventoryView = inventoryView;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibStorefrontCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibStorefrontCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_storefront_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibStorefrontCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      CommonsHeaderWhiteToolbarBinding binding_includedLayout = CommonsHeaderWhiteToolbarBinding.bind(includedLayout);

      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.inventory_view;
      StorefrontInventoryView inventoryView = ViewBindings.findChildViewById(rootView, id);
      if (inventoryView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new RibStorefrontCheckoutBinding((FrameLayout) rootView, binding_includedLayout, actionButton,
          composeView, titleText, inventoryView, subtitleText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
