/*
 * Holds the views of a WalletRechargeView layout (text views, containers, a divider and two hint
 * widgets) in one immutable object built by bind. bind searches for ten required children in a
 * fixed order and reuses the root itself for a second field. It throws a NullPointerException
 * naming the first child that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.highlighter.HighlighterHintableView;

public final class WalletRechargeViewBinding implements ViewBinding {
  @NonNull
  private final WalletRechargeView rootView;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RegularTextView descriptionText;

  @NonNull
  public final View divider;

  /**
   * Refers to the same object as rootView; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final WalletRechargeView rechargeView;

  /**
   * Both this HighlighterHintableView and the ClickableHintView below are required; a layout
   * lacking either makes bind throw.
   */
  @NonNull
  public final HighlighterHintableView highlightHint;

  @NonNull
  public final ClickableHintView clickHint;

  @NonNull
  public final BoldTextView amountText;

  @NonNull
  public final RegularTextView statusText;

  @NonNull
  public final BoldTextView actionText;

  private WalletRechargeViewBinding(@NonNull WalletRechargeView rootView,
      @NonNull BoldTextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout infoLayout, @NonNull RegularTextView descriptionText,
      @NonNull View divider, @NonNull WalletRechargeView rechargeView,
      @NonNull HighlighterHintableView highlightHint, @NonNull ClickableHintView clickHint,
      @NonNull BoldTextView amountText, @NonNull RegularTextView statusText,
      @NonNull BoldTextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.rechargeView = rechargeView;
    this.highlightHint = highlightHint;
    this.clickHint = clickHint;
    this.amountText = amountText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public WalletRechargeView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRechargeViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still set to the failing lookup.
    missingId: {
      id = 2131362342;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362409;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362918;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131363575;
      RegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131363576;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast comes before the last five lookups, so a root that is not a WalletRechargeView
      // throws ClassCastException here even when later children are also missing.
      WalletRechargeView rechargeView = (WalletRechargeView) rootView;

      id = 2131364098;
      HighlighterHintableView highlightHint = ViewBindings.findChildViewById(rootView, id);
      if (highlightHint == null) {
        break missingId;
      }

      id = 2131364099;
      ClickableHintView clickHint = ViewBindings.findChildViewById(rootView, id);
      if (clickHint == null) {
        break missingId;
      }

      id = 2131364142;
      BoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The lookups are not in id order: statusText's id is checked before actionText's smaller
      // id. If both views are missing, the message names statusText's id, because the search stops
      // at the first failure.
      id = 2131364323;
      RegularTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131364170;
      BoldTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already held
      // as rechargeView.
      return new WalletRechargeViewBinding((WalletRechargeView) rootView, titleText, contentLayout,
          infoLayout, descriptionText, divider, rechargeView, highlightHint, clickHint,
          amountText, statusText, actionText);
    }
    // getResourceName maps the numeric id to its resource name for the message; if the id is
    // unknown to the resources, it throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
