package com.zenrevan.android.driverapp.ui.wallet_add_money.view;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenrevan.android.driverapp.ui.base.Padding;

/**
 * What the recharge result screen shows: the result's icon, the amount, the result line, and the
 * recharge's details with the action the result offers.
 */
public final class WalletAddMoneyResultViewModel {
  private final @DrawableRes int iconResId;
  private final String amount;
  private final String resultInfo;
  private final DetailsViewModel details;

  public WalletAddMoneyResultViewModel(@DrawableRes int iconResId, String amount, String resultInfo,
      DetailsViewModel details) {
    this.iconResId = iconResId;
    this.amount = amount;
    this.resultInfo = resultInfo;
    this.details = details;
  }

  public @DrawableRes int iconResId() {
    return iconResId;
  }

  public String amount() {
    return amount;
  }

  public String resultInfo() {
    return resultInfo;
  }

  public DetailsViewModel details() {
    return details;
  }

  /** Each line is null when the recharge has none; the action button is null when the result offers no action. */
  public static final class DetailsViewModel {
    private final @Nullable String timestamp;
    private final @Nullable String transactionId;
    private final @Nullable String paymentMethod;
    private final @Nullable String resultExplanation;
    private final @Nullable ActionButtonViewModel actionButton;

    public DetailsViewModel(@Nullable String timestamp, @Nullable String transactionId,
        @Nullable String paymentMethod, @Nullable String resultExplanation,
        @Nullable ActionButtonViewModel actionButton) {
      this.timestamp = timestamp;
      this.transactionId = transactionId;
      this.paymentMethod = paymentMethod;
      this.resultExplanation = resultExplanation;
      this.actionButton = actionButton;
    }

    public @Nullable String timestamp() {
      return timestamp;
    }

    public @Nullable String transactionId() {
      return transactionId;
    }

    public @Nullable String paymentMethod() {
      return paymentMethod;
    }

    public @Nullable String resultExplanation() {
      return resultExplanation;
    }

    public @Nullable ActionButtonViewModel actionButton() {
      return actionButton;
    }

    /** The action button's label and style, as resources. */
    public static final class ActionButtonViewModel {
      private final @StringRes int textRes;
      private final @DimenRes int textSizeRes;
      private final @ColorRes int colorRes;
      private final Padding padding;
      private final boolean bold;
      private final @Nullable @ColorRes Integer backgroundColorRes;
      private final @Nullable @DrawableRes Integer backgroundRes;
      private final @Nullable @DrawableRes Integer iconRes;

      public ActionButtonViewModel(@StringRes int textRes, @DimenRes int textSizeRes, @ColorRes int colorRes,
          Padding padding, boolean bold, @Nullable Integer backgroundColorRes, @Nullable Integer backgroundRes,
          @Nullable Integer iconRes) {
        this.textRes = textRes;
        this.textSizeRes = textSizeRes;
        this.colorRes = colorRes;
        this.padding = padding;
        this.bold = bold;
        this.backgroundColorRes = backgroundColorRes;
        this.backgroundRes = backgroundRes;
        this.iconRes = iconRes;
      }

      public @StringRes int textRes() {
        return textRes;
      }

      public @DimenRes int textSizeRes() {
        return textSizeRes;
      }

      public @ColorRes int colorRes() {
        return colorRes;
      }

      public Padding padding() {
        return padding;
      }

      public boolean bold() {
        return bold;
      }

      public @Nullable Integer backgroundColorRes() {
        return backgroundColorRes;
      }

      public @Nullable Integer backgroundRes() {
        return backgroundRes;
      }

      public @Nullable Integer iconRes() {
        return iconRes;
      }
    }
  }
}
