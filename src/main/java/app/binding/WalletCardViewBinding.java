/*
 * Resolves the containers, texts and icon of a WalletCardView root into final fields. bind looks
 * up the ids in order and casts the root partway through to fill walletCardView. It builds the
 * binding only after all seven lookups succeed, and the first absent id ends bind with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.WalletCardView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

/**
 * ViewBinding for the wallet card view.
 */
public final class WalletCardViewBinding implements ViewBinding {
  @NonNull
  private final WalletCardView rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BoldTextView titleText;

  /**
   * walletCardView is the same object as the root returned by getRoot.
   */
  @NonNull
  public final WalletCardView walletCardView;

  @NonNull
  public final BoldTextView balanceText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final BoldTextView footerText;

  private WalletCardViewBinding(@NonNull WalletCardView rootView,
      @NonNull LinearLayout linearContainer, @NonNull FrameLayout frameContainer,
      @NonNull BoldTextView titleText, @NonNull WalletCardView walletCardView,
      @NonNull BoldTextView balanceText, @NonNull AppCompatImageView iconImage,
      @NonNull FrameLayout frameContent, @NonNull BoldTextView footerText) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.walletCardView = walletCardView;
    this.balanceText = balanceText;
    this.iconImage = iconImage;
    this.frameContent = frameContent;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public WalletCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCardViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // titleText reads the card_title_text id; the field name does not match the id.
      id = R.id.card_title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Placed after the third lookup, so a wrong root type throws ClassCastException only when
      // linear_container, frame_container and card_title_text are present; if one of those is
      // missing, that is reported first.
      WalletCardView walletCardView = (WalletCardView) rootView;

      id = R.id.balance_text;
      BoldTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.footer_text;
      BoldTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Casts the same root a second time, so rootView and walletCardView always hold one object.
      return new WalletCardViewBinding((WalletCardView) rootView, linearContainer, frameContainer,
          titleText, walletCardView, balanceText, iconImage, frameContent, footerText);
    }
    // For example, with icon_image absent, four lookups and the cast above have passed, and the
    // message names icon_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
