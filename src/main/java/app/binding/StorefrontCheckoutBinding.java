/*
 * Looks up each child of an inflated StorefrontCheckoutView by id in a fixed order and binds the
 * one include as soon as it is found. It casts the root only after every lookup has succeeded. The
 * first missing direct child ends bind with a NullPointerException naming that id, so no binding
 * is ever returned partly filled. DortaVexViewBinding, used here for the include, is also the
 * class CydeNixBinding uses for one of its sections.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView;
import com.zenrevan.android.driverapp.ribs.root.storefront.views.StorefrontInventoryView;

/**
 * Binds a StorefrontCheckoutView root with ten required children. One of them is an included
 * layout wrapped in its own DortaVexViewBinding.
 */
public final class StorefrontCheckoutBinding implements ViewBinding {
  @NonNull
  private final StorefrontCheckoutView rootView;

  @NonNull
  public final AppCompatButton checkoutButton;

  @NonNull
  public final CardView cardView;

  /**
   * Found under R.id.checkout_divider and kept as a plain View; only its presence is required.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ComposeView composeView;

  /**
   * A custom StorefrontInventoryView; the lookup's result is cast to this type on assignment.
   */
  @NonNull
  public final StorefrontInventoryView inventoryView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DortaVexViewBinding includedLayout;

  @NonNull
  public final TextView totalText;

  /**
   * Parameter order follows the lookup order (inventory, subtitle, title, layout, compose) rather
   * than the field order, so positional callers must match it.
   */
  private StorefrontCheckoutBinding(@NonNull StorefrontCheckoutView rootView,
      @NonNull AppCompatButton checkoutButton, @NonNull CardView cardView, @NonNull View divider,
      @NonNull StorefrontInventoryView inventoryView, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ConstraintLayout layout,
      @NonNull ComposeView composeView, @NonNull DortaVexViewBinding includedLayout,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.cardView = cardView;
    this.divider = divider;
    this.composeView = composeView;
    this.inventoryView = inventoryView;
    this.layout = layout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.includedLayout = includedLayout;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public StorefrontCheckoutView getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its id for the error message.
    missingId: {
      id = R.id.checkout_button;
      AppCompatButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkout_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inventory_view;
      StorefrontInventoryView inventoryView = ViewBindings.findChildViewById(rootView, id);
      if (inventoryView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // R.id.layout is read into a ConstraintLayout, so a child of another type under that id
      // throws ClassCastException on assignment.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // The include is found as a bare View first, so a missing include still takes the missing-id
      // path.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Bound right away, before total_text is checked. An exception thrown inside
      // DortaVexViewBinding.bind is not caught here and skips the message below.
      DortaVexViewBinding includedLayout1 = DortaVexViewBinding.bind(includedLayout);

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a missing child is reported ahead of a wrong root
      // type.
      return new StorefrontCheckoutBinding((StorefrontCheckoutView) rootView, checkoutButton,
          cardView, divider, inventoryView, subtitleText, titleText, layout, composeView,
          includedLayout1, totalText);
    }
    // For example, when only total_text is missing, the include has already been bound and the
    // message ends in id/total_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
