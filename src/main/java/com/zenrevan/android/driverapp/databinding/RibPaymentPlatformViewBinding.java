package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.timer.TimerView;

/**
 * View binding for R.layout.rib_payment_platform_view.
 */
public final class RibPaymentPlatformViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView buttonProceed;

  @NonNull
  public final FrameLayout layoutUseWallet;

  @NonNull
  public final FrameLayout layoutWalletDetails;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final CheckBox checkboxWalletSelection;

  @NonNull
  public final CommonsHeaderWhiteBinding timerSection;

  @NonNull
  public final TimerView timerView;

  private RibPaymentPlatformViewBinding(@NonNull FrameLayout rootView, @NonNull TextView hintText,
      @NonNull TextView noteText, @NonNull TextView amountText, @NonNull TextView detailText,
      @NonNull TextView labelText, @NonNull TextView balanceText, @NonNull TextView feeText,
      @NonNull TextView statusText, @NonNull ComposeView composeView,
      @NonNull TextView buttonProceed, @NonNull FrameLayout layoutUseWallet,
      @NonNull FrameLayout layoutWalletDetails, @NonNull TextView totalText,
      @NonNull TextView valueText, @NonNull CheckBox checkboxWalletSelection,
      @NonNull CommonsHeaderWhiteBinding timerSection, @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.noteText = noteText;
    this.amountText = amountText;
    this.detailText = detailText;
    this.labelText = labelText;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.statusText = statusText;
    this.composeView = composeView;
    this.buttonProceed = buttonProceed;
    this.layoutUseWallet = layoutUseWallet;
    this.layoutWalletDetails = layoutWalletDetails;
    this.totalText = totalText;
    this.valueText = valueText;
    this.checkboxWalletSelection = checkboxWalletSelection;
    this.timerSection = timerSection;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPaymentPlatformViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPaymentPlatformViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_payment_platform_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPaymentPlatformViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.buttonProceed;
      TextView buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.layoutUseWallet;
      FrameLayout layoutUseWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseWallet == null) {
        break missingId;
      }

      id = R.id.layoutWalletDetails;
      FrameLayout layoutWalletDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletDetails == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.checkboxWalletSelection;
      CheckBox checkboxWalletSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWalletSelection == null) {
        break missingId;
      }

      id = R.id.timerSection;
      View timerSection = ViewBindings.findChildViewById(rootView, id);
      if (timerSection == null) {
        break missingId;
      }
      CommonsHeaderWhiteBinding binding_timerSection = CommonsHeaderWhiteBinding.bind(timerSection);

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      return new RibPaymentPlatformViewBinding((FrameLayout) rootView, hintText, noteText,
          amountText, detailText, labelText, balanceText, feeText, statusText, composeView,
          buttonProceed, layoutUseWallet, layoutWalletDetails, totalText, valueText,
          checkboxWalletSelection, binding_timerSection, timerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
