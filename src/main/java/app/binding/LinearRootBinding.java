/*
 * Inflates or binds a LinearLayout whose fourteen required children are text views, layouts and a
 * ComposeView. Both inflate overloads end in bind. bind looks the children up one by one and
 * either returns a holder with every reference set or throws a NullPointerException naming the
 * first id it could not find. The root is cast to LinearLayout only after all lookups succeed, so
 * a missing child is reported before a wrong root type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and public and is set once by the constructor from bind's lookups; bind
   * throws rather than leave any of them null.
   */
  @NonNull
  public final LinearLayout activeOrderBadge;

  @NonNull
  public final LinearLayout acceptedOrderBadge;

  @NonNull
  public final BoldTextView assignedOrdersText;

  @NonNull
  public final BoldTextView assignedOrdersVal;

  @NonNull
  public final BoldTextView assignedOrdersNeedingReaccepText;

  @NonNull
  public final LinearLayout assignedOrdersNeedingReaccepBg;

  @NonNull
  public final BoldTextView assignedOrdersNeedingReaccepVal;

  @NonNull
  public final BoldTextView acceptedOrdersText;

  @NonNull
  public final RelativeLayout headBadge;

  @NonNull
  public final BoldTextView noPendingOrdersText;

  @NonNull
  public final ComposeView schduledOrdersComposeView;

  @NonNull
  public final RelativeLayout levelOrdersSection;

  @NonNull
  public final RelativeLayout levelProgressNumSection;

  @NonNull
  public final BoldTextView availableWalletBalanceText;

  private LinearRootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activeOrderBadge,
      @NonNull LinearLayout acceptedOrderBadge, @NonNull BoldTextView assignedOrdersText,
      @NonNull BoldTextView assignedOrdersVal,
      @NonNull BoldTextView assignedOrdersNeedingReaccepText,
      @NonNull LinearLayout assignedOrdersNeedingReaccepBg,
      @NonNull BoldTextView assignedOrdersNeedingReaccepVal,
      @NonNull BoldTextView acceptedOrdersText,
      @NonNull RelativeLayout headBadge, @NonNull BoldTextView noPendingOrdersText,
      @NonNull ComposeView schduledOrdersComposeView,
      @NonNull RelativeLayout levelOrdersSection,
      @NonNull RelativeLayout levelProgressNumSection,
      @NonNull BoldTextView availableWalletBalanceText) {
    this.rootView = rootView;
    this.activeOrderBadge = activeOrderBadge;
    this.acceptedOrderBadge = acceptedOrderBadge;
    this.assignedOrdersText = assignedOrdersText;
    this.assignedOrdersVal = assignedOrdersVal;
    this.assignedOrdersNeedingReaccepText = assignedOrdersNeedingReaccepText;
    this.assignedOrdersNeedingReaccepBg = assignedOrdersNeedingReaccepBg;
    this.assignedOrdersNeedingReaccepVal = assignedOrdersNeedingReaccepVal;
    this.acceptedOrdersText = acceptedOrdersText;
    this.headBadge = headBadge;
    this.noPendingOrdersText = noPendingOrdersText;
    this.schduledOrdersComposeView = schduledOrdersComposeView;
    this.levelOrdersSection = levelOrdersSection;
    this.levelProgressNumSection = levelProgressNumSection;
    this.availableWalletBalanceText = availableWalletBalanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the caller must add the returned
   * root to a view hierarchy itself.
   */
  @NonNull
  public static LinearRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root from that parent, and the attach is done by
    // hand below.
    View root = inflater.inflate(2131558623, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing any required
    // child fails here with the NullPointerException from bind.
    return bind(root);
  }

  @NonNull
  public static LinearRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the child that was absent.
    // The order below is the order of checking: if both activeOrderBadge and headBadge were
    // missing, only activeOrderBadge's id would appear in the message.
    missingId: {
      id = 2131362479;
      // findChildViewById is generic, so if a view with this id exists but is not a LinearLayout,
      // the assignment throws ClassCastException instead of the missing-view error.
      LinearLayout activeOrderBadge = ViewBindings.findChildViewById(rootView, 2131362479);
      if (activeOrderBadge == null) {
        break missingId;
      }

      id = 2131362480;
      LinearLayout acceptedOrderBadge = ViewBindings.findChildViewById(rootView, 2131362480);
      if (acceptedOrderBadge == null) {
        break missingId;
      }

      id = 2131362481;
      BoldTextView assignedOrdersText = ViewBindings.findChildViewById(rootView, 2131362481);
      if (assignedOrdersText == null) {
        break missingId;
      }

      id = 2131362482;
      BoldTextView assignedOrdersVal = ViewBindings.findChildViewById(rootView, 2131362482);
      if (assignedOrdersVal == null) {
        break missingId;
      }

      id = 2131362941;
      BoldTextView assignedOrdersNeedingReaccepText = ViewBindings.findChildViewById(rootView, 2131362941);
      if (assignedOrdersNeedingReaccepText == null) {
        break missingId;
      }

      id = 2131362942;
      LinearLayout assignedOrdersNeedingReaccepBg = ViewBindings.findChildViewById(rootView, 2131362942);
      if (assignedOrdersNeedingReaccepBg == null) {
        break missingId;
      }

      id = 2131362943;
      BoldTextView assignedOrdersNeedingReaccepVal = ViewBindings.findChildViewById(rootView, 2131362943);
      if (assignedOrdersNeedingReaccepVal == null) {
        break missingId;
      }

      id = 2131362944;
      BoldTextView acceptedOrdersText = ViewBindings.findChildViewById(rootView, 2131362944);
      if (acceptedOrdersText == null) {
        break missingId;
      }

      id = 2131362945;
      RelativeLayout headBadge = ViewBindings.findChildViewById(rootView, 2131362945);
      if (headBadge == null) {
        break missingId;
      }

      id = 2131362946;
      BoldTextView noPendingOrdersText = ViewBindings.findChildViewById(rootView, 2131362946);
      if (noPendingOrdersText == null) {
        break missingId;
      }

      id = 2131363113;
      ComposeView schduledOrdersComposeView = ViewBindings.findChildViewById(rootView, 2131363113);
      if (schduledOrdersComposeView == null) {
        break missingId;
      }

      id = 2131363923;
      RelativeLayout levelOrdersSection = ViewBindings.findChildViewById(rootView, 2131363923);
      if (levelOrdersSection == null) {
        break missingId;
      }

      id = 2131364604;
      RelativeLayout levelProgressNumSection = ViewBindings.findChildViewById(rootView, 2131364604);
      if (levelProgressNumSection == null) {
        break missingId;
      }

      id = 2131364605;
      BoldTextView availableWalletBalanceText = ViewBindings.findChildViewById(rootView, 2131364605);
      if (availableWalletBalanceText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The root cast happens here, last,
      // so a root that is not a LinearLayout throws ClassCastException only after every child was
      // found.
      return new LinearRootBinding((LinearLayout) rootView, activeOrderBadge, acceptedOrderBadge,
          assignedOrdersText, assignedOrdersVal, assignedOrdersNeedingReaccepText,
          assignedOrdersNeedingReaccepBg, assignedOrdersNeedingReaccepVal, acceptedOrdersText,
          headBadge, noPendingOrdersText, schduledOrdersComposeView,
          levelOrdersSection, levelProgressNumSection, availableWalletBalanceText);
    }
    // getResourceName turns the stored id back into its package:type/entry name, which makes the
    // message readable in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
