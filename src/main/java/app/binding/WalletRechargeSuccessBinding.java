/*
 * Binds a WalletRechargeSuccessView root to thirteen children: two ConstraintLayout sections, two
 * ImageViews, two BoldTextViews, six RegularTextViews and a divider View. bind looks them up by id
 * in a fixed sequence and exits at the first absent one to throw a NullPointerException naming it.
 * Otherwise it casts the root and passes all fourteen references to the private constructor.
 * getRoot returns the root typed as WalletRechargeSuccessView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.success.WalletRechargeSuccessView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("PMD")
public final class WalletRechargeSuccessBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, since no public field aliases it.
   */
  @NonNull
  private final WalletRechargeSuccessView rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final BoldTextView balanceText;

  @NonNull
  public final View divider;

  @NonNull
  public final RegularTextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RegularTextView labelText;

  @NonNull
  public final RegularTextView primaryText;

  @NonNull
  public final RegularTextView secondaryText;

  @NonNull
  public final RegularTextView statusText;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RegularTextView valueText;

  /**
   * Six parameters are RegularTextView, so the compiler accepts any permutation of them; bind must
   * supply arguments in exactly this order, which is not the field declaration order, or texts
   * land in the wrong fields.
   */
  private WalletRechargeSuccessBinding(@NonNull WalletRechargeSuccessView rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout topLayout,
      @NonNull BoldTextView balanceText, @NonNull View divider,
      @NonNull RegularTextView footerText, @NonNull RegularTextView labelText,
      @NonNull ImageView badgeImage, @NonNull BoldTextView titleText,
      @NonNull RegularTextView primaryText, @NonNull RegularTextView secondaryText,
      @NonNull RegularTextView statusText, @NonNull ImageView iconImage,
      @NonNull RegularTextView valueText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.balanceText = balanceText;
    this.divider = divider;
    this.footerText = footerText;
    this.labelText = labelText;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public WalletRechargeSuccessView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRechargeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in the order below; if labelText and valueText are both absent, the
    // block exits at labelText, the sixth lookup, and the last seven children are never searched.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.balanceText;
      BoldTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // For the typed lookups, a view of the wrong class under the right id fails with
      // ClassCastException at the assignment; divider is declared as View, so any view with this
      // id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footerText;
      RegularTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.labelText;
      RegularTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.primaryText;
      RegularTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      RegularTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.statusText;
      RegularTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.valueText;
      RegularTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen children are found, so a root of another
      // type fails with ClassCastException rather than the missing-id message.
      return new WalletRechargeSuccessBinding((WalletRechargeSuccessView) rootView, bottomLayout,
          topLayout, balanceText, divider, footerText, labelText, badgeImage, titleText,
          primaryText, secondaryText, statusText, iconImage, valueText);
    }
    // id holds the constant of the failing lookup; getResourceName expands it to the full resource
    // name placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
