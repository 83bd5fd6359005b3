/*
 * Binds a WalletRechargeFailureView root to thirteen children: ConstraintLayouts, text views,
 * image views and a plain View. bind looks each one up by id in the order the fields are declared,
 * setting id before every lookup. At the first null it leaves the labeled block and throws a
 * NullPointerException carrying that id's resource name. Only when all thirteen are found does it
 * cast the root and pass every reference to the private constructor, so a holder never exists with
 * a null field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.failure.WalletRechargeFailureView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletRechargeFailureBinding implements ViewBinding {
  @NonNull
  private final WalletRechargeFailureView rootView;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final ConstraintLayout failureReasonContainer;

  @NonNull
  public final BoldTextView rechargeAmountText;

  /**
   * Declared as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RegularTextView failureReason;

  @NonNull
  public final RegularTextView ifNotDeductInAWeek;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BoldTextView retryRecharge;

  @NonNull
  public final RegularTextView rechargeFailedCaution;

  @NonNull
  public final RegularTextView amtDeductedTitle;

  @NonNull
  public final RegularTextView deductedAmount;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final RegularTextView balanceUpdatedText;

  /**
   * The constructor is private, so bind is the only way in. The argument order must match the
   * order bind passes; since many parameters share a type, swapping two of the same type would
   * compile and bind the wrong views.
   */
  private WalletRechargeFailureBinding(@NonNull WalletRechargeFailureView rootView,
      @NonNull ConstraintLayout amountContainer,
      @NonNull ConstraintLayout failureReasonContainer,
      @NonNull BoldTextView rechargeAmountText, @NonNull View separator,
      @NonNull RegularTextView failureReason, @NonNull RegularTextView ifNotDeductInAWeek,
      @NonNull ImageView icon, @NonNull BoldTextView retryRecharge,
      @NonNull RegularTextView rechargeFailedCaution, @NonNull RegularTextView amtDeductedTitle,
      @NonNull RegularTextView deductedAmount, @NonNull ImageView refreshIcon,
      @NonNull RegularTextView balanceUpdatedText) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.failureReasonContainer = failureReasonContainer;
    this.rechargeAmountText = rechargeAmountText;
    this.separator = separator;
    this.failureReason = failureReason;
    this.ifNotDeductInAWeek = ifNotDeductInAWeek;
    this.icon = icon;
    this.retryRecharge = retryRecharge;
    this.rechargeFailedCaution = rechargeFailedCaution;
    this.amtDeductedTitle = amtDeductedTitle;
    this.deductedAmount = deductedAmount;
    this.refreshIcon = refreshIcon;
    this.balanceUpdatedText = balanceUpdatedText;
  }

  @Override
  @NonNull
  public WalletRechargeFailureView getRoot() {
    // Returns the root stored by the constructor, already cast to WalletRechargeFailureView, so
    // callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static WalletRechargeFailureBinding bind(@NonNull View rootView) {
    int id;
    // Worked trace: if the first two lookups succeed and rechargeAmountText is missing, id is
    // 2131362713 when the break happens. The remaining ten lookups are skipped, and the message
    // names that one resource.
    missingId: {
      id = 2131361874;
      // The local's declared type is the cast target for the generic lookup, so a view with this
      // id that is not a ConstraintLayout throws ClassCastException before any null check.
      ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, 2131361874);
      if (amountContainer == null) {
        break missingId;
      }

      id = 2131362478;
      ConstraintLayout failureReasonContainer = ViewBindings.findChildViewById(rootView, 2131362478);
      if (failureReasonContainer == null) {
        break missingId;
      }

      id = 2131362713;
      BoldTextView rechargeAmountText = ViewBindings.findChildViewById(rootView, 2131362713);
      if (rechargeAmountText == null) {
        break missingId;
      }

      id = 2131362714;
      View separator = ViewBindings.findChildViewById(rootView, 2131362714);
      if (separator == null) {
        break missingId;
      }

      id = 2131362715;
      RegularTextView failureReason = ViewBindings.findChildViewById(rootView, 2131362715);
      if (failureReason == null) {
        break missingId;
      }

      id = 2131362716;
      RegularTextView ifNotDeductInAWeek = ViewBindings.findChildViewById(rootView, 2131362716);
      if (ifNotDeductInAWeek == null) {
        break missingId;
      }

      id = 2131362717;
      ImageView icon = ViewBindings.findChildViewById(rootView, 2131362717);
      if (icon == null) {
        break missingId;
      }

      id = 2131362718;
      BoldTextView retryRecharge = ViewBindings.findChildViewById(rootView, 2131362718);
      if (retryRecharge == null) {
        break missingId;
      }

      id = 2131362719;
      RegularTextView rechargeFailedCaution = ViewBindings.findChildViewById(rootView, 2131362719);
      if (rechargeFailedCaution == null) {
        break missingId;
      }

      id = 2131362720;
      RegularTextView amtDeductedTitle = ViewBindings.findChildViewById(rootView, 2131362720);
      if (amtDeductedTitle == null) {
        break missingId;
      }

      id = 2131362721;
      RegularTextView deductedAmount = ViewBindings.findChildViewById(rootView, 2131362721);
      if (deductedAmount == null) {
        break missingId;
      }

      id = 2131363029;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, 2131363029);
      if (refreshIcon == null) {
        break missingId;
      }

      id = 2131364291;
      RegularTextView balanceUpdatedText = ViewBindings.findChildViewById(rootView, 2131364291);
      if (balanceUpdatedText == null) {
        break missingId;
      }

      // The root is cast to WalletRechargeFailureView only here, after all thirteen lookups, so a
      // missing child is always reported ahead of a wrong root type.
      return new WalletRechargeFailureBinding((WalletRechargeFailureView) rootView, amountContainer,
          failureReasonContainer, rechargeAmountText, separator, failureReason,
          ifNotDeductInAWeek, icon, retryRecharge, rechargeFailedCaution, amtDeductedTitle,
          deductedAmount, refreshIcon, balanceUpdatedText);
    }
    // Control reaches here only through a break, so id names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
