/*
 * Gathers thirteen views of a WalletRechargePendingView layout (two constraint containers, several
 * bold and regular text views, a separator and two images) into one immutable holder. bind looks
 * each one up in a fixed order and casts the root only after all are found. It throws a
 * NullPointerException naming the first id that returned null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.pending.WalletRechargePendingView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class WalletRechargePendingViewBinding implements ViewBinding {
  /**
   * Returned by getRoot(); no public field repeats the root, so this is the only reference to it.
   */
  @NonNull
  private final WalletRechargePendingView rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RegularTextView messageText;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final BoldTextView amountText;

  @NonNull
  public final RegularTextView detailText;

  @NonNull
  public final RegularTextView footerText;

  @NonNull
  public final RegularTextView statusText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RegularTextView footnoteText;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private WalletRechargePendingViewBinding(@NonNull WalletRechargePendingView rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull BoldTextView titleText, @NonNull View separatorView,
      @NonNull RegularTextView messageText, @NonNull RegularTextView subtitleText,
      @NonNull ImageView iconImage, @NonNull BoldTextView amountText,
      @NonNull RegularTextView detailText, @NonNull RegularTextView footerText,
      @NonNull RegularTextView statusText, @NonNull ImageView closeIcon,
      @NonNull RegularTextView footnoteText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.amountText = amountText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.statusText = statusText;
    this.closeIcon = closeIcon;
    this.footnoteText = footnoteText;
  }

  @Override
  @NonNull
  public WalletRechargePendingView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRechargePendingViewBinding bind(@NonNull View rootView) {
    // Set before each of the thirteen lookups, so when a break jumps out of the block it still
    // names the failed view.
    int id;
    missingId: {
      id = 2131361874;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131362478;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Each of the next lookups is checked on its own and can stop the search; none of these
      // views is optional.
      id = 2131362713;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362714;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131362715;
      RegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131362716;
      RegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The lookup result is assigned straight to the declared type, so a view with this id but
      // another class fails with ClassCastException instead of the missing-id message.
      id = 2131362717;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362718;
      BoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131362719;
      RegularTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131362720;
      RegularTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362721;
      RegularTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363029;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131364291;
      RegularTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      // The root cast runs only here, after every child is confirmed, so a missing child is always
      // reported before a wrong root type.
      return new WalletRechargePendingViewBinding((WalletRechargePendingView) rootView, topLayout,
          bottomLayout, titleText, separatorView, messageText, subtitleText, iconImage, amountText,
          detailText, footerText, statusText, closeIcon, footnoteText);
    }
    // For example, if closeIcon is absent, the eleven earlier lookups have succeeded and id holds
    // closeIcon's id. footnoteText is never searched for, and the message carries the resource
    // name of closeIcon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
