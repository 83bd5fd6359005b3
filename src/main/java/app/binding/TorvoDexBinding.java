/*
 * Resolves the nine child views of a TorvoDexView root once, in bind, and exposes them as final
 * public fields. The search order, from action_button through message_text, decides which ID a
 * failure reports. For example, if both icon and card are missing, the message names icon, because
 * the search stops there. Every bind call searches the view tree again; nothing is cached between
 * calls.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_connection_failure.TorvoDexView;

/**
 * Holds the nine child views of a TorvoDexView root. All are looked up once in
 * bind and are never null afterwards.
 */
public final class TorvoDexBinding implements ViewBinding {
  @NonNull
  private final TorvoDexView rootView;

  /**
   * This field is filled from R.id.action_button.
   */
  @NonNull
  public final Button button;

  /**
   * icon and image are separate ImageViews with IDs icon and image. Because both share one type,
   * only their positions in the constructor call keep them apart; swapping them would still
   * compile.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  /**
   * headerLayout and bodyLayout are both ConstraintLayouts, so header_layout and body_layout are
   * matched to fields purely by argument position.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CardView card;

  /**
   * The three TextViews, title_text, subtitle_text and message_text, share one type and are passed
   * in that positional order.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  private TorvoDexBinding(@NonNull TorvoDexView rootView,
      @NonNull Button button, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull CardView card, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.image = image;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public TorvoDexView getRoot() {
    return rootView;
  }

  @NonNull
  public static TorvoDexBinding bind(@NonNull View rootView) {
    int id;
    // The block is never left normally without returning, so reaching the throw means id holds the
    // lookup that broke out.
    missingId: {
      id = R.id.action_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a TorvoDexView.
      return new TorvoDexBinding((TorvoDexView) rootView, button,
          icon, image, headerLayout, bodyLayout, card, titleText, subtitleText, messageText);
    }
    // getResourceName maps the int back to its full name; for example, the message ends with
    // id/card when card was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
