/*
 * Binds a PaymentOptionView root to a card, left and right icons, and title, subtitle and footer
 * texts. bind takes a root inflated elsewhere and finds each child in that order. It returns the
 * binding only once all six are present; otherwise a NullPointerException names the first id
 * missing. The root is cast to PaymentOptionView last, so a missing child is reported before a
 * wrong root type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.PaymentOptionView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class PaymentOptionBinding implements ViewBinding {
  @NonNull
  private final PaymentOptionView rootView;

  /**
   * A CardView found by id beneath the root, separate from the root itself.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Title is a BoldTextView while subtitle and footer are RegularTextView. Because the lookup is
   * generic, a view with one of these ids but another class throws ClassCastException at
   * assignment rather than yielding null.
   */
  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final RegularTextView footerText;

  private PaymentOptionBinding(@NonNull PaymentOptionView rootView, @NonNull CardView card,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull BoldTextView titleText, @NonNull RegularTextView subtitleText,
      @NonNull RegularTextView footerText) {
    this.rootView = rootView;
    this.card = card;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public PaymentOptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // Example: with card and left_icon found but right_icon absent, the break leaves id at
      // right_icon and the message names it. The three text views are then never searched.
      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      RegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      RegularTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new PaymentOptionBinding((PaymentOptionView) rootView, card, leftIcon, rightIcon,
          titleText, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
